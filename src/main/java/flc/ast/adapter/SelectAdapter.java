/*
 * Grid of photos and videos where taps toggle selection; each selected item shows its place in the
 * order of selection.
 */
package flc.ast.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SelectAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    /**
     * Keyed by adapter position; LinkedHashMap keeps insertion order, which gives the numbers
     * shown.
     */
    public final Map<Integer, SelectMediaEntity> selectedMap = new LinkedHashMap<>();

    public SelectAdapter() {
        super(R.layout.item_select_picture);
    }

    public void setSelect(int position) {
        // remove returns null when the position was not selected, so it is added; otherwise the
        // removal deselects it. All rows redraw because later numbers shift: with 5 then 2
        // selected, deselecting 5 renumbers 2 from 2 to 1.
        if (selectedMap.remove(position) == null) selectedMap.put(position, getItem(position));
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemViewType(int position) {
        String type = URLConnection.guessContentTypeFromName(getItem(position).getPath());
        // Video MIME types map to view type 1 and the video layout; anything else maps to the
        // picture layout.
        return type != null && type.startsWith("video") ? 1 : 0;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return viewType == 1 ? R.layout.item_select_video : R.layout.item_select_picture;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMediaEntity item) {
        // indexOf matches by equals, giving -1 and a blank label for unselected items.
        int order = new ArrayList<>(selectedMap.values()).indexOf(item);
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setVariable(4, item);
        binding.setVariable(2, order < 0 ? "" : String.valueOf(order + 1));
    }
}
