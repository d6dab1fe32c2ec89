package model;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * One device photo on the manage screen and whether it is picked.
 */
public class FileManageItem {
    public final SelectMediaEntity media;
    public boolean selected;

    public FileManageItem(SelectMediaEntity media) {
        this.media = media;
    }
}
