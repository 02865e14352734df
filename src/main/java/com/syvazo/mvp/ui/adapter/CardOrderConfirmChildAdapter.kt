/*
 * Fills each row of an order-confirmation child list from one CardBuyOrderDetailBean, showing its
 * picture, name, auction number, formatted end time and total amount. BaseQuickAdapter calls
 * convert once per bound row. The adapter holds no state of its own, and specialsId alone decides
 * whether the row shows the end time or the buy label.
 */
package com.syvazo.mvp.ui.adapter

import android.view.View

import com.syvazo.bean.CardBuyOrderDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView

import app.util2.DateUtils2
import app.util2.StringUtils2

import app.image2.ImageLoader

/**
 * The cast passes the caller's list object straight to BaseQuickAdapter without making a copy.
 */
class CardOrderConfirmChildAdapter(layoutResId: Int, data: List<CardBuyOrderDetailBean>?):  BaseQuickAdapter<CardBuyOrderDetailBean,BaseViewHolder>(layoutResId,data as MutableList<CardBuyOrderDetailBean>?) {
    override fun convert(holder: BaseViewHolder, item: CardBuyOrderDetailBean) {
        val imgView = holder.getView<ZRoundImageView>(R.id.mChildImgView)
        val titleTxt = holder.getView<ZTextView>(R.id.mTitleTxt)
        val auctionNoTxt = holder.getView<ZTextView>(R.id.mAuctionNotxt)
        val endTimeTxt = holder.getView<ZTextView>(R.id.mEndTimeTxt)
        val buyLabTxt = holder.getView<ZTextView>(R.id.mBuyLabTxt)
        val priceLayout = holder.getView<ZPriceLayout>(R.id.mPriceLayout)
        // The end time is formatted and set in every case, including rows where the branch below
        // hides it.
        endTimeTxt.text = DateUtils2.formatYearShortDateTimeSafe(item.endTime)
        ImageLoader.loadImageInContext(context, imgView, StringUtils2.getStrValue(item.picUrl))
        titleTxt.text = StringUtils2.getStrValue(item.auctionName)
        auctionNoTxt.text = StringUtils2.getStrValue(item.auctionNo)
        priceLayout.setText(item.totalAmount)
        // INVISIBLE keeps the hidden view's space, so both row variants stay the same size. A
        // specialsId of "1000" shows the buy label and hides the end time; any other value,
        // including a null mapped by getStrValue, does the reverse.
        if (StringUtils2.getStrValue(item.specialsId) == "1000") {
            endTimeTxt.visibility = View.INVISIBLE
            buyLabTxt.visibility = View.VISIBLE
        } else {
            endTimeTxt.visibility = View.VISIBLE
            buyLabTxt.visibility = View.INVISIBLE
        }
    }

}
