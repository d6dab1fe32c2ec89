// Stub of the maker's jigsaw library (not served here): a view that draws photos into the cells of a template.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private static final int EMPTY_CELL_COLOR = 0xFFBDBDBD;
    private static final float CELL_INSET = 2f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private List<RectF> mTemplate = new ArrayList<>();
    private List<Bitmap> mPhotos = new ArrayList<>();

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTemplate(List<RectF> template) {
        mTemplate = template == null ? new ArrayList<>() : template;
        invalidate();
    }

    public List<RectF> getTemplate() {
        return mTemplate;
    }

    public void setPhotos(List<Bitmap> photos) {
        mPhotos = photos == null ? new ArrayList<>() : photos;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        int width = getWidth();
        int height = getHeight();
        for (int i = 0; i < mTemplate.size(); i++) {
            RectF unit = mTemplate.get(i);
            RectF cell = new RectF(unit.left * width, unit.top * height,
                    unit.right * width, unit.bottom * height);
            cell.inset(CELL_INSET, CELL_INSET);
            if (cell.width() <= 0 || cell.height() <= 0) {
                continue;
            }
            if (mPhotos.isEmpty()) {
                mPaint.setColor(EMPTY_CELL_COLOR);
                canvas.drawRect(cell, mPaint);
            } else {
                drawCenterCrop(canvas, mPhotos.get(i % mPhotos.size()), cell);
            }
        }
    }

    private void drawCenterCrop(Canvas canvas, Bitmap bitmap, RectF cell) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        float scale = Math.max(cell.width() / bw, cell.height() / bh);
        int srcW = Math.round(cell.width() / scale);
        int srcH = Math.round(cell.height() / scale);
        int left = (bw - srcW) / 2;
        int top = (bh - srcH) / 2;
        Rect src = new Rect(left, top, left + srcW, top + srcH);
        canvas.save();
        canvas.clipRect(cell);
        canvas.drawBitmap(bitmap, src, cell, mPaint);
        canvas.restore();
    }
}
