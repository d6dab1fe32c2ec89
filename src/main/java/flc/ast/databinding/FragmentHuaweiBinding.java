/*
 * Binding for the music tab. The three tab fields are typed as TextView. The two lists hold
 * transitions and tracks, and PlainBinding fills every field by its id name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentHuaweiBinding extends PlainBinding {
    public FrameLayout event1Container, event5Container;
    public TextView ivHuaweiTab0, ivHuaweiTab1, ivHuaweiTab2;
    public RecyclerView rvTransfer, rvMusic;

    public FragmentHuaweiBinding(View root) {
        super(root);
    }
}
