/*
 * Configures ItemTouchHelper so a long press starts a drag, in four directions in a grid and
 * vertically otherwise, and forwards each move step and swipe to an ItemTouchAdapter by adapter
 * position. Swipe directions are zero in getMovementFlags. When the interaction ends, clearView
 * restores the item's look and tells the optional OnDragListener, which the image adapters use to
 * rebind after reordering.
 */
package com.online.module.mvp.ui.adapter.dragAdapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MoveTouchCallback extends ItemTouchHelper.Callback {

    private ItemTouchAdapter itemTouchAdapter;

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //状态清除时的回调
        super.clearView(recyclerView, viewHolder);
        // Returns the item to full opacity and a clear background whenever touch interaction ends.
        viewHolder.itemView.setAlpha(1.0f);
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        if (onDragListener != null) {
            // Passes the position where the dragged item now sits; the listener is optional.
            onDragListener.onFinishDrag(viewHolder.getAdapterPosition());
        }
    }

    private Drawable background = null;
    private int bkcolor = Color.WHITE;

    public MoveTouchCallback(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    //是否可以拖动  item的拖动和滑动的样式
    // 主要是getMovementFlags()配置 ，通过makeMovementFlags(dragFlags, swipeFlags)设置支持的方向。这个函数的第一个参数为拖拽，第二个参数滑动
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid layouts allow dragging in all four directions, other layouts only up and down; the
        // second argument, swipe directions, is 0 in both.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            //网格布局  上下左右都可以拖动
            return makeMovementFlags(
                    ItemTouchHelper.DOWN | ItemTouchHelper.UP
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            //列表布局  上下可以拖动
            return makeMovementFlags(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }

    //拖动ing
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        //拖动过程中的回调
        int sourcePosition = source.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();

        // Returns true even when the adapter ignores the step, so ItemTouchHelper treats each step
        // as done.
        itemTouchAdapter.onMove(sourcePosition, targetPosition);
        return true;
    }

    //滑动
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int pos = viewHolder.getAdapterPosition();
        //滑动过程中的回调
        itemTouchAdapter.onSwiped(pos);

    }

    //是否可拖拽
    @Override
    public boolean isLongPressDragEnabled() {
        //长按允许拖拽
        return true;
    }

    //是否可以滑动
    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    /**
     * 拖拽事件
     */
    private OnDragListener onDragListener;

    /**
     * Returns this so it can be chained after the constructor.
     */
    public MoveTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }

}
