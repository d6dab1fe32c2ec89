/*
 * Splits the first image from the puzzle paths extra into a 3 by 3 grid and saves each tile as a
 * separate public image.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.stark.jigsaw.puzzle.BasePuzzleActivity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNineBinding;

import java.io.FileOutputStream;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

public class NineActivity extends BaseAc<ActivityNineBinding> {

    private Bitmap mBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_nine;
    }

    @Override
    public void initView() {
        mBitmap = BitmapFactory.decodeFile(getIntent().getStringArrayListExtra(BasePuzzleActivity.PATHS).get(0));
        mDataBinding.ivImage.setImageBitmap(mBitmap);
        mDataBinding.ivImage.post(new ActivityRunnable(this, 1));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickEnd() {
        BasePuzzleActivity.save(this, () -> {
            Uri uri = null;
            // Integer division drops the remainder: a 1000x900 image gives 333x300 tiles, and its
            // last pixel column is not saved.
            int w = mBitmap.getWidth() / 3, h = mBitmap.getHeight() / 3;
            for (int i = 0; i < 9; i++) {
                String path = WorkPathUtil.generateJpgFilePath();
                try (FileOutputStream out = new FileOutputStream(path)) {
                    // Tile i sits at column i % 3 and row i / 3, so i = 5 starts at x 666, y 300;
                    // JPEG quality is 100.
                    Bitmap.createBitmap(mBitmap, i % 3 * w, i / 3 * h, w, h).compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                uri = FileP2pUtil.copyPrivateImgToPublic(this, path);
                // Stops at the first failed copy and returns null; tiles already copied stay
                // public.
                if (uri == null) return null;
            }
            // Only the last tile's uri is handed back to save.
            return uri;
        });
    }
}
