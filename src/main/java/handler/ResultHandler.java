/*
 * Picker callback for the puzzle tab. When the pick is not empty, it reads the host fragment's
 * current type, chooses the matching editor screen and starts it with the picked paths in pick
 * order.
 */
package handler;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.stark.jigsaw.puzzle.BasePuzzleActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.NineActivity;
import flc.ast.activity.SubPinChangTuActivity;
import flc.ast.activity.SubPuzzleActivity;
import flc.ast.fragment.PuzzleFragment;
import flc.ast.utils.SelectContract;

import java.util.List;

public final class ResultHandler implements ActivityResultCallback<List<SelectMediaEntity>> {

    public final PuzzleFragment host;

    public final int kind;

    public ResultHandler(PuzzleFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(List<SelectMediaEntity> result) {
        // A cancelled pick arrives here as an empty list, and no editor opens.
        if (result.isEmpty()) return;
        int type = PuzzleFragment.getType(host);
        // Type 3 opens the template editor and type 4 opens the nine-cut editor; every other value
        // opens the stitching editor.
        Class<?> editor = type == 3 ? SubPuzzleActivity.class : type == 4 ? NineActivity.class : SubPinChangTuActivity.class;
        // The boolean "type" extra is true only for type 1. This lets the stitching editor tell
        // its two entry types apart.
        Intent intent = new Intent(host.getContext(), editor).putExtra("type", type == 1);
        host.startActivity(intent.putStringArrayListExtra(BasePuzzleActivity.PATHS, SelectContract.paths(result)));
    }
}
