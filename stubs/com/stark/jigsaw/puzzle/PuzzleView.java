// Stub of the maker's jigsaw library (not served here): draws the photos scaled into the cells
// of a template (cells in 0..1 of the view), grey cells when it has no photos.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private List<RectF> mTemplate = new ArrayList<>();
    private List<Bitmap> mPhotos = new ArrayList<>();

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFBDBDBD);
    }

    public void setTemplate(List<RectF> template) {
        mTemplate = template;
        invalidate();
    }

    public List<RectF> getTemplate() {
        return mTemplate;
    }

    public void setPhotos(List<Bitmap> photos) {
        mPhotos = photos;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < mTemplate.size(); i++) {
            RectF unit = mTemplate.get(i);
            RectF cell = new RectF(unit.left * getWidth(), unit.top * getHeight(), unit.right * getWidth(), unit.bottom * getHeight());
            cell.inset(2, 2);
            if (mPhotos.isEmpty()) {
                canvas.drawRect(cell, mPaint);
                continue;
            }
            canvas.drawBitmap(mPhotos.get(i % mPhotos.size()), null, cell, mPaint);
        }
    }
}
