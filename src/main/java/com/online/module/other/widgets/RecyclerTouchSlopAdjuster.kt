/*
 * Reads the RecyclerView inside a ViewPager2 by reflection and multiplies its private touch slop
 * by 7, so a swipe must travel farther before paging starts. For example, 16 px becomes 112. Any
 * reflection or cast failure is caught and ignored, and the slop is left unchanged.
 */
package com.online.module.other.widgets

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object RecyclerTouchSlopAdjuster {
    fun adjustTouchSlop(pager: ViewPager2) {
        try {
            // 获取 ViewPager2 的 mRecyclerView 字段
            val viewPager2 = ViewPager2::class.java
            val recyclerViewField = viewPager2.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(pager) as RecyclerView
            // 获取 RecyclerView 的 touchSlop 字段
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            // 获取实际的 touchSlop 值
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // 根据需要调整 touchSlop 值
            val adjustedTouchSlop = (touchSlop * 7)
            touchSlopField.set(recyclerView, adjustedTouchSlop)
        } catch (e: Exception) {
        }
    }

}
