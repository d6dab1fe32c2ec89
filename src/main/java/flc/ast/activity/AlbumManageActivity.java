/*
 * Shows every device photo in a grid where items can be ticked, and sends the ticked paths to
 * AlbumActivity. The same item binder is held through two interfaces. As a sticky listener it is
 * refreshed with the top visible position on scroll, and as a select listener after each change in
 * selection. Tapping the header title toggles selection for every photo that shares the top item's
 * day. Photos are loaded by getData, and initData requests the media permission, with
 * AlbumManagePermissionCallback handling the outcome.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FileManageAdapter;
import flc.ast.databinding.ActivityAlbumManageBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import model.FileManageItem;
import select.OnSelectChangeListener;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import sticky.OnStickyChangeListener;

public class AlbumManageActivity extends BaseAc<ActivityAlbumManageBinding> {

    public final FileManageAdapter mFileManageAdapter = new FileManageAdapter();
    private final AlbumManageItemBinder mItemBinder = new AlbumManageItemBinder(this);
    private final OnStickyChangeListener mStickyChangeListener = mItemBinder;
    private final OnSelectChangeListener mSelectChangeListener = mItemBinder;
    private GridLayoutManager mLayoutManager;

    @Override
    public int onCreate() {
        return R.layout.activity_album_manage;
    }

    @Override
    public void initView() {
        // Relies on the layout giving rvList a GridLayoutManager; any other manager fails this
        // cast.
        mLayoutManager = (GridLayoutManager) mDataBinding.rvList.getLayoutManager();
        mDataBinding.rvList.setAdapter(mFileManageAdapter);
        mFileManageAdapter.setOnItemClickListener(this);
        mDataBinding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Skipped while the list is empty, so no position is reported for absent data.
                if (!mFileManageAdapter.getData().isEmpty()) mStickyChangeListener.updateItemInfo(topPosition());
            }
        });
        mDataBinding.head.titleText.setOnClickListener(view -> {
            int top = topPosition();
            // If every photo of the top item's day is already ticked, they are all cleared;
            // otherwise they are all ticked.
            mFileManageAdapter.selectDay(top, !mFileManageAdapter.isSelectAll(top));
            mSelectChangeListener.updateItemInfo(top);
        });
    }

    private int topPosition() {
        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when nothing is
        // shown, and the clamp turns that into 0.
        return Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.media_permission_desc))
                .callback(new AlbumManagePermissionCallback(this)).request();
    }

    public void getData() {
        RxUtil.create(new RxUtil.Callback<List<FileManageItem>>() {
            @Override
            public void doBackground(ObservableEmitter<List<FileManageItem>> emitter) {
                List<FileManageItem> items = new ArrayList<>();
                // Photos arrive newest first from the date_added DESC query, so photos from the
                // same day sit next to each other.
                for (SelectMediaEntity entity : IMediaPickImpl.getInstance().getAllPhotos(mContext)) {
                    items.add(new FileManageItem(entity));
                }
                emitter.onNext(items);
            }

            @Override
            public void accept(List<FileManageItem> items) {
                mFileManageAdapter.setList(items);
                // The header is primed with the first item only when there is one.
                if (!items.isEmpty()) mStickyChangeListener.updateItemInfo(0);
                dismissDialog();
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FileManageItem item = mFileManageAdapter.getItem(position);
        // Only this row is redrawn, then the header state is refreshed for whatever item is now at
        // the top.
        item.selected = !item.selected;
        mFileManageAdapter.notifyItemChanged(position);
        mSelectChangeListener.updateItemInfo(topPosition());
    }

    @Override
    public void onClickEnd() {
        ArrayList<String> paths = new ArrayList<>();
        for (FileManageItem item : mFileManageAdapter.getData()) {
            if (item.selected) paths.add(item.media.getPath());
        }
        // An empty list is still sent; AlbumActivity then receives a non-null list and stays in
        // add mode with nothing to add.
        startActivity(new Intent(this, AlbumActivity.class).putStringArrayListExtra(AlbumActivity.PATHS, paths));
    }
}
