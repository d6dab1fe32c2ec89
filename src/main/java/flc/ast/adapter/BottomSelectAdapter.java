/*
 * Shows picked media as thumbnails in the item_works layout by loading each entity's path into
 * ivImage; it keeps no selection state of its own.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import image.ImageLoader;

public class BottomSelectAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    public BottomSelectAdapter() {
        super(R.layout.item_works);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectMediaEntity item) {
        ImageLoader.loadImage(holder.getView(R.id.ivImage), item.getPath());
    }
}
