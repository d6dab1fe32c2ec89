package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.jigsaw.puzzle.BasePuzzleActivity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNineBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.FileOutputStream;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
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
        mDataBinding.c.setImageBitmap(mBitmap);
        mDataBinding.c.post(new ActivityRunnable(this, 1));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickEnd() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                boolean success = mBitmap != null;
                for (int i = 0; success && i < 9; i++) {
                    int w = mBitmap.getWidth() / 3, h = mBitmap.getHeight() / 3;
                    Bitmap piece = Bitmap.createBitmap(mBitmap, i % 3 * w, i / 3 * h, w, h);
                    String path = WorkPathUtil.generateJpgFilePath();
                    try (FileOutputStream out = new FileOutputStream(path)) {
                        success = piece.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                && FileP2pUtil.copyPrivateImgToPublic(NineActivity.this, path) != null;
                    } catch (Exception e) {
                        success = false;
                    }
                }
                emitter.onNext(success);
            }

            @Override
            public void accept(Boolean success) {
                ToastUtils.showShort(getString(success ? R.string.save_success : R.string.save_failure));
            }
        });
    }
}
