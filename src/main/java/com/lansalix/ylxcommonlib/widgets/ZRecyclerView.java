/*
 * RecyclerView that shares touches with its parent. On each gesture it first stops the parent from
 * intercepting. It lets the parent intercept again once the finger has moved mainly sideways by
 * more than 100 pixels, or when the gesture ends. Events always continue to the normal
 * RecyclerView dispatch.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtils;

public class ZRecyclerView extends RecyclerView {

    private float downX = 0, downY = 0;

    private int touchSlop = 0;

    public ZRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public ZRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claims the gesture from the start, so a scrolling parent cannot take it before
                // the direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float disX = Math.abs(ev.getX() - downX);
                float disY = Math.abs(ev.getY() - downY);
                // Example: dx 120 and dy 30 release the parent. dx 60 and dy 30 leave the earlier
                // request in place. Any mostly vertical move blocks the parent again.
                if (disX > disY) {
                    LogUtils.logInfo("ACTIONdisX > disY:"+disX);
                    if(disX>100) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
