/*
 * A RecyclerView that caps fling speed at 5000 pixels per second in each direction on each axis
 * before the normal fling runs; the constructors only pass through.
 */
package com.lansalix.ylxcommonlib.widgets.viewcard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedRecyclerView extends RecyclerView {

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Limits a fling velocity to the range [-5000, 5000].
    private int clampScrollSpeed(int pX) {
        // Zero takes the second branch and is returned unchanged; 8000 becomes 5000 and -8000
        // becomes -5000.
        if (pX > 0)
            return Math.min(pX, 5000);

        return Math.max(pX, -5000);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Each axis is clamped on its own, so a fling of (9000, 300) reaches RecyclerView as
        // (5000, 300).
        return super.fling(clampScrollSpeed(velocityX), clampScrollSpeed(velocityY));
    }
}
