/*
 * Binds the album-management layout. PlainBinding's constructor fills rvList from the view whose
 * id has that name. The nested head layout is bound by hand, so head exposes the head's title and
 * name text views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

public class ActivityAlbumManageBinding extends PlainBinding {
    public final ItemSelectHeadBinding head;
    public RecyclerView rvList;

    public ActivityAlbumManageBinding(View root) {
        super(root);
        View head = root.findViewById(R.id.head);
        // head's type is not a View type, so PlainBinding's reflection loop skips it. mapBindings
        // gathers the head's id-bearing views into a 3-slot array, and slots 1 and 2 are the ones
        // passed on.
        Object[] views = mapBindings(null, head, 3, null, ItemSelectHeadBindingImpl.sViewsWithIds);
        this.head = new ItemSelectHeadBindingImpl(null, head, (StkTextView) views[1], (TextView) views[2]);
    }
}
