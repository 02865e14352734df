/*
 * Binds one statement detail row for each CardOrderDetailBean: image, name, auction number, price,
 * and an end time whose visibility depends on the item's type.
 */
package com.syvazo.mvp.ui.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import app.image2.ImageLoader
import app.util2.StringUtils2
import com.syvazo.bean.CardOrderDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

class CardStatementDetailsAdapter(layoutResId: Int, data: List<CardOrderDetailBean>?) :
    BaseQuickAdapter<CardOrderDetailBean, BaseViewHolder>(layoutResId, data as MutableList<CardOrderDetailBean>?) {
    private val countdownCache = SparseArray<Any>()

    override fun convert(holder: BaseViewHolder, item: CardOrderDetailBean) {
        val mCollectImg: ZRoundImageView = holder.getView(R.id.mCollectImg)
        val mCollectNameTxt: TextView = holder.getView(R.id.mCollectNameTxt)
        val mCollectParamsTxt: TextView = holder.getView(R.id.mCollectParamsTxt)
        val mPriceLayout : ZPriceLayout = holder.getView(R.id.mPriceLayout)
        val mResultDesrTxt: ZMTextView = holder.getView(R.id.mResultDesrTxt)
        val mTimeTxt: ZTextView = holder.getView(R.id.mTimeTxt)


        ImageLoader.loadImageInContext(context, mCollectImg, StringUtils2.handleStr(item.picUrl))
        mCollectNameTxt.text = StringUtils2.handleStr(item.auctionName)
        // The auction number is shown after a "#", e.g. A1 becomes "#A1".
        mCollectParamsTxt.text = "#" + StringUtils2.handleStr(item.auctionNo)
        mPriceLayout.setText(item.price)
        // Type 1 hides the time with INVISIBLE so the row keeps its space. Every other type shows
        // the end time as given.
        when (StringUtils2.handleInt(item.type)) {
            1 -> {
                mTimeTxt.visibility = View.INVISIBLE
            }
            else -> {
                mTimeTxt.visibility = View.VISIBLE
                mTimeTxt.text = StringUtils2.handleStr(item.endTime)
            }
        }
    }
}
