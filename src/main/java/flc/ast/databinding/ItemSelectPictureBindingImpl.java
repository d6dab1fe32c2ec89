/*
 * Binds one picture in a selection grid, where a SelectMediaEntity gives the cover path and a
 * string gives the text of the name view. The two inputs own separate dirty bits. executeBindings
 * reloads the image only when the media or a full refresh is pending, and resets the text only
 * when the string or a full refresh is pending.
 */
package flc.ast.databinding;

import image.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkConstraintLayout;

public class ItemSelectPictureBindingImpl extends ItemSelectPictureBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the media, bit 2 the check string and bit 4 a full refresh set by invalidateAll.
     * The value -1 makes the first bind update everything.
     */
    public long dirtyFlags = -1;
    public final RoundImageView coverImage;
    public final AppCompatTextView nameText;

    static {
        // Slot 3 is filled for the ivCheck view by its id and gets no field in this class.
        sViewsWithIds.put(R.id.ivCheck, 3);
    }

    public ItemSelectPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled: 0 is the root layout, 1 the cover, 2 the name text and 3 ivCheck.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
            sViewsWithIds);
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.coverImage = (RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectMediaEntity mediaEntity = this.selectMedia;
        String isCheck = this.isCheck;
        String cover = null;
        // Mask 5 means media or full refresh. A null entity leaves the cover path null for the
        // loader.
        if ((dirtyFlags & 5) != 0) {
            if (mediaEntity != null) {
                cover = mediaEntity.getPath();
            }
        }
        if ((dirtyFlags & 5) != 0) {
            ImageLoader.loadImage(this.coverImage, cover);
        }
        // Mask 6 means check string or full refresh. After setVariable(2, "1") only bit 2 is set,
        // so 2 & 5 is 0 and the image is not reloaded, while 2 & 6 updates the text.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, isCheck);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.selectMedia = (SelectMediaEntity) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else if (2 == variableId) {
            this.isCheck = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
