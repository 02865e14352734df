/*
 * Renders card rows in an order-detail list and opens a detail screen when a row is tapped. The
 * price shown is chosen by the buyOrder flag, which defaults to dealPrice and is set through
 * setBuyOrder; setting it before the rows are bound makes every row use the same field. Each row's
 * specialsId decides which detail activity a tap opens. Each row's position picks either a
 * bottom-rounded background or a flat white one.
 */
package com.syvazo.mvp.ui.adapter

import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.syvazo.bean.CardOrderDetailBean
import com.syvazo.mvp.ui.activity.CardBuyDetailActivity
import com.syvazo.mvp.ui.activity.CardDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView

import app.rx.RxViewClicks

import app.util2.LogUtils
import app.util2.StringUtils2

import app.image2.ImageLoader

class CardOrderDetailChildListAdapter(layoutResId: Int, data: List<CardOrderDetailBean>?): BaseQuickAdapter<CardOrderDetailBean, BaseViewHolder>(layoutResId,data as MutableList<CardOrderDetailBean>?) {

    /**
     * True shows dealPrice and false shows price. convert reads this on every bind, so a change
     * only affects rows bound after it.
     */
    private var buyOrder: Boolean = true
    private var gimoId: String = ""
    override fun convert(holder: BaseViewHolder, item: CardOrderDetailBean) {
        val imgView = holder.getView<ZRoundImageView>(R.id.mImageView)
        val mItemLayout = holder.getView<RelativeLayout>(R.id.mItemLayout)
        val mCardNameTxt = holder.getView<ZTextView>(R.id.mCardNameTxt)
        val mCardNoTxt = holder.getView<ZTextView>(R.id.mCardNoTxt)
        val mCardPriceTxt = holder.getView<ZPriceLayout>(R.id.mCardPricelayout)
        val mItemBottomLineView = holder.getView<View>(R.id.mItemBottomLineView)
        val mSaleNameTxt = holder.getView<ZTextView>(R.id.mSaleNameTxt)

        if(buyOrder) {
            mCardPriceTxt.setText(item.dealPrice)
        }else {
            mCardPriceTxt.setText(item.price)
        }
        mSaleNameTxt.setText(StringUtils2.getStrValue(item.saleUserName))
        ImageLoader.loadImageInContext(context,imgView,StringUtils2.getStrValue(item.picUrl))
        mCardNameTxt.text = StringUtils2.getStrValue(item.auctionName)
        // The three parts are joined with spaces after a leading "#". For example, auctionNo "12",
        // ratingAgency "A" and score "9" give "#12 A 9".
        mCardNoTxt.text = "#${StringUtils2.getStrValue(item.auctionNo)} " +
                "${StringUtils2.getStrValue(item.ratingAgency)} " +
                StringUtils2.getStrValue(item.score)
        // 圆角设置
        if(data.size == holder.bindingAdapterPosition) {
            mItemLayout.setBackgroundResource(CommonR.drawable.layout_white_bottom_radius_bg)
        }else {
            mItemLayout.setBackgroundColor(ContextCompat.getColor(context, CommonR.color.flag_color_FFFFFF))
        }
        // A new click subscription is made on every bind. It reads the item captured at that bind:
        // specialsId "1000" opens CardBuyDetailActivity, any other value opens CardDetailActivity,
        // and both are given the item's auctionId.
        RxViewClicks.clicks(mItemLayout)
            .subscribe {
            if(StringUtils2.getStrValue(item.specialsId) == "1000") {
                CardBuyDetailActivity.start(context, StringUtils2.getStrValue(item.auctionId))
            }else {
                CardDetailActivity.start(context, StringUtils2.getStrValue(item.auctionId))
            }
        }
        // Logs the list size and this row's position on every bind.
        LogUtils.logInfo("==========>>"+data.size+"----->>"+ holder.bindingAdapterPosition)
    }

    fun setBuyOrder(buyOrder:Boolean) {
        this.buyOrder = buyOrder
    }

    fun setGimoId(gimoId:String?) {
        // A null id goes through StringUtils2.getStrValue before it is stored, because the field
        // is a non-null String.
        this.gimoId = StringUtils2.getStrValue(gimoId)
    }
}
