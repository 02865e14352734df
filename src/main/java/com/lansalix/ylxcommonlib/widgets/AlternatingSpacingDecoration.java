/*
 * Gives each item a bottom gap and left and right insets that swap sides between even and odd
 * layout positions; the item at position 0 gets no offsets at all.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration{
    private int spacing;
    private int sideSpacing;
    public AlternatingSpacingDecoration(int spacing , int sideSpacing){
        this.spacing = spacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if( parent.getChildLayoutPosition(view) == 0){
            return ;
        }
        outRect.bottom = spacing;
        // With spacing 20 and sideSpacing 16, position 2 gets left 10 and right 16, and position 1
        // gets left 16 and right 10; an odd spacing is rounded down when halved.
        if( parent.getChildLayoutPosition(view) % 2 == 0){

            outRect.left = spacing/2;
            outRect.right = sideSpacing;

        }else {
            outRect.left = sideSpacing;
            outRect.right = spacing/2;
        }
    }
}
