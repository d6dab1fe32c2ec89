package flc.ast.activity;

import flc.ast.R;

import model.FileManageItem;
import select.OnSelectChangeListener;
import stark.common.basic.utils.TimeUtil;
import sticky.OnStickyChangeListener;

/**
 * Fills the sticky header with the date and select-all text of the item at a position.
 */
public final class AlbumManageItemBinder implements OnStickyChangeListener, OnSelectChangeListener {

    public final AlbumManageActivity activity;

    public AlbumManageItemBinder(AlbumManageActivity activity) {
        this.activity = activity;
    }

    // Shows the date of the item at the position and the matching select-all text
    public final void updateItemInfo(int position) {
        FileManageItem item = activity.mFileManageAdapter.getItem(position);
        activity.mDataBinding.head.tvHeadName.setText(TimeUtil.timeByPattern(item.media.getDateAdded() * 1000L, "yyyy-MM-dd"));
        // The label is the action a tap does: deselect_all when all items of this day are selected.
        boolean isSelectAll = activity.mFileManageAdapter.isSelectAll(position);
        activity.mDataBinding.head.titleText.setText(
                isSelectAll ? R.string.deselect_all : R.string.select_all);
    }
}
