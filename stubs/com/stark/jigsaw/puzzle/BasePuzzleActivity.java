// Stub of the maker's jigsaw library (not served here): an activity that lays photos out in a chosen template.
package com.stark.jigsaw.puzzle;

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
        List<String> paths = getIntent().getStringArrayListExtra(PATHS);
        if (paths != null) {
            for (String path : paths) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    photos.add(bitmap);
                }
            }
        }
        List<List<RectF>> templates = buildTemplates(Math.max(1, photos.size()));

        BaseQuickAdapter<List<RectF>, BaseViewHolder> adapter =
                new BaseQuickAdapter<List<RectF>, BaseViewHolder>(getPuzzleItemLayoutId()) {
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

        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setList(templates);
    }

    private static List<List<RectF>> buildTemplates(int n) {
        List<List<RectF>> templates = new ArrayList<>();
        templates.add(grid(n, 1, n));
        templates.add(grid(1, n, n));
        if (n > 2) {
            int cols = (int) Math.ceil(Math.sqrt(n));
            int rows = (n + cols - 1) / cols;
            templates.add(grid(cols, rows, n));
        }
        return templates;
    }

    private static List<RectF> grid(int cols, int rows, int count) {
        List<RectF> cells = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int col = i % cols;
            int row = i / cols;
            cells.add(new RectF((float) col / cols, (float) row / rows,
                    (float) (col + 1) / cols, (float) (row + 1) / rows));
        }
        return cells;
    }

    protected void save() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(doSave() != null);
            }

            @Override
            public void accept(Boolean success) {
                String name = success ? "save_success" : "save_failure";
                ToastUtils.showShort(getString(getResources().getIdentifier(name, "string", getPackageName())));
            }
        });
    }
}
