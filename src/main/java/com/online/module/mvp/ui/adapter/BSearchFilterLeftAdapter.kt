/*
 * Adapts filter menu beans to rows of a left-hand menu with a single highlighted row.
 * setCurrentPosition moves the highlight by clearing the selector flag on the old row and setting
 * it on the new one, then refreshes only those two rows. convert reads the flag to paint the row
 * white with red text, or grey with dark text, and hides the menu layout for beans whose launch
 * flag is true.
 */
package com.online.module.mvp.ui.adapter

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.util2.LogUtils
import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.online.module.bean.BSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

class BSearchFilterLeftAdapter(layoutResId: Int, data: List<BSearchFilterBean>?) : BaseQuickAdapter<BSearchFilterBean, BaseViewHolder>(layoutResId, data as MutableList<BSearchFilterBean>?) {
    /**
     * Starts at 1, so the row at index 1 is treated as highlighted. The first call with 1 changes
     * nothing, and the list needs at least two items before the first move.
     */
    private var prePosition = 1

    /**
     * Clears the selector flag on every top-level item and on each of its children, leaving
     * nothing highlighted.
     */
    private fun resetSectorMenu() {
        for (mItem in data) {
            mItem.selector = false
            val mChildList = mItem.children
            if (mChildList != null) {
                for (mChildItem in mChildList) {
                    mChildItem.selector = false
                }
            }
        }
    }

    /**
     * Example: with prePosition 1, a call with 3 unsets item 1, refreshes row 1, sets item 3,
     * refreshes row 3 and stores 3. Both indices must lie within data.
     */
    fun setCurrentPosition(currentPosition: Int) {
        if (prePosition != currentPosition) {
            LogUtils.logInfo("==========>>查看数据：$currentPosition, $prePosition, ${data.size}")
            if (data[prePosition] != null) {
                data[prePosition].selector = false
            }
            notifyItemChanged(prePosition)
            if (data[currentPosition] != null) {
                data[currentPosition].selector = true
            }
            notifyItemChanged(currentPosition)
            prePosition = currentPosition
        }
    }

    override fun convert(holder: BaseViewHolder, item: BSearchFilterBean) {
        val mFirstMenuTxt = holder.getView<ZMTextView>(R.id.mFirstMenuTxt)
        val mLunchLayout = holder.getView<View>(R.id.mFirstMenuLayout) as LinearLayoutCompat
        val mLunchImg = holder.getView<ZImageView>(R.id.mFirstImgView)
        mFirstMenuTxt.text = StringUtils2.getStrValue(item.shortname)
        if (StringUtils2.isTrue(item.selector)) {
            mLunchLayout.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_FFFFFF))
            mFirstMenuTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_FF2631))
        } else {
            mLunchLayout.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
            mFirstMenuTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_444444))
        }

        // The launch flag only decides whether the menu layout is shown; the row is still bound.
        mLunchLayout.visibility = if (StringUtils2.isTrue(item.launch)) View.GONE else View.VISIBLE
        LogUtils.logInfo("======Item: ${holder.bindingAdapterPosition}")
    }

}
