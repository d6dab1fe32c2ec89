/*
 * Overlay that draws two vertical and two horizontal white lines, splitting a crop rectangle into
 * a 3×3 grid. The rectangle is in this view's own coordinates, and setting it triggers a redraw.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class NineGridView extends View {

    private final RectF mCropRect = new RectF();
    private final Paint mPaint = new Paint();

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setCropRect(RectF rect) {
        // The values are copied into the view's own rectangle, so the caller's object can change
        // later without moving the lines.
        mCropRect.set(rect);
        invalidate();
    }

    /**
     * This is the live internal rectangle. Changing it moves the lines only on the next redraw,
     * because nothing here invalidates the view.
     */
    public RectF getCropRect() {
        return mCropRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only i = 1 and 2 are drawn, which are the inner lines; the rectangle's own edges are not
        // drawn. Example: left 0 and width 90 give x = 30 and 60.
        for (int i = 1; i < 3; i++) {
            float x = mCropRect.left + mCropRect.width() * i / 3;
            float y = mCropRect.top + mCropRect.height() * i / 3;
            canvas.drawLine(x, mCropRect.top, x, mCropRect.bottom, mPaint);
            canvas.drawLine(mCropRect.left, y, mCropRect.right, y, mPaint);
        }
    }
}
