package handler;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.stark.jigsaw.pinct.BasePinChangTuActivity;
import com.stark.jigsaw.puzzle.BasePuzzleActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.NineActivity;
import flc.ast.activity.SubPinChangTuActivity;
import flc.ast.activity.SubPuzzleActivity;
import flc.ast.fragment.PuzzleFragment;

import java.util.ArrayList;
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
        if (result.isEmpty()) return;
        ArrayList<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : result) {
            paths.add(entity.getPath());
        }
        Intent intent;
        switch (PuzzleFragment.getType(host)) {
            case 1:
            case 2:
                intent = new Intent(host.getContext(), SubPinChangTuActivity.class);
                intent.putExtra("type", PuzzleFragment.getType(host) == 1);
                intent.putStringArrayListExtra(BasePinChangTuActivity.PATHS, paths);
                break;
            case 3:
                intent = new Intent(host.getContext(), SubPuzzleActivity.class);
                intent.putStringArrayListExtra(BasePuzzleActivity.PATHS, paths);
                break;
            case 4:
                intent = new Intent(host.getContext(), NineActivity.class);
                intent.putExtra(NineActivity.PATH, paths.get(0));
                break;
            default:
                return;
        }
        host.startActivity(intent);
    }
}
