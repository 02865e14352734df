/*
 * Puts the full spacing below every item and half of it on one side: on the right for even layout
 * positions and on the left for odd ones.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration{
    private int spacing;
    public SpacingItemDecoration(int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
        // With spacing 24, position 0 gets right 12 and position 1 gets left 12, so two items side
        // by side are 24 apart.
        if( parent.getChildLayoutPosition(view) % 2 == 0){
            outRect.left = 0;
            outRect.right = spacing/2;
        }else {
            outRect.right = 0;
            outRect.left = spacing/2;
        }
    }
}
