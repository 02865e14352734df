/*
 * Gives grid items offsets that space the columns evenly: each item's left and right insets are
 * split by column so that neighbouring insets add up to spacing. With includeEdge the outer edges
 * and every row's bottom also get spacing; without it, only rows after the first get a top inset.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Falls back to the layout position when the adapter position is unavailable; with
        // neither, the item keeps its default offsets.
        int i = parent.getChildAdapterPosition(view); // item position
        if (i == RecyclerView.NO_POSITION) {
            i = parent.getChildLayoutPosition(view);
            if (i == RecyclerView.NO_POSITION) {
                return;
            }
        }
        int column = i % spanCount;// item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0 to 2 get left 30, 20, 10 and right 10,
            // 20, 30, so each inner gap is 30, the same as the edges.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (i < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /
            // spanCount) * spacing)
            if (i >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
