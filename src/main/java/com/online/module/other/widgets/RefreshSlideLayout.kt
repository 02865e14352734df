/*
 * Tracks each gesture from ACTION_DOWN. Once movement along the configured orientation passes the
 * touch slop and outweighs the other axis, it asks its ancestors not to intercept until the
 * gesture ends. It never intercepts itself: every event still goes to the FrameLayout default.
 */
package com.online.module.other.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class RefreshSlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * Latches true for the rest of the gesture and is reset only on down, up or cancel.
     */
    private var dragging = false
    private var horizontalOrientation: Int = ViewPager2.ORIENTATION_HORIZONTAL
    private val verticalOrientation: Int = ViewPager2.ORIENTATION_VERTICAL
    /**
     * [ViewPager2.ORIENTATION_HORIZONTAL], [ViewPager2.ORIENTATION_VERTICAL]
     */
    private var orientation: Int = verticalOrientation

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)
                    // Orientation starts vertical. With slop 16, a move of dy 20 and dx 5 sets
                    // dragging, while dy 20 and dx 25 does not.
                    when (orientation) {
                        horizontalOrientation -> {
                            dragging = dx > touchSlop && dx > dy
                        }
                        verticalOrientation -> {
                            dragging = dy > touchSlop && dy > dx
                        }
                    }
                }
                // Until the latch trips, this sends false on every move, which leaves the
                // ancestors free to take the gesture.
                parent.requestDisallowInterceptTouchEvent(dragging)
            }
            MotionEvent.ACTION_UP -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
