/*
 * Shows the photos whose added date falls in the current calendar year. initData requests the
 * media permission, with AnnualPhotoPermissionCallback handling the outcome. loadData scans all
 * photos, keeps this year's paths and replaces the adapter's list with them.
 */
package flc.ast.activity;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityListBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class AnnualPhotoActivity extends BaseAc<ActivityListBinding> {

    private final StkBaseAdapter<String> mAdapter = new StkBaseAdapter<>(1, R.layout.item_works);

    public static void loadData(AnnualPhotoActivity activity) {
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                // The year is computed once per load, so a scan that runs across New Year compares
                // against the year at its start.
                String year = TimeUtil.timeByPattern(System.currentTimeMillis(), "yyyy");
                List<String> files = new ArrayList<>();
                for (SelectMediaEntity entity : IMediaPickImpl.getInstance().getAllPhotos(activity)) {
                    // getDateAdded is in seconds, like MediaStore's date_added, so it is scaled to
                    // the milliseconds that timeByPattern is given for the current time; the list
                    // stays newest first, as the query returns it.
                    if (TimeUtil.timeByPattern(entity.getDateAdded() * 1000L, "yyyy").equals(year)) files.add(entity.getPath());
                }
                emitter.onNext(files);
            }

            @Override
            public void accept(List<String> files) {
                // setList replaces the data, so a year without photos shows an empty grid.
                activity.mAdapter.setList(files);
                activity.dismissDialog();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.media_permission_desc))
                .callback(new AnnualPhotoPermissionCallback(this)).request();
    }
}
