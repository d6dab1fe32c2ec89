/*
 * Offers several puzzle buttons and a tailor button that each open the photo picker, plus a
 * horizontal strip of saved works read from the splicing_together_record folder. Each button sets
 * mType before launching, and getType exposes it to code outside the fragment; the tailor button
 * asks for a single photo while the others ask for several. The works strip is rebuilt from disk
 * on every onResume while visible, so works saved on other screens appear when the user comes
 * back. A tap opens the file in PhotoDetailsActivity, and a long press asks for confirmation
 * before handing the position to DeleteConfirmListener.
 */
package flc.ast.fragment;

import listener.DeleteConfirmListener;

import handler.ResultHandler;

import support.FileSortComparator;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import flc.ast.R;
import flc.ast.activity.PhotoDetailsActivity;
import flc.ast.activity.PuzzleWorksActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.FragmentPuzzleBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;
import flc.ast.utils.SelectContract;

import java.io.File;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;

public class PuzzleFragment extends BaseNoModelFragment<FragmentPuzzleBinding> implements View.OnClickListener,
        OnItemLongClickListener {

    /**
     * Set before each launch: 1 for the vertical and 2-photo buttons, 2 for horizontal, 3 for the
     * 4-photo button and 4 for tailor; it stays 0 until the first click.
     */
    private int mType;
    private StkBaseAdapter<File> mWorksAdapter;

    /**
     * Registered as a field so it exists before the fragment is created, as AndroidX requires; the
     * handler is given this fragment and the number 9.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new ResultHandler(this, 9));

    public static int getType(PuzzleFragment fragment) {
        return fragment.mType;
    }

    /**
     * Returns the raw adapter type, so code holding the fragment can change the works list.
     */
    public static StkBaseAdapter getWorksAdapter(PuzzleFragment fragment) {
        return fragment.mWorksAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_puzzle;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivPuzzle2.setOnClickListener(this);
        mDataBinding.ivPuzzleHorizontal.setOnClickListener(this);
        mDataBinding.ivPuzzle4.setOnClickListener(this);
        mDataBinding.ivPuzzleVertical.setOnClickListener(this);
        mDataBinding.ivPuzzleTailor.setOnClickListener(this);
        mDataBinding.tvAllWorks.setOnClickListener(this);

        mWorksAdapter = new StkBaseAdapter<>(1, R.layout.item_works);
        mDataBinding.rvWorks.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvWorks.setAdapter(mWorksAdapter);
        mWorksAdapter.setOnItemClickListener(this);
        mWorksAdapter.setOnItemLongClickListener(this);
        // Shown when setList receives an empty list, for example before any work has been saved.
        mWorksAdapter.setEmptyView(R.layout.item_works_empty);
        // Gives 20 dp before the first work, 20 dp after the last and 10 dp after each of the
        // others.
        mDataBinding.rvWorks.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 10));
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.ivPuzzleVertical:
            // Both buttons share type 1 and the multi-photo picker.
            case R.id.ivPuzzle2:
                mType = 1;
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            case R.id.ivPuzzleHorizontal:
                mType = 2;
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            case R.id.ivPuzzle4:
                mType = 3;
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            case R.id.ivPuzzleTailor:
                mType = 4;
                // Only this entry uses the single-photo config.
                mLauncher.launch(SelectConfig.getPhotoSelConfig());
                break;
            case R.id.tvAllWorks:
                startActivity(PuzzleWorksActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads from mWorksAdapter and not from the adapter argument; this works because no other
        // adapter here uses this fragment as its item listener.
        File item = mWorksAdapter.getItem(position);
        PhotoDetailsActivity.goTo(mContext, item.getPath());
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        new GeneralEvtDialog.Builder(mActivity)
            .title(getString(R.string.delete_work_title))
            .content(getString(R.string.delete_work_tips))
            .rightBtnListener(new DeleteConfirmListener(position, 1, this))
            .build().show();
        // True marks the long press as handled.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the disk read while the fragment is hidden.
        if (!isHidden()) {
            // The folder path is the app files path followed by /splicing_together_record.
            List<File> fileList = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/splicing_together_record"), false);
            Collections.sort(fileList, new FileSortComparator(0));
            // setList replaces the whole list, so files added or removed on disk show up on the
            // next resume.
            mWorksAdapter.setList(fileList);
        }
    }
}
