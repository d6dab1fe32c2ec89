/*
 * Binding for the template editor: the puzzle view, the template list, a container and the title
 * bar, each looked up by PlainBinding from the id with the field's name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

public class ActivitySubPuzzleBinding extends PlainBinding {
    public FrameLayout event1Container;
    public PuzzleView puzzleView;
    public RecyclerView rvTemplate;
    public flc.ast.view.TitleView titleView;

    public ActivitySubPuzzleBinding(View root) {
        super(root);
    }
}
