/*
 * Converts dp gaps into horizontal item offsets for a RecyclerView row, with separate widths
 * before the first item and after the last.
 */
package flc.ast.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing = 0;
    public int startSpacing = 0;
    public int endSpacing = 0;

    /**
     * Each dp value becomes px using the system density and is rounded half up; at density 2.75,
     * 10 dp gives 27.5 + 0.5 = 28 px.
     */
    public HorizontalSpacingItemDecoration(int startSpacing, int endSpacing, int spacing) {
        this.spacing = (int) (spacing * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        this.startSpacing = (int) (startSpacing * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        this.endSpacing = (int) (endSpacing * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    final public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int size = parent.getAdapter().getItemCount();
        // Every item gets the middle gap on its right. The first item also gets startSpacing on
        // its left, and the last has its right gap replaced by endSpacing, so a lone item gets
        // both.
        outRect.right = spacing;
        if (position == 0) {
            outRect.left = startSpacing;
        }
        if (position == size - 1) {
            outRect.right = endSpacing;
        }
    }
}
