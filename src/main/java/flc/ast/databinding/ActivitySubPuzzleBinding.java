package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

public class ActivitySubPuzzleBinding extends PlainBinding {
    public FrameLayout a;
    public PuzzleView b;
    public RecyclerView c;
    public flc.ast.view.TitleView d;

    public ActivitySubPuzzleBinding(View root) {
        super(root);
    }
}
