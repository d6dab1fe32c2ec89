/*
 * Binding for a layout with one list; PlainBinding fills rvList from the view with the id rvList.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ActivityListBinding extends PlainBinding {
    public RecyclerView rvList;

    public ActivityListBinding(View root) {
        super(root);
    }
}
