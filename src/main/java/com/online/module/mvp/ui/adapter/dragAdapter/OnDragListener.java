/*
 * Called by MoveTouchCallback when a drag ends, with the item's final position.
 */
package com.online.module.mvp.ui.adapter.dragAdapter;

public interface OnDragListener {
    void onFinishDrag(int pos);
}
