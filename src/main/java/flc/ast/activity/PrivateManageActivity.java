/*
 * Lists the files in the app's internal private folder and imports photos or videos into it
 * through two pickers. The end title control opens the photo picker and the second end control
 * opens the video picker. Their results go to MediaResultCallback with modes 1 and 2. The list is
 * reread on every resume, so files added while the screen was hidden show up on return.
 */
package flc.ast.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivityListBinding;
import flc.ast.utils.SelectContract;

import java.io.File;

public class PrivateManageActivity extends BaseAc<ActivityListBinding> {

    private final StkBaseAdapter<File> mAdapter = new StkBaseAdapter<>(1, R.layout.item_works);
    private final ActivityResultLauncher<SelectConfig> mPhotoLauncher = registerForActivityResult(new SelectContract(), new MediaResultCallback(this, 1));
    private final ActivityResultLauncher<SelectConfig> mVideoLauncher = registerForActivityResult(new SelectContract(), new MediaResultCallback(this, 2));

    public static String getPrivateDir(PrivateManageActivity activity) {
        // Built under the internal files path and created on each call; mkdirs returns false when
        // the folder already exists.
        File dir = new File(PathUtils.getInternalAppFilesPath(), "private");
        dir.mkdirs();
        return dir.getPath();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        mTitle.setEndText(R.string.import_photos);
        mTitle.setEnd2Text(R.string.import_videos);
        mTitle.getEnd2().setOnClickListener(this);
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // listFilesInDir with false does not recurse into subfolders.
        mAdapter.setList(FileUtils.listFilesInDir(getPrivateDir(this), false));
    }

    @Override
    public void onClickEnd() {
        mPhotoLauncher.launch(SelectConfig.getMultiPhotoConfig());
    }

    @Override
    public void onClickCallback(View view) {
        // Only the second end control is handled here; other clicks fall back to the base routing
        // to onClickEnd.
        if (view == mTitle.getEnd2()) mVideoLauncher.launch(SelectConfig.getVideoConfig());
        else super.onClickCallback(view);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The file's path opens in PhotoDetailsActivity, which picks image or video display by the
        // name's extension.
        PhotoDetailsActivity.goTo(mContext, mAdapter.getItem(position).getPath());
    }
}
