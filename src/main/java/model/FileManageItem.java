/*
 * Pairs one media entry with a mutable selected flag for a selectable list.
 */
package model;

import com.stark.picselect.entity.SelectMediaEntity;

public class FileManageItem {
    public final SelectMediaEntity media;
    public boolean selected;

    public FileManageItem(SelectMediaEntity media) {
        this.media = media;
    }
}
