/*
 * Smooth scroller that aligns its target row with the top of a vertical list.
 */
package com.online.module.mvp.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

//滑动时让目标项对齐到列表顶部
class BSearchFilterBottomFragmentSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
