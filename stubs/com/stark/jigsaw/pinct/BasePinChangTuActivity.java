// Stub of the maker's jigsaw library (not served here): an activity that stitches photos into one long image.
package com.stark.jigsaw.pinct;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

public abstract class BasePinChangTuActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    public static final String PATHS = "paths";

    protected Bitmap mRetBmp;
    protected boolean isVertical = true;

    public abstract SubsamplingScaleImageView getScaleImageView();

    public abstract Uri doSave();

    protected void doPinTu(boolean vertical) {
        isVertical = vertical;
        List<Bitmap> bitmaps = new ArrayList<>();
        List<String> paths = getIntent().getStringArrayListExtra(PATHS);
        if (paths != null) {
            for (String path : paths) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
        }
        if (bitmaps.isEmpty()) {
            mRetBmp = null;
            return;
        }

        int width = 0;
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            if (vertical) {
                width = Math.max(width, bitmap.getWidth());
                height += bitmap.getHeight();
            } else {
                width += bitmap.getWidth();
                height = Math.max(height, bitmap.getHeight());
            }
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int offset = 0;
        for (Bitmap bitmap : bitmaps) {
            if (vertical) {
                canvas.drawBitmap(bitmap, 0, offset, null);
                offset += bitmap.getHeight();
            } else {
                canvas.drawBitmap(bitmap, offset, 0, null);
                offset += bitmap.getWidth();
            }
        }
        mRetBmp = result;
        getScaleImageView().setImage(ImageSource.bitmap(mRetBmp));
    }

    protected void save() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                emitter.onNext(doSave() != null);
            }

            @Override
            public void accept(Boolean success) {
                String name = success ? "save_success" : "save_failure";
                ToastUtils.showShort(getString(getResources().getIdentifier(name, "string", getPackageName())));
            }
        });
    }
}
