/*
 * Arbitrates touch ownership between the single child and the nearest ancestor ViewPager2. On
 * every event onInterceptTouchEvent first handles a legacy ViewPager child at its first or last
 * page, then calls handleParentIntercept to keep or release the gesture. Both paths share the
 * start coordinates, which only handleParentIntercept writes, on ACTION_DOWN.
 */
package com.online.module.other.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var touchStartX:Float = 0F
    private var touchStartY:Float = 0F

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Orientation 0 is horizontal and 1 is vertical, matching ViewPager2's constants. The sign of
     * delta is negated, so a delta of 1f (finger moving right or down) asks whether the child can
     * scroll toward its start. With no child the result is false.
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun getChild(): View? {
        if (childCount <= 0) return null
        return this.getChildAt(0)
    }

    /**
     * Walks up the ancestors and returns the first ViewPager2, or null when there is none.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun handleParentIntercept(e: MotionEvent) {
        val parentViewPager = getParentViewPager()
        if (parentViewPager != null) {
            val orientation = parentViewPager.orientation
            // Only a child that can scroll at least one way along the pager's axis takes part.
            // Otherwise the pager gets the gesture unhindered.
            if (canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)) {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    touchStartX = e.x
                    touchStartY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (e.action == MotionEvent.ACTION_MOVE) {
                    val dx = e.x - touchStartX
                    val dy = e.y - touchStartY

                    // 按父 ViewPager2 的方向把该方向上的位移减半
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // Halving the pager-axis distance means a gesture needs twice the travel to
                    // count as along that axis. Example with slop 16 on a horizontal pager: dx 40
                    // and dy 10 give 20 and 10, so the child decides.
                    val scaledX = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                    val scaledY = Math.abs(dy) * if (isVpHorizontal) 1f else .5f
                    if (scaledX > touchSlop || scaledY > touchSlop) {
                        // This is true when the dominant direction runs across the pager's axis,
                        // and then the ancestors may intercept.
                        if (isVpHorizontal == (scaledY > scaledX)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // 这里判断子视图是否可进行滚动，如果可以则不处理事件，如果不可以（已经到达边界）则将事件传播到父视图
                            val d = if (isVpHorizontal) dx else dy
                            if (canChildScroll(orientation, d)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                } else {
                    // Up, cancel and other actions hand interception back to the ancestors.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (getChild() is ViewPager && e.action == MotionEvent.ACTION_MOVE) {
            val viewPager = getChild() as ViewPager
            // 获取当前页面和页面总数
            val currentPage = viewPager.currentItem
            val pageCount = viewPager.adapter!!.count
            val isWithinFirstPage = currentPage == 0 && (e.x - touchStartX) > 0
            val isWithinLastPage = currentPage == pageCount - 1 && (e.x - touchStartX) <= 0
            val startDistanceX = e.x - touchStartX
            val startDistanceY = e.y - touchStartY // 横向滑动到首页或末页边界时，允许父布局拦截并拦截本次事件
            // Returning true takes the rest of the gesture from the child ViewPager, which
            // receives ACTION_CANCEL. Example: on page 0, a start x of 100 and a current x of 130
            // with dy 5 intercepts.
            if (abs(startDistanceX) > abs(startDistanceY) && (isWithinFirstPage || isWithinLastPage)) {
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        handleParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }
}
