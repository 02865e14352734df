package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for a bottom sheet: while the list can still scroll in the drag direction it keeps
 * the gesture, so the sheet does not move; at the top a downward drag goes to the sheet.
 */
public class ZBottomDialogRecyclerView extends RecyclerView {

    private float lastY;

    public ZBottomDialogRecyclerView(Context context) {
        super(context);
    }

    public ZBottomDialogRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // dy > 0 drags down: the list keeps it only if it can still scroll up.
                boolean canScroll = dy > 0 ? canScrollVertically(-1) : canScrollVertically(1);
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
