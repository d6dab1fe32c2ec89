/*
 * Binding for the picker screen. rvMedia is the media grid, rvSelected is the strip of current
 * picks and tvConfirm ends the pick; PlainBinding fills them by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectBinding extends PlainBinding {
    public FrameLayout event1Container, event5Container;
    public TextView tvConfirm;
    public RecyclerView rvSelected, rvMedia;

    public ActivitySelectBinding(View root) {
        super(root);
    }
}
