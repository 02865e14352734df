/*
 * Binds followed-lot rows with a picture, a name, a rating label, a price and an end-time view
 * whose content depends on the item's status. Status 1 rows get a live countdown that shares the
 * adapter's timers array. Other rows show the end time as plain text or hide it. The unfollow
 * button passes the row's current position and the item id to the listener set through
 * setFollowListener.
 */
package com.syvazo.mvp.ui.adapter

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.syvazo.bean.CardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView
import app.image2.ImageLoader
import app.account.CardFollowCallback
import app.util2.StringUtils2 as NetworkUtils

class CardBidFollowListAdapter(layoutResId: Int, data: MutableList<CardDetailBean?>) : BaseQuickAdapter<CardDetailBean?, BaseViewHolder>(
    layoutResId,
    data) {
    /**
     * Null until setFollowListener is called, and unfollow taps do nothing while it is null.
     */
    private var followListener: CardFollowCallback? = null

    fun setFollowListener(cardFollowInterface: CardFollowCallback) {
        followListener = cardFollowInterface
    }

    /**
     * This one array is passed to every countdown the adapter starts.
     */
    private val timers = SparseArray<CountDownTimer>()

    override fun convert(holder: BaseViewHolder, item: CardDetailBean?) {
        val mCollectImgIvIv = holder.getView<ZRoundImageView>(R.id.mCollectImgIv)
        val mCollectNameTxtTv = holder.getView<TextView>(R.id.mCollectNameTxt)
        val mCharacterLabelTxtTv = holder.getView<TextView>(R.id.mCharacterLabelTxt)
        val mUnfollowCarBtnV = holder.getView<View>(R.id.mUnfollowCarBtn)
        val mPriceLayout = holder.getView<ZPriceLayout>(R.id.mPriceLayout)

        val mEndTimeTxtZT = holder.getView<ZCardTimeTextView>(R.id.mEndTimeTxt)
        val mStateTxtTv = holder.getView<ZMTextView>(R.id.mStateTxt)
        // The state text is hidden on every bind.
        mStateTxtTv.visibility = View.INVISIBLE
        ImageLoader.loadImageInContext(
            context,
            mCollectImgIvIv,
            NetworkUtils.getImageUrl(item!!.picUrl))
        mCollectNameTxtTv.text = NetworkUtils.getStrValue(item.auctionName)
        val persistence = NetworkUtils.getStrValue(item.ratingAgency)
        val levelScore = NetworkUtils.getStrValue(item.score)
        // Joins agency and score with a space, or shows the score alone when the agency is empty.
        // For example, agency "A" and score "9" show "A 9".
        mCharacterLabelTxtTv.text =
            if (!TextUtils.isEmpty(persistence)) "$persistence $levelScore" else levelScore
        val endTime = NetworkUtils.getStrValue(item.endTime)

        // 取消计时器
        mEndTimeTxtZT.cancelTimer()
        // The countdown is cancelled first because holders are recycled. A view last bound to a
        // status-1 row would otherwise keep ticking over this row's text.
        val status = NetworkUtils.getIntValue(item.status)
        // Stays 0.0 for any status not handled below, so those rows show a zero price.
        var price = 0.0
        // Reset on every bind because status 3 hides the price layout, and a recycled view would
        // otherwise keep it hidden.
        mPriceLayout.visibility = View.VISIBLE
        // Status 5 hides the end time and shows the starting price without decimals.
        if (status != null && status == 5) {
            mEndTimeTxtZT.visibility = View.INVISIBLE
            mPriceLayout.setDecimalPoint(false)
            price = NetworkUtils.getDoubleValue(item.initPrice)
        } else if (status != null && status == 1) {
            mEndTimeTxtZT.visibility = View.VISIBLE
            // Only status 1 counts down live.
            mEndTimeTxtZT.startCountdown(endTime, timers)
            mPriceLayout.setDecimalPoint(false)
            price = NetworkUtils.getDoubleValue(item.price)
        } else if (status != null && status == 2) {
            mEndTimeTxtZT.visibility = View.VISIBLE
            mEndTimeTxtZT.text = endTime
            mPriceLayout.setDecimalPoint(true)
            // Status 2 shows decimals and takes the first non-zero value of end price, current
            // price and starting price. For example, endPrice 0, price 0 and initPrice 120 show
            // 120.
            var shownPrice = NetworkUtils.getDoubleValue(item.endPrice)
            if (shownPrice == 0.0) {
                shownPrice = NetworkUtils.getDoubleValue(item.price)
            }
            if (shownPrice == 0.0) {
                shownPrice = NetworkUtils.getDoubleValue(item.initPrice)
            }
            price = shownPrice
        } else if (status != null && status == 3) {
            mEndTimeTxtZT.visibility = View.VISIBLE
            // Status 3 hides the price, although the starting price is still written into the
            // layout.
            mPriceLayout.visibility = View.INVISIBLE
            mEndTimeTxtZT.text = endTime
            price = NetworkUtils.getDoubleValue(item.initPrice)
        } else {
            // 默认
            mEndTimeTxtZT.visibility = View.VISIBLE
            mEndTimeTxtZT.text = endTime
        }
        mPriceLayout.setText(price)
        mUnfollowCarBtnV.setOnClickListener {
            if (followListener != null) {
                // Read at click time rather than bind time, so the position stays correct after
                // rows above are inserted or removed.
                val pos = holder.bindingAdapterPosition
                val attentionedCardId = NetworkUtils.getStrValue(item.id)
                followListener!!.onFollowClick(pos, attentionedCardId)
            }
        }
    }
}
