/*
 * Backs the photo management grid. Each item carries a selected flag, and photos are grouped by
 * the day they were added, so a whole day can be ticked or cleared at once.
 */
package flc.ast.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import model.FileManageItem;
import stark.common.basic.utils.TimeUtil;

public class FileManageAdapter extends BaseQuickAdapter<FileManageItem, BaseViewHolder> {

    public FileManageAdapter() {
        super(R.layout.item_select_picture);
    }

    private String day(int position) {
        // date_added is in seconds, so it is scaled to milliseconds before formatting as
        // yyyy-MM-dd.
        return TimeUtil.timeByPattern(getItem(position).media.getDateAdded() * 1000L, "yyyy-MM-dd");
    }

    public boolean isSelectAll(int position) {
        for (int i = 0; i < getData().size(); i++) {
            // The item at position always matches its own day, so the answer is false as soon as
            // any unticked item from the same day is found.
            if (day(i).equals(day(position)) && !getItem(i).selected) return false;
        }
        return true;
    }

    public void selectDay(int position, boolean selected) {
        String day = day(position);
        for (int i = 0; i < getData().size(); i++) {
            if (day(i).equals(day)) getItem(i).selected = selected;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, FileManageItem item) {
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setVariable(4, item.media);
        // The binding gets the media under variable id 4, and a check mark or empty text under id
        // 2.
        binding.setVariable(2, item.selected ? "✓" : "");
    }
}
