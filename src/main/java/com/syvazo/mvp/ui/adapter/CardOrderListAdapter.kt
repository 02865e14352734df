/*
 * Binds each shipment to a card showing its number, carrier text, item count and status badge,
 * plus a nested RecyclerView of its shipmentDetailList. The status codes 2, 6 and 7 each set the
 * badge's text, text color and border background. Every bind builds a new
 * CardOrderChildListAdapter and LinearLayoutManager for the nested list. Tapping any child item
 * opens CardOrderDetailActivity for the shipment's own id, and the service button opens the
 * after-sales screen.
 */
package com.syvazo.mvp.ui.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvazo.bean.CardLogisticsOrderBean
import com.syvazo.mvp.ui.activity.CardAfterSalesActivity
import com.syvazo.mvp.ui.activity.CardOrderDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.widgets.ZTextView

import app.util2.StringUtils2

class CardOrderListAdapter(layoutResId: Int, data: List<CardLogisticsOrderBean>?):BaseQuickAdapter<CardLogisticsOrderBean,BaseViewHolder>(layoutResId, data as MutableList<CardLogisticsOrderBean>?) {

    override fun convert(holder: BaseViewHolder, item: CardLogisticsOrderBean) {
        val mSendNoTxt = holder.getView<ZTextView>(R.id.mSendNoTxt)
        val mSendStateTxt = holder.getView<ZTextView>(R.id.mSendStateTxt)
        val mExpressNameTxt = holder.getView<ZTextView>(R.id.mExpressNameTxt)
        val mCountItemTxt = holder.getView<ZTextView>(R.id.mCountItemTxt)
        val mServiceDetailBtn = holder.getView<ZTextView>(R.id.mServiceDetailBtn)
        val mChildRecyclerView = holder.getView<RecyclerView>(R.id.mChildRecyclerView)
        mSendNoTxt.text = "发货单：${StringUtils2.getStrValue(item.shipmentNo)}"
        mExpressNameTxt.text = "${StringUtils2.getStrValue(item.trackType)}"
        // A null shipmentDetailList is counted as 0 items.
        mCountItemTxt.text =  "共 ${item.shipmentDetailList?.size ?: 0} 项"
        // These defaults match the status 2 branch, so any status other than 6 or 7 gets the same
        // badge as 2.
        var stateStrId = "待发货"
        var tinColorStateId = CommonR.color.flag_color_1BBC8C
        var mSendStateResId = CommonR.drawable.app_label_border_green_two_radius_bg
        // For example, a status of "6" produces the "已发货" text with the blue border background and
        // blue text color.
        when(StringUtils2.safeInt(item.status)) {
            2 -> {
                stateStrId = "待发货"
                tinColorStateId = CommonR.color.flag_color_1BBC8C
                mSendStateResId = CommonR.drawable.app_label_border_green_two_radius_bg
            }
            6 -> {
                stateStrId = "已发货"
                tinColorStateId = CommonR.color.flag_color_42A4FF
                mSendStateResId = CommonR.drawable.app_label_border_blue_two_radius_bg
            }
            7 -> {
                stateStrId = "已收货"
                tinColorStateId = CommonR.color.flag_color_FFA031
                mSendStateResId = CommonR.drawable.app_label_border_orange_two_radius_bg
            }
        }
        mSendStateTxt.text = stateStrId
        mSendStateTxt.setBackgroundResource(mSendStateResId)
        // tinColorStateId holds a color resource id, so it is resolved against the adapter's
        // context before being applied.
        mSendStateTxt.setTextColor(ContextCompat.getColor(context, tinColorStateId))
        // Setting the adapter to null stops a recycled row from showing another shipment's
        // children. The return then skips building the child list and setting both click listeners
        // for this row.
        if(item.shipmentDetailList.isNullOrEmpty()) {
            mChildRecyclerView.adapter = null
            return
        }
        // The !! holds because the check above has already returned on a null list.
        val adapter = CardOrderChildListAdapter(R.layout.card_order_child_list_adapter_item_layout, item.shipmentDetailList!!)
        mChildRecyclerView.layoutManager = LinearLayoutManager(context)
        mChildRecyclerView.adapter =adapter
        // The position is ignored, so every child item opens the same order detail, with the
        // shipment's id and false.
        adapter.setOnItemClickListener { _, _, position ->
            CardOrderDetailActivity.start(context, StringUtils2.getStrValue(item.id), false)
        }
        // The handler does not use the item, so every row's button opens the same after-sales
        // screen.
        mServiceDetailBtn.setOnClickListener {
            CardAfterSalesActivity.CardAfterSalesLauncher.start(context)
        }
    }

}
