/*
 * Adapts filter beans to a list of child titles with one highlighted row, moved by
 * setCurrentPosition, which flips the selector flags on the old and new positions and refreshes
 * just those two rows. convert shows the selected row with a white background and red text, and
 * all the others grey with dark text.
 */
package com.online.module.mvp.ui.adapter

import androidx.core.content.ContextCompat
import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.online.module.bean.BSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.widgets.ZTextView

class BSearchFilterLeftChildAdapter(layoutResId: Int, data: List<BSearchFilterBean>?) : BaseQuickAdapter<BSearchFilterBean, BaseViewHolder>(layoutResId, data as MutableList<BSearchFilterBean>?) {
    /**
     * Starts at 0, so the first row is treated as selected until another position is passed.
     */
    private var prePosition = 0

    /**
     * Both indices must lie within data; unlike the other left adapters, no null check is made
     * before each flag is set.
     */
    fun setCurrentPosition(currentPosition: Int) {
        if (prePosition != currentPosition) {
            data[prePosition].selector = false
            notifyItemChanged(prePosition)

            data[currentPosition].selector = true
            notifyItemChanged(currentPosition)
            prePosition = currentPosition
        }
    }

    override fun convert(holder: BaseViewHolder, item: BSearchFilterBean) {
        val mChildTitleTxt = holder.getView<ZTextView>(R.id.mChildTitleTxt)
        mChildTitleTxt.text =  StringUtils2.getStrValue(item.shortname)
        if (StringUtils2.isTrue(item.selector)){
            mChildTitleTxt.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_FFFFFF))
            mChildTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_FF2631))
        }else{
            mChildTitleTxt.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
            mChildTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_444444))
        }
    }
}
