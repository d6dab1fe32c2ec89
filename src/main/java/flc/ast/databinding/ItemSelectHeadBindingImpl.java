/*
 * Binds a header row with a title and a name text. It holds no variables, so it never has values
 * to push to its views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

public class ItemSelectHeadBindingImpl extends ItemSelectHeadBinding {

    /**
     * Maps the two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.tvHeadName, 2);
    }

    /**
     * Starts at 0 and the constructor does not call invalidateAll. No bind is pending until
     * invalidateAll sets it to 1, and executeBindings only clears it again.
     */
    public long dirtyFlags;

    public ItemSelectHeadBindingImpl(DataBindingComponent bindingComponent, View root,
        StkTextView titleText,
        TextView tvHeadName
    ) {
        super(bindingComponent, root, titleText, tvHeadName);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id even though nothing is stored.
        return true;
    }

}
