/*
 * Long-image splicing screen built on BasePinChangTuActivity. It reads the orientation from the
 * "type" extra and starts the splice with doPinTu. The end button calls save, which runs doSave.
 * doSave writes mRetBmp as a JPEG at quality 90 to a work path and copies it to public storage if
 * compression succeeded. It also keeps a copy under splicing_together_record in internal files and
 * returns the public Uri or null.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import flc.ast.R;
import flc.ast.databinding.ActivitySubPinctBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

public class SubPinChangTuActivity extends BasePinChangTuActivity<ActivitySubPinctBinding> {

    @NonNull
    @Override
    public SubsamplingScaleImageView getScaleImageView() {
        return mDataBinding.scaleImageView;
    }

    @Override
    public int onCreate() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sub_pinct;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.titleView.getBack().setOnClickListener(view -> finish());
        mDataBinding.titleView.getEnd().setOnClickListener(this);

        // The default is the current isVertical, so a missing extra keeps the base class's value.
        isVertical = getIntent().getBooleanExtra("type", isVertical);
        doPinTu(isVertical);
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
        // Without a spliced bitmap, nothing is written and null is returned.
        if (mRetBmp == null) {
            return null;
        }

        try {
            Uri saveUri = null;

            String filePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream out = new FileOutputStream(filePath);
            boolean compressed = mRetBmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The stream is closed before the file is copied, so the copies see the full JPEG.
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
