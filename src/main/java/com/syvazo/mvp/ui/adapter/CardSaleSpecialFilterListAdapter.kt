/*
 * Binds one row of a special-session filter list, showing the session name in one of two text
 * colors depending on whether the item is marked as selected.
 */
package com.syvazo.mvp.ui.adapter

import androidx.core.content.ContextCompat
import app.util2.StringUtils2
import com.syvazo.bean.CardSaleOrderFilterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView

class CardSaleSpecialFilterListAdapter(layoutResId: Int, data: List<CardSaleOrderFilterBean>?) : BaseQuickAdapter<CardSaleOrderFilterBean, BaseViewHolder>(layoutResId, data as MutableList<CardSaleOrderFilterBean>?) {

    override fun convert(holder: BaseViewHolder, item: CardSaleOrderFilterBean) {
        val mSelectTitleTxt = holder.getView<ZTextView>(R.id.mSelectTitleTxt)
        val mSelectImgView = holder.getView<ZImageView>(R.id.mSelectImgView)
        mSelectTitleTxt.text = StringUtils2.toSafeString(item.specialName)
        // The selection flag is interpreted by StringUtils2.isTrue rather than read as a plain
        // Boolean.
        val isSelector = StringUtils2.isTrue(item.isSelector)
        // Both branches set the color, because a recycled row would otherwise keep the color of
        // the item it showed before.
        if (isSelector) {
            mSelectTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_FF2631))
        } else {
            mSelectTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_282828))
        }
    }
}
