package com.lansalix.www.ui.adapter.subadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * The user's own channels, in a grid the user can reorder: a long press lifts an item, the finger
 * carries its picture, and each time it passes over another item the adapter moves the lifted
 * item there. The adapter must be a DragAdapter; with any other adapter a long press does nothing.
 */
public class DragGridView extends GridView {

    /** An adapter whose items can be moved: exchange moves the item at from to to and notifies. */
    public interface DragAdapter {
        void exchange(int from, int to);
    }

    private int dragPosition = INVALID_POSITION;
    private View hiddenView;
    private Bitmap dragBitmap;
    private float lastX, lastY;
    private float offsetX, offsetY;
    private float dragX, dragY;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> startDrag(view, position));
    }

    private boolean startDrag(View view, int position) {
        if (!(getAdapter() instanceof DragAdapter) || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        dragPosition = position;
        dragBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(dragBitmap));
        offsetX = lastX - view.getLeft();
        offsetY = lastY - view.getTop();
        dragX = view.getLeft();
        dragY = view.getTop();
        hiddenView = view;
        view.setVisibility(INVISIBLE);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
        return true;
    }

    private void stopDrag() {
        dragPosition = INVALID_POSITION;
        dragBitmap = null;
        if (hiddenView != null) {
            hiddenView.setVisibility(VISIBLE);
            hiddenView = null;
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        lastX = ev.getX();
        lastY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragX = ev.getX() - offsetX;
                dragY = ev.getY() - offsetY;
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (to != INVALID_POSITION && to != dragPosition) {
                    int from = dragPosition;
                    dragPosition = to;
                    ((DragAdapter) getAdapter()).exchange(from, to);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            default:
                return true;
        }
    }

    /** Keeps the lifted item's place empty as the adapter's views are laid out again. */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (dragPosition == INVALID_POSITION) {
            return;
        }
        if (hiddenView != null) {
            hiddenView.setVisibility(VISIBLE);
        }
        hiddenView = getChildAt(dragPosition - getFirstVisiblePosition());
        if (hiddenView != null) {
            hiddenView.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, dragX, dragY, null);
        }
    }
}
