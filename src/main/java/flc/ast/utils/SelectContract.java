/*
 * Result contract for the media picker. It starts SelectActivity with a SelectConfig extra and
 * reads the picked entries back from the RESULTS extra. The static paths helper flattens those
 * entries into the string list that the editors receive as an intent extra.
 */
package flc.ast.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelectActivity;
import flc.ast.bean.SelectConfig;

import java.util.ArrayList;
import java.util.List;

public class SelectContract extends ActivityResultContract<SelectConfig, List<SelectMediaEntity>> {

    /**
     * Keeps the pick order, because the editors and the album receive their paths in exactly this
     * order.
     */
    public static ArrayList<String> paths(List<SelectMediaEntity> picks) {
        ArrayList<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : picks) {
            paths.add(entity.getPath());
        }
        return paths;
    }

    @Override
    public Intent createIntent(Context context, SelectConfig config) {
        return new Intent(context, SelectActivity.class).putExtra(SelectActivity.CONFIG, config);
    }

    @Override
    public List<SelectMediaEntity> parseResult(int resultCode, Intent intent) {
        // A cancelled picker or a missing intent becomes an empty list. Callbacks can therefore
        // treat "nothing picked" with one isEmpty check.
        if (resultCode != Activity.RESULT_OK || intent == null) return new ArrayList<>();
        // This is an unchecked cast of whatever the picker stored under RESULTS.
        return (List<SelectMediaEntity>) intent.getSerializableExtra(SelectActivity.RESULTS);
    }
}
