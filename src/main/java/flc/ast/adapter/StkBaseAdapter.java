/*
 * Generic list adapter whose kind picks how each item is bound: through data binding, from
 * TransferBean fields, or as an image path.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import image.ImageLoader;
import model.TransferBean;

public class StkBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public final int kind;

    public StkBaseAdapter(int kind, int layoutResId) {
        super(layoutResId);
        this.kind = kind;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        // Kind 2 hands the whole item to the data binding under variable id 3; other kinds either
        // bind TransferBean fields by hand or load an image.
        if (kind == 2) {
            ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setVariable(3, item);
        } else if (item instanceof TransferBean) {
            ((ImageView) holder.getView(R.id.ivImage)).setImageResource(((TransferBean) item).iconResId);
            ((TextView) holder.getView(R.id.tvName)).setText(((TransferBean) item).name);
        } else {
            // For String items this is the path itself; for File items it is the file's path, as
            // File.toString returns getPath.
            ImageLoader.loadImage(holder.getView(R.id.ivImage), item.toString());
        }
    }
}
