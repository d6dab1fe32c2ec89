// Stub of the maker's jigsaw library (not served here): stitches the photos of the Intent into one image.
package com.stark.jigsaw.pinct;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.BasePuzzleActivity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BasePinChangTuActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    public static final String PATHS = "paths";

    protected Bitmap mRetBmp;
    protected boolean isVertical = true;

    public abstract SubsamplingScaleImageView getScaleImageView();

    public abstract Uri doSave();

    protected void doPinTu(boolean vertical) {
        isVertical = vertical;
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String path : getIntent().getStringArrayListExtra(PATHS)) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) bitmaps.add(bitmap);
        }
        if (bitmaps.isEmpty()) return;
        int width = 0, height = 0;
        for (Bitmap bitmap : bitmaps) {
            width = vertical ? Math.max(width, bitmap.getWidth()) : width + bitmap.getWidth();
            height = vertical ? height + bitmap.getHeight() : Math.max(height, bitmap.getHeight());
        }
        mRetBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mRetBmp);
        canvas.drawColor(Color.WHITE);
        int offset = 0;
        for (Bitmap bitmap : bitmaps) {
            canvas.drawBitmap(bitmap, vertical ? 0 : offset, vertical ? offset : 0, null);
            offset += vertical ? bitmap.getHeight() : bitmap.getWidth();
        }
        getScaleImageView().setImage(ImageSource.bitmap(mRetBmp));
    }

    protected void save() {
        BasePuzzleActivity.save(this, this::doSave);
    }
}
