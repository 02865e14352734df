/*
 * Binds one bargaining-record row by turning the record's actionType into an integer, showing its
 * createdAt time, and choosing a fixed message for that action, with the formatted offer price
 * appended for types 6 and 7. The same integer then picks the 买 label with the blue background for
 * types 4, 5 and 6. Any other value, including unknown or unparsable ones, gets 卖 with the red
 * background.
 */
package com.ralmetro.mvp.ui.adapter

import androidx.core.content.ContextCompat
import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.MarketRecordBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R.drawable
import com.lansalix.ylxcommonlib.widgets.ZTextView

class MarkBargainingRecordAdapter(layoutResId: Int, data: List<MarketRecordBean>?) :
    BaseQuickAdapter<MarketRecordBean, BaseViewHolder>(layoutResId, data as MutableList<MarketRecordBean>?) {

    override fun convert(holder: BaseViewHolder, item: MarketRecordBean) {

        val mTypeTxt = holder.getView<ZTextView>(R.id.mTypeTxt)
        val mOfferByTxt = holder.getView<ZTextView>(R.id.mOfferByTxt)
        val mActionTimeTxt = holder.getView<ZTextView>(R.id.mActionTimeTxt)

        val actionType = StringUtils2.toInteger(item.actionType)
        mActionTimeTxt.text = StringUtils2.toStr(item.createdAt)

        // Any value outside 1 to 9 falls into else, so an unexpected type reads as an offer by the
        // user but shows no price.
        val offerMsgStr = when(actionType) {
            1 -> "商家已同意您的议价"
            2 -> "商家拒绝了您的议价"
            3 -> "商家还价"
            4 -> "您同意了商家的议价"
            5 -> "您拒绝了商家的议价"
            6 -> "您发起议价 " + StringUtils2.toPrice(item.offerPrice)
            7 -> "商家发起议价 " + StringUtils2.toPrice(item.offerPrice)
            8 -> "商家自动拒绝了您的议价"
            9 -> "已经成交"
            else -> {
                "您发起议价"
            }
        }
        mOfferByTxt.text = offerMsgStr

        //交易类型：4、5、6为买入，其余为卖出
        if (actionType in arrayOf(1, 2,3, 7, 8)) {
            mTypeTxt.text = "卖"
            mTypeTxt.setBackgroundDrawable(ContextCompat.getDrawable(context, drawable.app_btn_red_ef3a_thirteen_radius_bg))
        } else if (actionType in arrayOf(4,5,6)) {
            mTypeTxt.text = "买"
            mTypeTxt.setBackgroundDrawable(ContextCompat.getDrawable(context, drawable.app_btn_red_blue_thirteen_radius_bg))
        } else {
            mTypeTxt.text = "卖"
            mTypeTxt.setBackgroundDrawable(ContextCompat.getDrawable(context, drawable.app_btn_red_ef3a_thirteen_radius_bg))
        }
    }
}
