/*
 * Binds each order-confirmation row: the seller name, plus a detail count and a nested vertical
 * list of the order details shown through CardOrderConfirmChildAdapter. Each bind builds a fresh
 * child adapter, so a recycled row never keeps the previous row's children.
 */
package com.syvazo.mvp.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.bean.CardBuyOrderPayBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import app.util2.StringUtils2

class CardUserOrderConfirmAdapter (layoutResId : Int, data : List<CardBuyOrderPayBean>?) : BaseQuickAdapter<CardBuyOrderPayBean, BaseViewHolder>(layoutResId, data as MutableList<CardBuyOrderPayBean>?){

    override fun convert(holder: BaseViewHolder, item: CardBuyOrderPayBean) {
        val tv_name: TextView = holder.getView<ZMTextView>(R.id.mParentTitleTxt)
        val tv_count: TextView = holder.getView<ZTextView>(R.id.mTitleCountTxt)
        val mChildRecyclerView = holder.getView<RecyclerView>(R.id.mChildRecyclerView)
        tv_name.text=StringUtils2.toDisplayText(item.saleUserName)
        // A null detail list clears the count text and child list for this row and then returns.
        val childList = item.userOrderDetailsList ?: run { tv_count.text = ""; mChildRecyclerView.adapter = null; return }
        // The count is the size of the detail list, so three entries render as 共 3 项.
        tv_count.text = "共 ${childList.size} 项"
        var mCardUserOrderChildAdapter = CardOrderConfirmChildAdapter(R.layout.card_user_order_child_item,childList)
        // A new layout manager is set on every bind because this nested RecyclerView is reused
        // when rows are recycled.
        mChildRecyclerView.layoutManager=LinearLayoutManager(context)
        mChildRecyclerView.adapter=mCardUserOrderChildAdapter
    }
}
