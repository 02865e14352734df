/*
 * Binds one auction order row for each CardDetailBean. The item's status picks the status label,
 * its background, and which of the price, end time, bid count and payment views show. For sold or
 * failed items, the pay status then picks the payment text and buttons. Each bind first stops the
 * countdown and hides the pay label, because rows are reused for different items. Closing an order
 * needs a confirm dialog and then goes to the listener given to setDealClickListener. The help
 * button opens a web page.
 */
package com.syvazo.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.account.CardCancelListener
import app.dialog3.MessageDialog
import app.image2.ImageLoader
import app.rx.RxViewClicks
import app.util2.DateUtils2
import app.util2.StringUtils2
import com.syvazo.bean.CardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.www.ui.WebActivity
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView
import java.util.concurrent.TimeUnit

/**
 * @描述 : 竞拍成交订单列表 Adapter
 */
class CardSpecialDealAdapter(layoutResId: Int, data: List<CardDetailBean>?) :
    BaseQuickAdapter<CardDetailBean, BaseViewHolder>(layoutResId, data as MutableList<CardDetailBean>?) {
    /**
     * One SparseArray shared by every countdown this adapter starts, handed to startCountdown only
     * for items in status 1.
     */
    private val countdownCache = SparseArray<Any>()

    /**
     * All view state is set from item here, so any view a branch below does not touch keeps the
     * value set for the item this row showed before.
     */
    override fun convert(helper: BaseViewHolder, item: CardDetailBean) {
        val mImageView: ZRoundImageView = helper.getView(R.id.mImageView)
        val mStateValueTxt: ZTextView = helper.getView(R.id.mStateValueTxt)
        val mCardTitleTxt: TextView = helper.getView(R.id.mCardTitleTxt)
        val mCardScoreTxt: TextView = helper.getView(R.id.mCardScoreTxt)
        val mCardEndTimeTxt: ZCardTimeTextView = helper.getView(R.id.mCardEndTimeTxt)
        val mCardBidTimesTxt: View = helper.getView(R.id.mCardBidTimesTxt)
        val mCloseOrderTxt: ZMTextView = helper.getView(R.id.mCloseOrderTxt)
        val mCardToPayTimeTxt: TextView = helper.getView(R.id.mCardToPayTimeTxt)
        val mCardPriceTxt: ZPriceLayout = helper.getView(R.id.mCardPriceTxt)
        val mPayStateTxt: ZTextView = helper.getView(R.id.mPayStateTxt)
        val mHelpBtn: View = helper.getView(R.id.mHelpBtn)
        val mCardToPayLayout: View = helper.getView(R.id.mCardToPayLayout)

        mCardTitleTxt.text = StringUtils2.handleStr(item.auctionName)
        // With no rating agency the text is just the score, otherwise agency and score are joined
        // by one space, e.g. agency A and score 9 give "A 9".
        val strScoreTxt = if (TextUtils.isEmpty(item.ratingAgency)) {
            StringUtils2.handleStr(item.score)
        } else {
            item.ratingAgency + " " + StringUtils2.handleStr(item.score)
        }
        mCardScoreTxt.text = strScoreTxt
        //结束时间
        val endTimeStamp = StringUtils2.handleStr(item.endTime)
        // Pay status 1 means paid and 2 means closed, and every other value is treated as unpaid
        // in the branch below.
        val payStatus = StringUtils2.handleInt(item.isPay)
        //图片信息
        ImageLoader.loadImageInContext(context, mImageView, StringUtils2.handleStr(item.picUrl))
        // Stops any countdown started for the item this row showed before, so only a status 1 item
        // gets a running timer.
        mCardEndTimeTxt.cancelTimer()
        var statusTxt = ""
        // This default background stays only when status matches none of the branches, and in that
        // case statusTxt also stays empty.
        var bgViewId =
            com.lansalix.ylxcommonlib.R.drawable.app_label_border_purple_two_radius_bg //默认属性
        // Hidden by default, and only the status 2 and 3 branch shows it again.
        mPayStateTxt.visibility = View.GONE
        // 拍品状态：0 草稿，1 竞买中，2 已成交，3 流标，5、6 预展中，7 审核中，8 退拍
        when (item.status) {
            0 -> {
                statusTxt = "草稿"
                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_purple_three_radius_bg
                mCardEndTimeTxt.visibility = View.INVISIBLE
                mCardPriceTxt.visibility = View.INVISIBLE
                mCardBidTimesTxt.visibility = View.INVISIBLE
                mCardToPayLayout.visibility = View.GONE
            }

            1 -> {
                statusTxt = "竞买中"
                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_red_three_radius_bg
                mCardEndTimeTxt.visibility = View.VISIBLE
                mCardPriceTxt.visibility = View.VISIBLE
                mCardBidTimesTxt.visibility = View.VISIBLE
                mCardToPayLayout.visibility = View.GONE
                mCardPriceTxt.setText(StringUtils2.handlePrice(item.price).toString())
                // Counts down to endTimeStamp only while bidding, while finished items show the
                // end time as fixed text.
                mCardEndTimeTxt.startCountdown(endTimeStamp, countdownCache)
            }

            2, 3 -> {
                // Layout and pay label are shown first, then the pay status may hide the layout
                // again.
                mCardToPayLayout.visibility = View.VISIBLE
                mPayStateTxt.visibility = View.VISIBLE
                when (payStatus) {
                    1 -> {
                        mPayStateTxt.text = "已支付"
                        mCardToPayLayout.visibility = View.GONE
                    }

                    2 -> { //已关闭
                        mCardToPayLayout.visibility = View.GONE
                        mPayStateTxt.text = "已关闭"
                    }

                    else -> {
                        mCardToPayLayout.visibility = View.VISIBLE
                        mPayStateTxt.text = "未支付"
                        val latestPaymentMillis =
                            StringUtils2.handleLong(item.latestPaymentTime)
                        val mOvertrueTime =
                            StringUtils2.handleLong(item.overduePaymentTime)
                        // A positive remaining payment time shows that time and hides the close
                        // and help buttons. With latestPaymentMillis 0 and a positive overdue
                        // time, the overdue message and both buttons show. If both are zero or
                        // less, the whole payment layout is hidden.
                        if (latestPaymentMillis > 0) {
                            mCardToPayTimeTxt.text =
                                "剩余支付时间：" + DateUtils2.formatDuration(
                                    latestPaymentMillis
                                )
                            mCloseOrderTxt.visibility = View.GONE
                            mHelpBtn.visibility = View.GONE
                        } else { //超期支付
                            if (mOvertrueTime > 0) {
                                mCardToPayTimeTxt.text =
                                    "支付已超期，该订单最晚将于" + DateUtils2.formatDuration(
                                        mOvertrueTime
                                    ) + "后自动关闭"
                                mCloseOrderTxt.visibility = View.VISIBLE
                                mHelpBtn.visibility = View.VISIBLE
                            } else {
                                mCardToPayLayout.visibility = View.GONE
                            }
                        }
                    }
                }
                // Status 2 shows the final price, while status 3 hides both price and pay label;
                // the payment layout set above still follows payStatus in both cases.
                if (item.status == 2) { //已成交
                    statusTxt = "已成交"
                    mCardPriceTxt.visibility = View.VISIBLE
                    bgViewId =
                        com.lansalix.ylxcommonlib.R.drawable.card_btn_blue_three_radius_bg
                    mCardPriceTxt.setText(StringUtils2.handlePrice(item.endPrice).toString())
                } else {
                    statusTxt = "流标"
                    mCardPriceTxt.visibility = View.INVISIBLE
                    bgViewId =
                        com.lansalix.ylxcommonlib.R.drawable.card_btn_gray_three_radius_bg
                    mPayStateTxt.visibility = View.GONE
                }
                mCardEndTimeTxt.visibility = View.VISIBLE
                mCardBidTimesTxt.visibility = View.VISIBLE
                // Finished items show the end time as plain text rather than a countdown.
                mCardEndTimeTxt.text = endTimeStamp
            }

            5, 6 -> {
                statusTxt = "预展中"
                mCardEndTimeTxt.visibility = View.INVISIBLE
                mCardPriceTxt.visibility = View.VISIBLE
                mCardBidTimesTxt.visibility = View.INVISIBLE
                mCardToPayLayout.visibility = View.GONE

                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_orange_three_radius_bg
                mCardPriceTxt.setText(StringUtils2.handlePrice(item.initPrice).toString())
            }

            7 -> {
                statusTxt = "审核中"
                mCardEndTimeTxt.visibility = View.INVISIBLE
                mCardPriceTxt.visibility = View.VISIBLE
                mCardBidTimesTxt.visibility = View.INVISIBLE
                mCardToPayLayout.visibility = View.GONE

                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_green_three_radius_bg
                mCardPriceTxt.setText(StringUtils2.handlePrice(item.initPrice).toString())
            }

            8 -> {
                statusTxt = "退拍"
                mCardEndTimeTxt.visibility = View.INVISIBLE
                mCardPriceTxt.visibility = View.INVISIBLE
                mCardBidTimesTxt.visibility = View.INVISIBLE
                mCardToPayLayout.visibility = View.GONE

                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_gray_three_radius_bg
            }
        }

        // Copies the help button's visibility after the branches above have set it, so label and
        // button show or hide together.
        helper.getView<View>(R.id.mHelpLabel).visibility = mHelpBtn.visibility
        mStateValueTxt.text = statusTxt
        mStateValueTxt.setBackgroundResource(bgViewId)

        // Passing 0 makes addImage clear any trailing drawable, so this label never shows an icon
        // here.
        addImage(
            mStateValueTxt,
            0
        )

        //关闭订单
        mCloseOrderTxt.setOnClickListener {
            // The close request is sent only after the user confirms. The row position is read
            // when confirm is pressed, and the auction number names the order.
            MessageDialog.Builder(context, 6)
                .setTitle("提示")
                .setContent("确认关闭订单？")
                .setOkText("确认")
                .setCancelText("取消")
                .setPositiveListener { dialog ->
                    dealClickListener?.onCancelClick(
                        helper.bindingAdapterPosition,
                        StringUtils2.handleStr(item.auctionNo)
                    )
                    dialog.dismiss()
                }
                .create()
                .show()
        }
        //帮助中心
        RxViewClicks.clicks(mHelpBtn).throttleFirst(2L, TimeUnit.SECONDS).subscribe {
            // throttleFirst lets the first tap through and drops further taps for two seconds, so
            // fast repeated taps open a single page.
            WebActivity.launchWithShareFlags(
                context,
                "https://h5.cardsite.example/cardwebapp/index.html#/help/commerce-service/rule3",
                false, true
            )
        }
    }

    /**
     * For a non-zero iconId it puts the drawable at the end of the label, sized to its minimum
     * width and height because setCompoundDrawables needs bounds set. Null or 0 clears all
     * compound drawables.
     */
    private fun addImage(labTxt: ZTextView, iconId: Int?) {
        if (iconId != null && iconId != 0) {
            val drawable: Drawable? = ContextCompat.getDrawable(
                context,
                iconId
            )
            if (drawable != null) {
                drawable.setBounds(
                    0, 0,
                    drawable.minimumWidth, drawable.minimumHeight
                )
            }
            labTxt.setCompoundDrawables(null, null, drawable, null)
            return
        }
        labTxt.setCompoundDrawables(null, null, null, null)
    }

    // 中拍成交按钮接口
    private var dealClickListener: CardCancelListener? = null
    /**
     * Until this is called, confirming the close dialog only dismisses it, since dealClickListener
     * is null.
     */
    fun setDealClickListener(cardSpecialDealClick: CardCancelListener) {
        dealClickListener = cardSpecialDealClick
    }
}
