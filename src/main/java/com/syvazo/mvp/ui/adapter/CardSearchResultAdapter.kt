/*
 * Binds one search-result card: image, name, grade label, price and a set of action buttons whose
 * visibility depends first on auctionType and then on status. Type 1 is a direct sale with a fixed
 * buy price. Every other type is an auction that may run a live countdown in a ZCardTimeTextView,
 * and all rows share timeViewCache. Clicks go to a ProductActionListener set through
 * setOnCardSearchResultInterface; until one is set, clicks do nothing.
 */
package com.syvazo.mvp.ui.adapter

import android.util.SparseArray
import android.view.View
import app.account.ProductActionListener
import app.image2.ImageLoader
import app.util2.StringUtils2
import com.syvazo.bean.CardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView

class CardSearchResultAdapter(layoutResId: Int, data: List<CardDetailBean>?) : BaseQuickAdapter<CardDetailBean, BaseViewHolder>(layoutResId, data as MutableList<CardDetailBean>?) {

    /**
     * Every use goes through a safe call, so a missing listener silently drops clicks.
     */
    private var onCardSearchResultInterface: ProductActionListener? = null
    /**
     * Passed to every countdown started by this adapter, so all rows share this one instance.
     */
    private val timeViewCache = SparseArray<Any>()

    override fun convert(holder: BaseViewHolder, item: CardDetailBean) {
        val mCollectImgIv = holder.getView<ZRoundImageView>(R.id.mCollectImgIv)
        val mCollectNameTxt = holder.getView<ZTextView>(R.id.mCollectNameTxt)
        val mToBuyBtn = holder.getView<ZMTextView>(R.id.mToBuyBtn)
        val mBuyLabTxt = holder.getView<ZTextView>(R.id.mBuyLabTxt)
        val mCharacterLabelTxt = holder.getView<ZMTextView>(R.id.mCharacterLabelTxt)
        val mUnfollowCarBtn = holder.getView<ZImageView>(R.id.mUnfollowCarBtn)
        val mPriceLayout = holder.getView<ZPriceLayout>(R.id.mPriceLayout)
        val mTimesTxt = holder.getView<ZTextView>(R.id.mTimesTxt)
        val mEndTimeTxt = holder.getView<ZCardTimeTextView>(R.id.mEndTimeTxt)
        val cardImgUrl = StringUtils2.toImageUrl(item.picUrl)
        ImageLoader.loadImageInContext(context, mCollectImgIv, cardImgUrl)
        mCollectNameTxt.text = StringUtils2.toSafeString(item.auctionName)
        val ratingAgency = item.ratingAgency
        // A grading agency, when present, is placed before the score with a space. For example,
        // agency "A" and score "9.5" give "A 9.5"; with no agency, only the score is shown.
        var score = if (ratingAgency.isNullOrEmpty()) StringUtils2.toSafeString(item.score) else "$ratingAgency ${StringUtils2.toSafeString(item.score)}"
        mCharacterLabelTxt.text = score
        val isAttention = StringUtils2.toSafeInt(item.isAttention)
        var auctionId: String = StringUtils2.toSafeString(item.id)
        val status = StringUtils2.toSafeInt(item.status)
        // Stops any countdown left on this recycled view before deciding whether the new item
        // needs one. Without it, a previous item's timer could keep updating this row.
        mEndTimeTxt.cancelTimer()
        val bidCount = StringUtils2.toSafeInt(item.bidCount)
        var endTime = StringUtils2.toSafeString(item.endTime)
        val auctionType = StringUtils2.toSafeInt(item.auctionType)
        when (auctionType) {
            1 -> {
                //直卖平台
                mEndTimeTxt.visibility = View.GONE
                mTimesTxt.visibility = View.GONE
                mBuyLabTxt.visibility = View.VISIBLE
                // Direct sales always show the buy price with decimals; the auction branches
                // choose decimal display per status.
                mPriceLayout.setDecimalPoint(true)
                mPriceLayout.setText(StringUtils2.toSafeDouble(item.buyPrice))
                // For a direct sale, status 2 hides the buy button and shows the follow button in
                // its place; every other status shows the buy button.
                if (status == 2) {
                    mToBuyBtn.visibility = View.GONE
                    mUnfollowCarBtn.visibility = View.VISIBLE
                } else {
                    mToBuyBtn.visibility = View.VISIBLE
                    mUnfollowCarBtn.visibility = View.GONE
                }
            }
            else -> {
                //竞拍平台
                mBuyLabTxt.visibility = View.INVISIBLE
                mTimesTxt.visibility = View.VISIBLE
                mToBuyBtn.visibility = View.GONE
                // In auctions the follow button is visible only to a logged-in user; INVISIBLE
                // keeps its space in the layout.
                mUnfollowCarBtn.visibility = if (BaseApplication.isLogin) View.VISIBLE else View.INVISIBLE
                when (status) {
                    1 -> {
                        // Only status 1 runs a live countdown to endTime and shows the current
                        // price without decimals. The bid count appears only when positive: 3
                        // gives "3 次出价", while 0 gives an empty text.
                        mEndTimeTxt.startCountdown(endTime, timeViewCache)
                        mTimesTxt.text = if (bidCount > 0) "$bidCount 次出价" else ""
                        mEndTimeTxt.visibility = View.VISIBLE
                        mPriceLayout.setDecimalPoint(false)
                        mPriceLayout.setText(StringUtils2.toSafeDouble(item.price))
                    }
                    2 -> {
                        // Status 2 writes endTime as static text instead of counting down, and
                        // shows the end price with decimals.
                        mEndTimeTxt.text = endTime
                        mEndTimeTxt.visibility = View.VISIBLE
                        mTimesTxt.text = if (bidCount > 0) "$bidCount 次出价" else ""
                        mPriceLayout.setDecimalPoint(true)
                        mPriceLayout.setText(StringUtils2.toSafeDouble(item.endPrice))
                    }
                    // Status 5 hides the time and bid count and shows the initial price without
                    // decimals.
                    5 -> {
                        mEndTimeTxt.text = ""
                        mTimesTxt.text = ""
                        mEndTimeTxt.visibility = View.INVISIBLE
                        mPriceLayout.setDecimalPoint(false)
                        mPriceLayout.setText(StringUtils2.toSafeDouble(item.initPrice))
                    }
                    else -> {
                        // Any other auction status shows the end price with decimals and no time
                        // or bid count.
                        mTimesTxt.text = ""
                        mEndTimeTxt.text = ""
                        mEndTimeTxt.visibility = View.INVISIBLE
                        mPriceLayout.setDecimalPoint(true)
                        mPriceLayout.setText(StringUtils2.toSafeDouble(item.endPrice))
                    }
                }
            }
        }
        // The follow's word (over it) shows and hides with it.
        holder.getView<View>(R.id.mUnfollowCarLabel).visibility = mUnfollowCarBtn.visibility
        // The icon reflects isAttention at bind time; the click handler below reads the same
        // captured value, so both stay fixed until the row is rebound.
        mUnfollowCarBtn.setImageResource(if (isAttention == 1) R.mipmap.user_follow_icon else R.mipmap.user_unfollow_icon)
        // The position is read from bindingAdapterPosition when the click happens, not when the
        // row is bound, so it stays correct after later inserts or removals.
        mUnfollowCarBtn.setOnClickListener {
            if (StringUtils2.toSafeInt(isAttention) == 1) {
                onCardSearchResultInterface?.onBuyNow(auctionId, holder.bindingAdapterPosition)
            } else {
                onCardSearchResultInterface?.onAddCart(auctionId, holder.bindingAdapterPosition)
            }
        }
        // The buy button forwards the captured auctionId and the click-time position to
        // onSelectSpec.
        mToBuyBtn.setOnClickListener {
            onCardSearchResultInterface?.onSelectSpec(auctionId, holder.bindingAdapterPosition)
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnCardSearchResultInterface(onCardSearchResultInterface: ProductActionListener) {
        this.onCardSearchResultInterface = onCardSearchResultInterface
    }
}
