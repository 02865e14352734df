/*
 * Receives swipe and drag-reorder steps, as adapter positions, from MoveTouchCallback.
 */
package com.online.module.mvp.ui.adapter.dragAdapter;

public interface ItemTouchAdapter {
    void onSwiped(int position);  //滑动删除

    void onMove(int fromPosition, int toPosition); //拖动排序
}
