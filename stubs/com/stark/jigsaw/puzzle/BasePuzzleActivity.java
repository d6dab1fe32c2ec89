// Stub of the maker's jigsaw library (not served here): lays the photos of the Intent into the
// template chosen from a list of templates for that many photos.
package com.stark.jigsaw.puzzle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

public abstract class BasePuzzleActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    public static final String PATHS = "paths";

    protected PuzzleView mPuzzleView;

    public abstract PuzzleView getPuzzleView();

    public abstract RecyclerView getRecyclerView();

    public abstract int getPuzzleItemLayoutId();

    public abstract Uri doSave();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPuzzleView = getPuzzleView();
        List<Bitmap> photos = new ArrayList<>();
        for (String path : getIntent().getStringArrayListExtra(PATHS)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) photos.add(bitmap);
        }
        int n = Math.max(1, photos.size());
        List<List<RectF>> templates = new ArrayList<>();
        templates.add(grid(n, 1, n));
        templates.add(grid(1, n, n));
        int cols = (int) Math.ceil(Math.sqrt(n));
        if (n > 2) templates.add(grid(cols, (n + cols - 1) / cols, n));
        BaseQuickAdapter<List<RectF>, BaseViewHolder> adapter = new BaseQuickAdapter<List<RectF>, BaseViewHolder>(getPuzzleItemLayoutId()) {
            @Override
            protected void convert(BaseViewHolder holder, List<RectF> item) {
                ((PuzzleView) holder.itemView).setTemplate(item);
                holder.itemView.setSelected(item == mPuzzleView.getTemplate());
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            mPuzzleView.setTemplate(adapter.getItem(position));
            adapter.notifyDataSetChanged();
        });
        mPuzzleView.setPhotos(photos);
        mPuzzleView.setTemplate(templates.get(0));
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getRecyclerView().setAdapter(adapter);
        adapter.setList(templates);
    }

    private static List<RectF> grid(int cols, int rows, int count) {
        List<RectF> cells = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            cells.add(new RectF((float) (i % cols) / cols, (float) (i / cols) / rows,
                    (float) (i % cols + 1) / cols, (float) (i / cols + 1) / rows));
        }
        return cells;
    }

    protected void save() {
        save(this, this::doSave);
    }

    public static void save(Activity activity, Callable<Uri> doSave) {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                try {
                    emitter.onNext(doSave.call() != null);
                } catch (Exception e) {
                    emitter.onNext(false);
                }
            }

            @Override
            public void accept(Boolean success) {
                String name = success ? "save_success" : "save_failure";
                ToastUtils.showShort(activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName())));
            }
        });
    }
}
