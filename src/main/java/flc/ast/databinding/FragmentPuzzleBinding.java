/*
 * Binding for the puzzle tab. The text views are the buttons that start each editor, and rvWorks
 * lists saved works. PlainBinding fills every field from the id with the field's name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentPuzzleBinding extends PlainBinding {
    public FrameLayout event1Container, event5Container;
    public TextView ivPuzzle2, ivPuzzleHorizontal, ivPuzzle4, ivPuzzleVertical, ivPuzzleTailor, tvAllWorks;
    public RecyclerView rvWorks;

    public FragmentPuzzleBinding(View root) {
        super(root);
    }
}
