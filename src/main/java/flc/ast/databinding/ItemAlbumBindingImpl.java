/*
 * Binds one album row by turning an AlbumEntity set through setVariable into a cover image, a name
 * and an item count on the row's views. setVariable records the change in a dirty bit and requests
 * a rebind. executeBindings later copies and clears the bits under a lock and then pushes the
 * values to the views.
 */
package flc.ast.databinding;

import model.AlbumEntity;
import image.ImageLoader;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import stark.common.basic.view.RoundImageView;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    /**
     * Bit 1 marks a new album and bit 2 a full refresh. Starting at -1 sets every bit, so the
     * first executeBindings always runs.
     */
    public long dirtyFlags = -1;

    public final RoundImageView coverImage;

    public final TextView countText;

    public ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 the cover, 2 the name text handed
        // to the superclass, and 3 the count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.coverImage = (RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even if setVariable is never called.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int count;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumEntity albumEntity = this.album;
        String albumName = null;
        String albumCover = null;
        String albumCountStr = null;
        // Mask 3 covers both the album bit from setVariable and bit 2 from invalidateAll. A null
        // album gives count 0, so the count text reads "0" while cover and name stay null.
        if ((dirtyFlags & 3) != 0) {
            if (albumEntity != null) {
                albumCover = albumEntity.cover;
                count = albumEntity.getItems().size();
                albumName = albumEntity.name;
            } else count = 0;
            // Concatenating with an empty string turns the int count into its decimal text, for
            // example 12 items become "12".
            albumCountStr = "" + count;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoader.loadImage(this.coverImage, albumCover);
            TextViewBindingAdapter.setText(this.countText, albumCountStr);
            TextViewBindingAdapter.setText(this.nameText, albumName);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            this.album = (AlbumEntity) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
