/*
 * Binds unpaid card orders in a payment list, each row with a check toggle, a payment-time notice,
 * a price and an optional delete button. The ViewCallback given through setListener links the rows
 * back to their owner. A delete tap calls onResult with the order id and position, and a checkbox
 * tap flips item.selected and then calls onClose. Selection is stored on the bean itself, so it
 * survives rebinding and can be read from the list by whoever holds it.
 */
package com.syvazo.mvp.ui.adapter

import android.view.View

import com.syvazo.bean.CardBuyOrderDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.www.ui.WebActivity
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView

import app.rx.RxViewClicks

import java.util.concurrent.TimeUnit

import app.account.HelpTextUtils
import app.account.ViewCallback

import app.util2.DateUtils2
import app.util2.StringUtils2

import app.image2.ImageLoader

class CardOrderPayChildAdapter(layoutResId: Int, data: List<CardBuyOrderDetailBean>?): BaseQuickAdapter<CardBuyOrderDetailBean,BaseViewHolder>(layoutResId,data as MutableList<CardBuyOrderDetailBean>?) {

    /**
     * Stays null until setListener is called; every call goes through ?., so taps before then do
     * nothing.
     */
    private var listener: ViewCallback?= null

    override fun convert(holder: BaseViewHolder, item: CardBuyOrderDetailBean) {
        val childCheckedIv = holder.getView<ZImageView>(R.id.mChildCheckedIv)
        val imgView = holder.getView<ZRoundImageView>(R.id.mChildImgView)
        val mTitleTxt = holder.getView<ZTextView>(R.id.mTitleTxt)
        val mConditionTxt = holder.getView<ZTextView>(R.id.mConditionTxt)
        val endTimeTxt = holder.getView<ZTextView>(R.id.mEndTimeTxt)
        val mRemainderTxt = holder.getView<ZTextView>(R.id.mRemainderTxt)
        val buyLabTxt = holder.getView<ZTextView>(R.id.mBuyLabTxt)
        val deleteTxt = holder.getView<ZTextView>(R.id.mDeleteBtn)
        val childItemLineView = holder.getView<View>(R.id.mChildItemLineView)
        val endPriceView = holder.getView<ZPriceLayout>(R.id.mEndPriceLayout)

        // Both times are read with safeLong, and the branch below checks them in a fixed order.
        val latestPaymentTime = StringUtils2.safeLong(item.latestPaymentTime)
        val overduePaymentTime = StringUtils2.safeLong(item.overduePaymentTime)
        // A positive latestPaymentTime wins and shows the remaining time. Otherwise a positive
        // overduePaymentTime shows the overdue help text with that value formatted. When neither
        // is positive, the notice is hidden but keeps its space.
        if(latestPaymentTime!! > 0) {
            mRemainderTxt.visibility = View.VISIBLE
            mRemainderTxt.text = "剩余支付时间："+DateUtils2.formatDuration(latestPaymentTime)
        }else if(overduePaymentTime!! > 0) {
            mRemainderTxt.visibility = View.VISIBLE
            HelpTextUtils.setHelpText(mRemainderTxt, "支付已超期，该订单最晚将于${DateUtils2.formatDuration(overduePaymentTime)}后自动关闭")
        } else {
            mRemainderTxt.visibility = View.INVISIBLE
        }
        // orderType 1 removes the end time (GONE) and shows the buy label and delete button. Any
        // other type hides both of those and shows endTime as its raw string, without date
        // formatting.
        when(StringUtils2.safeInt(item.orderType)) {
            1 -> {
                endTimeTxt.visibility = View.GONE
                buyLabTxt.visibility = View.VISIBLE
                deleteTxt.visibility = View.VISIBLE
            }
            else -> {
                buyLabTxt.visibility = View.GONE
                deleteTxt.visibility = View.GONE
                endTimeTxt.visibility = View.VISIBLE
                endTimeTxt.text = StringUtils2.getStrValue(item.endTime)
            }
        }
        // This is set on every bind even when the button is hidden. The position is read at click
        // time through bindingAdapterPosition, so it reflects any later moves in the list.
        deleteTxt.setOnClickListener {
            listener?.onResult(StringUtils2.getStrValue(item.id), holder.bindingAdapterPosition)
        }
        // throttleFirst lets the first tap through and drops any further taps for 2 seconds, so a
        // double tap opens the help page only once. The subscription is made even when the notice
        // is invisible.
        RxViewClicks.clicks(mRemainderTxt)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
            WebActivity.launchWithShareFlags(context, "https://h5.cardapp.example/cardwebapp/index.html#/help/commerce-service/rule3", false, true)
        }

        childCheckedIv.setImageResource(if(item.selected) R.drawable.selected else R.drawable.unselected)
        ImageLoader.loadImageInContext(context, imgView, StringUtils2.safeUrl(item.picUrl))
        mTitleTxt.text = StringUtils2.getStrValue(item.auctionName)
        mConditionTxt.text = StringUtils2.getStrValue(item.auctionNo)
        endPriceView.setText(item.totalAmount)
        // Only the last row hides its divider; with 3 items, layoutPosition 2 is the one that
        // hides it.
        childItemLineView.visibility = if(holder.layoutPosition === data.size -1 ) View.INVISIBLE else View.VISIBLE
        // This only flips the bean and notifies the listener. The icon is set only in convert, so
        // it changes only when the owner rebinds the row.
        childCheckedIv.setOnClickListener {
            item.selected = !item.selected
            listener?.onClose()
        }
    }

    fun setListener(cardOrderPayChildInterface: ViewCallback) {
        // Replaces any earlier listener. Rows bound before this call read the field at click time,
        // so they also use the new one.
        this.listener = cardOrderPayChildInterface
    }

}
