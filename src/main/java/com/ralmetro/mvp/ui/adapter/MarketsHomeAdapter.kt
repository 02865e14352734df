/*
 * Binds a market listing row: image, video marker, name, condition text, current price and
 * struck-through original price. It also fills a time line that is either a fixed listing time or
 * a live countdown, a marker for auctionType 4, and a follow button. Countdowns go into the timers
 * SparseArray handed to startCountdown, and onViewRecycled cancels and removes the entry for the
 * recycled holder's position through cancelTimer. Follow taps require login. They pass the row
 * position, the target state (0 or 1) and the item id to the ActionListener2 set with
 * setActionListener, and swap the icon at once.
 */
package com.ralmetro.mvp.ui.adapter

import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.MarketsDetailBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView
import com.lansalix.ylxcommonlib.widgets.times.ZMarketListTimeTextView
import market.ui.ActionListener2
import app.util2.DateUtils2
import app.util2.StringUtils2
import app.image2.ImageLoader
import onekeylogin.OneKeyLoginHelper

class MarketsHomeAdapter(layoutResId: Int, data: MutableList<MarketsDetailBean>?) :
    BaseQuickAdapter<MarketsDetailBean, BaseViewHolder>(
        layoutResId, data
    ) {

    // 按位置保存的倒计时
    private val timers: SparseArray<CountDownTimer?> = SparseArray<CountDownTimer?>()
    /**
     * With no entry under position, get returns null, the cancel is skipped and remove has no
     * effect.
     */
    private fun cancelTimer(position: Int) {
        val timer: CountDownTimer? = timers.get(position)
        timer?.cancel()
        timers.remove(position)
    }

    override fun convert(holder: BaseViewHolder, item: MarketsDetailBean) {
        val mCollectImgIv = holder.getView<ZRoundImageView>(R.id.mCollectImgIv)
        val mVideoImgView = holder.getView<ZImageView>(R.id.mVideoImgView)

        ImageLoader.loadImageInContext(
            context,
            mCollectImgIv,
            StringUtils2.getImageUrl(item.picUrl),
        )

        mVideoImgView.visibility =
            if (TextUtils.isEmpty(item.videoUrl)) View.GONE else View.VISIBLE
        holder.setText(R.id.mCollectNameTxt, item.auctionName)

        val characterDesc = StringUtils2.getStrValue(item.characterDesc)
        // characterDesc wins when non-empty; otherwise the text is ratingAgency and score joined
        // by one space.
        if (!TextUtils.isEmpty(characterDesc)) {
            holder.setText(R.id.mConditionTxt, characterDesc)
        } else {
            holder.setText(
                R.id.mConditionTxt,
                StringUtils2.getStrValue(item.ratingAgency) + " " + StringUtils2.getStrValue(item.score)
            )
        }
        val mPriceLayout =
            holder.getView<ZPriceLayout>(R.id.mPriceLayout)
        val mOldPriceTxt = holder.getView<ZBTextView>(R.id.mOldPriceTxt)
        mPriceLayout.setText(StringUtils2.getDoubleValue(item.buyPrice))
        // Assigning flags replaces all existing paint flags with strike-through plus anti-alias.
        mOldPriceTxt.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val oriPrice = StringUtils2.getDoubleValue(item.oriPrice)
        // Only a positive original price is shown; INVISIBLE rather than GONE keeps the view's
        // space so the row layout does not shift.
        if (oriPrice > 0) {
            mOldPriceTxt.visibility = View.VISIBLE
            mOldPriceTxt.text = StringUtils2.formatPrice(oriPrice)
        } else {
            mOldPriceTxt.visibility = View.INVISIBLE
        }
        val mShowTimeTxt =
            holder.getView<ZMarketListTimeTextView>(R.id.mShowTimeTxt)
        val mTimeTitleTxt = holder.getView<ZTextView>(R.id.mTimeTitleTxt)
        val showTime = StringUtils2.getStrValue(item.showTime)
        val timeDiffMillis = DateUtils2.getTimeDiffMillis(item.endTime)
        // clearTimes runs before either branch because the holder may come from a row that was
        // counting down.
        mShowTimeTxt.clearTimes()
        // Differences above 259200000 ms show showTime as plain text, titled only when it has at
        // least 8 characters; anything else starts a countdown, e.g. 259200001 shows text and
        // 259200000 counts down.
        if (timeDiffMillis > 259200000) {
            if (showTime.length >= 8) {
                mTimeTitleTxt.text = "上架时间："
            } else {
                mTimeTitleTxt.text = ""
            }
            mShowTimeTxt.text = showTime
        } else {
            mTimeTitleTxt.text = "剩余时间："
            mShowTimeTxt.startCountdown(timeDiffMillis, 3, timers)
        }
        val mYJTxt = holder.getView<ZTextView>(R.id.mYJTxt)
        val auctionType = StringUtils2.getIntValue(item.auctionType)
        // The result of getIntValue is null-checked, so only a value equal to 4 shows the marker.
        if (auctionType != null && auctionType == 4) {
            mYJTxt.visibility = View.VISIBLE
        } else {
            mYJTxt.visibility = View.INVISIBLE
        }

        //isAttention 0 没关注   1 关注
        val isAttention = StringUtils2.getIntValue(item.isAttention)
        val mUnfollowCarBtn = holder.getView<ZImageView>(R.id.mUnfollowCarBtn)
        mUnfollowCarBtn.setImageResource(if (isAttention != null && isAttention == 1) R.drawable.attention else R.drawable.unattention)

        // The listener is set again on every bind and captures this bind's item and holder.
        mUnfollowCarBtn.setOnClickListener(View.OnClickListener { v: View? ->
            if (!BaseApplication.isLogin) {
                OneKeyLoginHelper.resetAuthTheme(context)
                return@OnClickListener
            }
            // isAttention is read again at tap time. A currently followed item (1) sends action 0,
            // anything else sends 1, and the icon shows the target state without waiting for the
            // listener.
            val isAtt = StringUtils2.getIntValue(item.isAttention)
            if (isAtt != null && isAtt == 1) {
                if (homeClickListener != null) {
                    homeClickListener!!.onTextAction(holder.getAdapterPosition(), 0, item.id)
                }
                mUnfollowCarBtn.setImageResource(R.drawable.unattention)
            } else {
                if (homeClickListener != null) {
                    homeClickListener!!.onTextAction(holder.getAdapterPosition(), 1, item.id)
                }
                mUnfollowCarBtn.setImageResource(R.drawable.attention)
            }
        })
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Cancels whatever countdown is stored under the holder's current adapter position.
        val position = holder.getAdapterPosition()
        cancelTimer(position)
    }

    private var homeClickListener: ActionListener2? = null

    fun setActionListener(marketsHomeClick: ActionListener2) {
        this.homeClickListener = marketsHomeClick
    }
}
