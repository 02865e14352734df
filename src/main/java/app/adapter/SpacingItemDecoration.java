/*
 * Gives every RecyclerView item the same spacing on its left, right and bottom edges and leaves
 * the top offset untouched.
 */
package app.adapter;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Offset in pixels, applied to each edge set in getItemOffsets.
     */
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Add left, right and bottom spacing to all items
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
