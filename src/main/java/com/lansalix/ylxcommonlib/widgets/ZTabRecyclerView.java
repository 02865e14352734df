/*
 * Keeps an enclosing view from stealing its drag gestures. On every move event whose raw point
 * falls inside this view's visible rect, it asks its ancestors not to intercept the touch stream,
 * then lets normal RecyclerView dispatch go on.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ZTabRecyclerView extends RecyclerView {

    private Rect visibleRect = new Rect();

    public ZTabRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ZTabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int x = (int) e.getRawX();
        int y = (int) e.getRawY();

        // The rect is recomputed on every event because the view may have moved, and the one Rect
        // field is reused so no object is allocated per event.
        getGlobalVisibleRect(visibleRect);
        if (e.getAction() == MotionEvent.ACTION_MOVE && visibleRect.contains(x, y)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(e);
    }
}
