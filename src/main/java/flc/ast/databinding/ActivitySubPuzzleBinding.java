package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;

public class ActivitySubPuzzleBinding extends PlainBinding {
    public final FrameLayout a;
    public final PuzzleView b;
    public final RecyclerView c;
    public final flc.ast.view.TitleView d;

    public ActivitySubPuzzleBinding(View root) {
        super(root);
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.puzzleView);
        c = root.findViewById(R.id.rvList);
        d = root.findViewById(R.id.titleView);
    }
}
