// Stub of BaseRecyclerViewAdapterHelper (not served here): a list adapter that inflates one item
// layout, binds through convert, reports taps and shows an empty view while the list is empty.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int EMPTY_VIEW = -1;
    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private int emptyLayout;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH holder, T item);

    protected int getItemLayoutId(int viewType) {
        return layoutResId;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return data.isEmpty() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == EMPTY_VIEW ? emptyLayout : getItemLayoutId(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // Always builds a plain BaseViewHolder and casts it, so a VH subclass fails with
        // ClassCastException; the library creates the VH type itself by reflection.
        VH holder = (VH) new BaseViewHolder(view);
        if (viewType == EMPTY_VIEW) return holder;
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(this, v, pos);
        });
        view.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            return onItemLongClickListener != null && pos != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClick(this, v, pos);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!data.isEmpty()) convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() && emptyLayout != 0 ? 1 : data.size();
    }

    /**
     * Keeps the caller's list itself; the library's setList copies the items into its own list and
     * treats null as empty.
     */
    public void setList(List<T> list) {
        data = list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getItemPosition(T item) {
        return data.indexOf(item);
    }

    public void remove(T item) {
        if (data.remove(item)) notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId) {
        emptyLayout = layoutResId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }
}
