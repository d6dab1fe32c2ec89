/*
 * Gives every item the same margin on all four sides, converted from dp to pixels once when the
 * decoration is created.
 */
package flc.ast.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        // Rounds to the nearest pixel: 8 dp at density 2.0 gives 16.5, which truncates to 16.
        this.spacing = (int) (spacing * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets half the spacing, so two neighbours together leave a full gap (16 px
        // becomes 8 + 8). The outer edges of the list get only the half.
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
    }
}
