/*
 * Binds each CardUserSaleBillDetailBean into a bill row showing the bill type name, the creation
 * time and a signed, colored amount. The order id view is always hidden.
 */
package com.syvazo.mvp.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.syvazo.bean.CardUserSaleBillDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView
import app.util2.StringUtils2

class CardMarginManagementListAdapter(layoutResId: Int, data: MutableList<CardUserSaleBillDetailBean>) :
    BaseQuickAdapter<CardUserSaleBillDetailBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder, item: CardUserSaleBillDetailBean) {
        val typeNameTxt: ZTextView = holder.getView(R.id.mTypeNameTxt)
        val timeTxt: ZTextView = holder.getView(R.id.mTimeTxt)
        val orderIdTxt: ZTextView = holder.getView(R.id.mOrderIdTxt)
        val priceTxt: ZBTextView = holder.getView(R.id.mPriceTxt)
        orderIdTxt.visibility = View.INVISIBLE

        typeNameTxt.text = StringUtils2.getStrValue(item.billCodeName)

        timeTxt.text = StringUtils2.getStrValue(item.createTime)
        val price = StringUtils2.getDoubleValue(item.amount)
        val title: String
        // Only a direction of exactly "OUT" counts as outgoing; it gets "- " and the 00DBA4 color.
        // Any other value, including an empty one, is shown as incoming with "+ " and the FF3C3C
        // color. Example: an amount of 50 with OUT shows "- " followed by 50 as formatted by
        // formatDoubleValue.
        if (StringUtils2.getStrValue(item.direction).equals("OUT")) {
            title = "- " + StringUtils2.formatDoubleValue(price)
            priceTxt.setTextColor(ContextCompat.getColor(context, CommonR.color.flag_color_00DBA4))
        } else {
            title = "+ " + StringUtils2.formatDoubleValue(price)
            priceTxt.setTextColor(ContextCompat.getColor(context, CommonR.color.flag_color_FF3C3C))
        }
        priceTxt.text = title
    }
}
