/*
 * Media picker screen. It reads a SelectConfig from the intent, asks for media permission, and
 * loads all photos or videos in the background into a three-column grid. The selection lives in
 * mSelectAdapter.selectedMap, keyed by grid position, and the horizontal bottom strip is rebuilt
 * from the map's values after each grid tap. Confirming returns the selected entities under
 * RESULTS with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BottomSelectAdapter;
import flc.ast.adapter.SelectAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import mode.SelectMode;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * Intent extra key for the Serializable SelectConfig.
     */
    public static final String CONFIG = "config";
    /**
     * Result extra key for the ArrayList of selected entities.
     */
    public static final String RESULTS = "return";

    private SelectMode mMode;
    private SelectAdapter mSelectAdapter;
    private BottomSelectAdapter mBottomAdapter;
    /**
     * Without a config both counts stay 0, and maxCount 0 blocks every new selection.
     */
    private int minCount;
    private int maxCount;

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mSelectAdapter = new SelectAdapter();
        mDataBinding.rvMedia.setAdapter(mSelectAdapter);
        mDataBinding.rvMedia.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectAdapter.setOnItemClickListener(this);

        mBottomAdapter = new BottomSelectAdapter();
        mDataBinding.rvSelected.setAdapter(mBottomAdapter);
        mDataBinding.rvSelected.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSelected.addItemDecoration(new HorizontalSpacingItemDecoration(34, 34, 11));
        mBottomAdapter.setOnItemClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mSelectAdapter) {
            // This enforces the cap: with maxCount 9 and nine items selected, tapping an
            // unselected item is ignored, while tapping a selected one still reaches setSelect.
            if (mSelectAdapter.selectedMap.size() >= maxCount && mSelectAdapter.selectedMap.get(position) == null) return;
            mSelectAdapter.setSelect(position);
            // The strip is a fresh list of the map's values, so its order follows the map's
            // iteration order.
            mBottomAdapter.setList(new ArrayList<>(mSelectAdapter.selectedMap.values()));
        } else {
            SelectMediaEntity entity = mBottomAdapter.getItem(position);
            // A strip tap finds the entity's grid position and deselects it there if it is still
            // in the map. It then removes the entity from the strip.
            int itemPosition = mSelectAdapter.getItemPosition(entity);
            if (mSelectAdapter.selectedMap.get(itemPosition) != null)
                mSelectAdapter.setSelect(itemPosition);
            mBottomAdapter.remove(entity);
        }
    }

    @Override
    public void onClickEnd() {
        // With fewer than minCount selected, a tip naming the minimum is shown and the screen
        // stays open.
        if (mSelectAdapter.selectedMap.size() < minCount) {
            ToastUtils.showShort(getString(R.string.album_min_picture_tips, minCount));
            return;
        }

        Intent intent = new Intent();
        // The values are copied into an ArrayList so they can be put in the intent as one
        // Serializable extra.
        intent.putExtra(RESULTS, new ArrayList<>(mSelectAdapter.selectedMap.values()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initData() {
        SelectConfig config = (SelectConfig) getIntent().getSerializableExtra(CONFIG);
        // Without a config no title is set, no permission is requested and nothing loads.
        if (config == null) return;

        mMode = config.getmMode();
        minCount = config.getMinCount();
        maxCount = config.getMaxCount();
        mTitle.setTitleText(getString(R.string.select_title));

        getPermission();
    }

    private void getPermission() {
        String desc = getString(R.string.media_permission_desc);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(desc)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.str_load_tips));
                        getData();
                    }
                }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // JPG mode loads photos; any other mode, including null, loads videos.
                emitter.onNext(mMode == SelectMode.JPG ? IMediaPickImpl.getInstance().getAllPhotos(SelectActivity.this) : IMediaPickImpl.getInstance().getAllVideos(SelectActivity.this));
            }

            @Override
            public void accept(List<SelectMediaEntity> entities) {
                dismissDialog();
                mSelectAdapter.setList(entities);
            }
        });
    }
}
