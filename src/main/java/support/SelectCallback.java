/*
 * Picker callback for the music tab. When the pick is not empty, it starts the music-album screen
 * with the picked paths in pick order and the transition currently chosen in the fragment.
 */
package support;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.MusicAlbumActivity;
import flc.ast.fragment.HuaweiFragment;
import flc.ast.utils.SelectContract;

import java.util.List;

public final class SelectCallback implements ActivityResultCallback<List<SelectMediaEntity>> {

    public final HuaweiFragment fragment;

    public SelectCallback(HuaweiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(List<SelectMediaEntity> result) {
        // A cancelled pick arrives as an empty list, and nothing opens.
        if (result.isEmpty()) return;
        Intent intent = new Intent(fragment.getContext(), MusicAlbumActivity.class);
        intent.putStringArrayListExtra(MusicAlbumActivity.PATHS, SelectContract.paths(result));
        // The transition is read when the result arrives, so it reflects the choice made before
        // the picker was opened.
        intent.putExtra(MusicAlbumActivity.TRANSFER, HuaweiFragment.getTransfer(fragment));
        fragment.startActivity(intent);
    }
}
