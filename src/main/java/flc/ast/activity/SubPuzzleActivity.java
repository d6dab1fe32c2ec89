/*
 * Collage screen built on BasePuzzleActivity. It supplies the puzzle view, the template list and
 * the template item layout, and adds spacing to the template list. The end button calls save,
 * which runs doSave. doSave renders the puzzle view to a bitmap and writes it as a JPEG at quality
 * 100 to a work path. It copies that file to public storage if compression succeeded, keeps a copy
 * under splicing_together_record in internal files, and returns the public Uri or null.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.jigsaw.puzzle.BasePuzzleActivity;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;
import flc.ast.databinding.ActivitySubPuzzleBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

public class SubPuzzleActivity extends BasePuzzleActivity<ActivitySubPuzzleBinding> {

    @NonNull
    @Override
    public PuzzleView getPuzzleView() {
        // The base class uses this view for layout and for the snapshot in doSave.
        return mDataBinding.puzzleView;
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        // Puzzle templates are listed in this RecyclerView using the item layout below.
        return mDataBinding.rvTemplate;
    }

    @Override
    public int onCreate() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sub_puzzle;
    }

    @Override
    public int getPuzzleItemLayoutId() {
        return R.layout.item_puzzle_template;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.titleView.getBack().setOnClickListener(view -> finish());
        mDataBinding.titleView.getEnd().setOnClickListener(this);

        // Spacing for the template list.
        mDataBinding.rvTemplate.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20, 16));
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.titleView.getEnd()) {
            save();
        }
    }

    @WorkerThread
    @Override
    public Uri doSave() {
        // The saved image is the puzzle view as drawn at save time, including any edits made to
        // the pieces.
        Bitmap bitmap = ImageUtils.view2Bitmap(mPuzzleView);
        try {
            Uri saveUri = null;

            String filePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream out = new FileOutputStream(filePath);
            // Unlike the splicing screen's quality 90, this uses quality 100, so files are larger.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            if (compressed) {
                // If compression fails, saveUri stays null, but the record copy below still runs.
                saveUri = FileP2pUtil.copyPrivateImgToPublic(this, filePath);
            }

            // Keep a copy of the result in the splicing record folder
            String recordFilePath = PathUtils.getInternalAppFilesPath() + "/splicing_together_record/" + FileUtils.getFileName(filePath);
            File currentFile = FileUtils.getFileByPath(filePath);
            File recordFile = FileUtils.getFileByPath(recordFilePath);
            if (currentFile != null) {
                // Both branches do the same copy of the work file to the record path.
                if (currentFile.isDirectory()) {
                    FileUtils.copy(currentFile, recordFile);
                } else {
                    FileUtils.copy(currentFile, recordFile);
                }
            }
            // The boolean from the record copy is not checked, so the public Uri is returned even
            // if that copy fails.
            return saveUri;
        } catch (IOException e) {
            // An IOException from opening or closing the work file is logged and the method
            // returns null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void initData() {
    }
}
