/*
 * Lists saved puzzle results from the splicing_together_record folder in the internal app files,
 * sorted by FileSortComparator, and opens a tapped one in PhotoDetailsActivity. The folder is read
 * once in initData, so files saved later appear only when the screen is opened again.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityListBinding;

import java.io.File;
import java.util.Collections;
import java.util.List;

import support.FileSortComparator;

public class PuzzleWorksActivity extends BaseAc<ActivityListBinding> {

    private final StkBaseAdapter<File> mAdapter = new StkBaseAdapter<>(1, R.layout.item_works);

    @Override
    public int onCreate() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/splicing_together_record", false);
        // The list returned by listFilesInDir is sorted in place before it reaches the adapter.
        Collections.sort(files, new FileSortComparator(0));
        mAdapter.setList(files);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PhotoDetailsActivity.goTo(mContext, mAdapter.getItem(position).getPath());
    }
}
