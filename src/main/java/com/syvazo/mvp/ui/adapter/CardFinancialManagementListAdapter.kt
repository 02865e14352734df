/*
 * Binds one bill entry: type name, source id prefixed with "#", creation time, and a signed,
 * coloured amount. The direction field chooses between outgoing and incoming styling. Each branch
 * sets the order id visibility and the price colour, so recycled rows carry nothing over.
 */
package com.syvazo.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.StringUtils2
import com.syvazo.bean.CardUserSaleBillDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView

class CardFinancialManagementListAdapter(layoutResId: Int, data: List<CardUserSaleBillDetailBean>?)
    : BaseQuickAdapter<CardUserSaleBillDetailBean, BaseViewHolder>(layoutResId, data as MutableList<CardUserSaleBillDetailBean>?) {
    override fun convert(holder: BaseViewHolder, item: CardUserSaleBillDetailBean) {
        val mTypeNameTxt = holder.getView<ZTextView>(R.id.mTypeNameTxt)
        val mOrderIdTxt = holder.getView<ZTextView>(R.id.mOrderIdTxt)
        val mTimeTxt = holder.getView<ZTextView>(R.id.mTimeTxt)
        val mPriceTxt = holder.getView<ZBTextView>(R.id.mPriceTxt)
        //交易类型
        mTypeNameTxt.text = StringUtils2.toSafeString(item.billCodeName)
        //交易单号
        mOrderIdTxt.text = "#" + StringUtils2.toSafeString(item.sourceId)
        //创建时间
        mTimeTxt.text = StringUtils2.toSafeString(item.createTime)
        //价格
        val price = StringUtils2.toDoubleValue(item.totalFee)
        val priceString: String
        val direction = StringUtils2.toSafeString(item.direction)
        // Only the exact string OUT counts as outgoing. Any other value, including empty, is shown
        // as incoming with a plus sign.
        if (direction == "OUT") {
            // Outgoing rows always hide the order id, even when sourceId is set.
            mOrderIdTxt.visibility = View.INVISIBLE
            // For example, totalFee 20 with direction OUT shows "- " followed by
            // StringUtils2.formatPrice(20.0).
            priceString = "- " + StringUtils2.formatPrice(price)
            mPriceTxt.setTextColor(ContextCompat.getColor(context, CommonR.color.flag_color_00DBA4))
        } else {
            // Incoming rows show the order id only when sourceId is non-empty. INVISIBLE keeps its
            // space in the layout either way.
            if (!TextUtils.isEmpty(item.sourceId)) {
                mOrderIdTxt.visibility = View.VISIBLE
            } else {
                mOrderIdTxt.visibility = View.INVISIBLE
            }
            priceString = "+ " + StringUtils2.formatPrice(price)
            mPriceTxt.setTextColor(ContextCompat.getColor(context, CommonR.color.flag_color_FF3C3C))
        }
        mPriceTxt.text = priceString
    }
}
