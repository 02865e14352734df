/*
 * Binds each CardDetailBean into a recommendation card with a picture, a name, a price widget and
 * a time text whose meaning depends on the item's status. convert first writes item.price into the
 * price layout. It then passes the views to bindPriceAndTime, which replaces that price with a
 * status-specific field and starts or clears the countdown. viewMode only decides what status-1
 * items show in the time text: a running countdown in every mode except 2, or a bid count in mode
 * 2.
 */
package com.syvazo.mvp.ui.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import app.util.ImageDisplayUtil
import app.util2.StringUtils2
import com.syvazo.bean.CardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.www.ui.myview.ResizableImageView
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.times.ZCardHomeTimeTextView

@SuppressLint("SetTextI18n")
class CardHomeRecommendAdapter :
    BaseQuickAdapter<CardDetailBean, BaseViewHolder>(R.layout.item_card_home_recommend_layout) {

    private var viewMode = 0

    private var countdownStyles: SparseArray<Any>? = null


    /**
     * Picks the price and time text from the status. Status 1 uses price without decimals, plus
     * either a countdown to endTime or a bid count. Statuses 5 and 6 use initPrice and hide the
     * time. Any other status uses endPrice with decimals.
     */
    private fun bindPriceAndTime(
        endTimeTxt: ZCardHomeTimeTextView,
        item: CardDetailBean,
        priceLayout: ZPriceLayout,
        isShowTime: Boolean,
    ) {
        var itemEndPrice: Double
        // Views are recycled between items, so the timer from the view's previous binding is
        // stopped before a new countdown may start.
        endTimeTxt.cancelTimer()
        when (StringUtils2.getIntValue(item.status)) {
            1 -> {
                priceLayout.setDecimalPoint(false)
                endTimeTxt.visibility = View.VISIBLE
                itemEndPrice = StringUtils2.getDoubleValue(item.price)
                if (!isShowTime) {
                    // Example: a bidCount of 3 gives "3 次出价". A bidCount of zero or less leaves
                    // the text empty.
                    endTimeTxt.text =
                        if (StringUtils2.getIntValue(item.bidCount) > 0) StringUtils2.getIntValue(
                            item.bidCount
                        ).toString() + " 次出价" else ""
                } else {
                    endTimeTxt.startCountdown(StringUtils2.getStrValue(item.endTime), countdownStyles)
                }
            }

            5, 6 -> {
                priceLayout.setDecimalPoint(false)
                // INVISIBLE, unlike GONE, keeps the view's space in the layout.
                endTimeTxt.visibility = View.INVISIBLE
                itemEndPrice = StringUtils2.getDoubleValue(item.initPrice)
                endTimeTxt.text = ""
            }

            else -> {
                priceLayout.setDecimalPoint(true)
                endTimeTxt.visibility = View.INVISIBLE
                itemEndPrice = StringUtils2.getDoubleValue(item.endPrice)
                endTimeTxt.text = ""
            }
        }
        // This runs after every branch, so it always replaces the price that convert wrote first.
        priceLayout.setText(itemEndPrice)
    }


    override fun convert(holder: BaseViewHolder, item: CardDetailBean) {
        val imageView: ResizableImageView = holder.getView(R.id.image)
        val priceLayout: ZPriceLayout = holder.getView(R.id.price)
        val nameTxt: TextView = holder.getView(R.id.name)
        val videoImg: ZImageView = holder.getView(R.id.m_video_img)
        val ysImg: ZImageView = holder.getView(R.id.m_ysp_img)
        val endTimeTxt: ZCardHomeTimeTextView = holder.getView(R.id.mEndTimeTxt)

        videoImg.visibility = View.INVISIBLE
        ysImg.visibility = View.INVISIBLE
        // This price is provisional, because bindPriceAndTime overwrites it on every path.
        val itemEndPrice = StringUtils2.getDoubleValue(item.price)
        priceLayout.setText(itemEndPrice)
        // Modes 0, 1, 3 and any unknown value all start a countdown for status-1 items. Only mode
        // 2 shows the bid count instead.
        when (viewMode) {
            0, 1 -> {
                bindPriceAndTime(endTimeTxt, item, priceLayout, true)
            }

            2 -> {
                bindPriceAndTime(endTimeTxt, item, priceLayout, false)
            }

            3 -> {
                bindPriceAndTime(endTimeTxt, item, priceLayout, true)
            }

            else -> {
                bindPriceAndTime(endTimeTxt, item, priceLayout, true)
            }
        }
        ImageDisplayUtil.displayImageWithDefault(context, imageView, StringUtils2.getStrValue(item.picUrl))
        nameTxt.text = StringUtils2.getStrValue(item.auctionName)
    }
}
