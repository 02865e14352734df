/*
 * Hosts a ViewPager2 and decides for each gesture whether ancestors may intercept. onFinishInflate
 * finds the pager once. onInterceptTouchEvent records the down position, claims the gesture, and
 * on each move passes to handleHorizontalSwipe or handleVerticalSwipe according to the pager's
 * orientation. These release the gesture at the first or last page, or when the motion runs across
 * the pager. Up and cancel always release it.
 */
package com.online.module.other.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2Container @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var viewPager2: ViewPager2? = null

    /**
     * 按下时是否允许父布局拦截事件
     */
    private var allowParentIntercept: Boolean = false
    private var downX = 0
    private var downY = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only direct children are searched, and the first ViewPager2 found is used. Without one,
        // check throws IllegalStateException, and every later use of viewPager2 relies on this
        // having run.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager2 = child
                break
            }
        }
        check(viewPager2 != null) { "The root child of ViewPager2Container must contains a ViewPager2" }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With input disabled or at most one page, no interception requests are made and the
        // ancestors keep their default behaviour.
        if (!viewPager2!!.isUserInputEnabled) {
            return super.onInterceptTouchEvent(ev)
        }
        if (viewPager2!!.adapter != null && viewPager2!!.adapter!!.itemCount <= 1) {
            return super.onInterceptTouchEvent(ev)
        }
        //主要通过获得点击时候的坐标来判断
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // allowParentIntercept is false in this class, so every gesture starts with the
                // ancestors blocked.
                parent.requestDisallowInterceptTouchEvent(!allowParentIntercept)
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = ev.x.toInt()
                val eventY = ev.y.toInt()
                val dx = abs(eventX - downX)
                val dy = abs(eventY - downY)
                //通过子Viewpager的方向来处理
                if (viewPager2!!.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                    handleVerticalSwipe(eventY, dx, dy)
                } else if (viewPager2!!.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    handleHorizontalSwipe(eventX, dx, dy)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 处理横向滑动
     */
    private fun handleHorizontalSwipe(eventX: Int, dx: Int, dy: Int) {
        if (viewPager2!!.adapter == null) {
            return
        }
        val currentItem = viewPager2!!.currentItem
        val count = viewPager2!!.adapter!!.itemCount
        if (dx > dy) {//左右
            // Example: with 3 pages, item 2, and the finger moved from x 200 to 150, the value is
            // false and the gesture goes to the parent. Equal dx and dy change nothing.
            if (currentItem == 0 && eventX - downX > 0) {
                //第一页向右滑，交给父布局
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                //最后一页向左滑时交给父布局
                parent.requestDisallowInterceptTouchEvent(currentItem != count - 1 || eventX - downX >= 0)
            }
        } else if (dy > dx) {
            // A mostly vertical move across a horizontal pager is left to the parent.
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * 处理纵向滑动
     */
    private fun handleVerticalSwipe(eventY: Int, dx: Int, dy: Int) {
        if (viewPager2!!.adapter == null) {
            return
        }
        val currentItem = viewPager2!!.currentItem
        val count = viewPager2!!.adapter!!.itemCount
        // Mirrors the horizontal case on the y axis: dragging page 0 down or the last page up
        // releases the gesture to the parent.
        if (dy > dx) {//上下
            if (currentItem == 0 && eventY - downY > 0) {
                //第一页向下滑，交给父布局
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                //最后一页向上滑时交给父布局
                parent.requestDisallowInterceptTouchEvent(currentItem != count - 1 || eventY - downY >= 0)
            }
        } else if (dx > dy) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }
}
