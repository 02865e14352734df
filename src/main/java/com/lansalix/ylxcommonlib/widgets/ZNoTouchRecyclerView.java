/*
 * RecyclerView that never intercepts or consumes touches itself, so dragging does not scroll it.
 * Events still reach item views through normal dispatch.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ZNoTouchRecyclerView extends RecyclerView {

    public ZNoTouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ZNoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZNoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets touches pass on to item views instead of starting a scroll.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false for every event, ACTION_DOWN included, gives up the rest of the gesture
        // so the parent can handle it.
        return false;
    }

}
