/*
 * Binds one video in a selection grid, where a SelectMediaEntity supplies the cover path and a
 * duration and a string supplies the text of the name view. Each input has its own dirty bit, so
 * setVariable marks only what changed. After copying and clearing the bits under a lock,
 * executeBindings refreshes the cover and duration for media changes and the text for string
 * changes. A zero duration hides the duration view.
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

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkConstraintLayout;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the media, bit 2 the check string and bit 4 a full refresh. The constructor sets -1
     * before mapping so the first bind updates all views.
     */
    public long dirtyFlags;
    public final RoundImageView coverImage;
    public final StkTextView durationText;
    public final AppCompatTextView nameText;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is filled for the ivCheck view by its id and gets no field in this class.
        sViewsWithIds.put(R.id.ivCheck, 4);
    }

    public ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Five slots are filled: 0 is the root layout, 1 the cover, 2 the name text, 3 the
        // duration text and 4 ivCheck.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
            sViewsWithIds);
        ((StkConstraintLayout) bindings[0]).setTag(null);
        this.coverImage = (RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.durationText = (StkTextView) bindings[3];
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectMediaEntity selectMedia = this.selectMedia;
        String isCheck = this.isCheck;
        String coverUrl = null;
        long selectMediaDuration = 0;
        boolean selectMediaDurationIsZero = false;
        String durationStr = null;
        // 0 equals View.VISIBLE, so the duration shows unless the branch below switches it to
        // GONE.
        int durationVisible = 0;
        if ((dirtyFlags & 5) != 0) {
            if (selectMedia != null) {
                selectMediaDuration = selectMedia.getDuration();
                coverUrl = selectMedia.getPath();
            }
            // A null entity leaves the duration at 0, so it counts as zero and hides the duration
            // view along with loading a null cover.
            selectMediaDurationIsZero = selectMediaDuration == 0;
            if ((dirtyFlags & 5) != 0) {
                if (selectMediaDurationIsZero) {
                    // Bits 16 and 8 are set only on this local copy and never reach the field.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            durationStr = TimeUtil.getMmss(selectMediaDuration);
            if (selectMediaDurationIsZero) {
                durationVisible = View.GONE;
            }
        }
        // Text and visibility are both set on every media or full-refresh pass. A reused row
        // therefore switches to GONE when its duration drops to zero and back to visible when it
        // becomes non-zero.
        if ((dirtyFlags & 5) != 0) {
            ImageLoader.loadImage(this.coverImage, coverUrl);
            this.durationText.setText(durationStr);
            this.durationText.setVisibility(durationVisible);
        }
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
        // Id 4 is the media and id 2 the check string. Any other id returns false and leaves the
        // dirty bits untouched.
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
