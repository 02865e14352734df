/*
 * Binds each followed CardDetailBean into a row with an image, a name, a grading label, a status
 * tag, a price, a time text and an unfollow button. The constructor's fromType chooses between two
 * ways of filling the row. With fromType 0, the time text, tag and price follow the item's status.
 * With any other value, the row shows buyPrice and a 成交 tag only for status 2. Unfollow clicks go
 * to a CardFollowCallback that the host supplies through setFollowListener. Until then the button
 * does nothing.
 */
package com.syvazo.mvp.ui.adapter

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import com.syvazo.bean.CardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView
import app.account.CardFollowCallback
import app.image2.ImageLoader
import app.util2.StringUtils2

class CardMyFollowListAdapter(layoutResId: Int, data: MutableList<CardDetailBean>, private var fromType: Int) :
    BaseQuickAdapter<CardDetailBean, BaseViewHolder>(layoutResId, data) {

    /**
     * This stays null until setFollowListener is called, and clicks made before that are ignored.
     */
    private var followListener: CardFollowCallback? = null


    /**
     * Created empty here, this single map is passed to every countdown the adapter starts.
     */
    private val countdownStyles = SparseArray<Any>()

    override fun convert(holder: BaseViewHolder, item: CardDetailBean) {

        val mCollectImgIv: ZRoundImageView = holder.getView(R.id.mCollectImgIv)
        val mCollectNameTxt: ZTextView = holder.getView(R.id.mCollectNameTxt)
        val mStatusValueTxt: ZTextView = holder.getView(R.id.mStatusValueTxt)

        val mCharacterLabelTxt: ZMTextView = holder.getView(R.id.mCharacterLabelTxt)
        val mUnfollowCarBtn: ZImageView = holder.getView(R.id.mUnfollowCarBtn)
        val mPriceLayout: ZPriceLayout = holder.getView(R.id.mPriceLayout)
        val mEndTimeTxt: ZCardTimeTextView = holder.getView(R.id.mEndTimeTxt)
        val mStateTxt: ZMTextView = holder.getView(R.id.mStateTxt)

        ImageLoader.loadImageInContext(
            context,
            mCollectImgIv,
            StringUtils2.getPicUrlValue(item.picUrl)
        )
        mCollectNameTxt.text = StringUtils2.getStrValue(item.auctionName)

        val blogo = StringUtils2.getStrValue(item.ratingAgency)
        val bZscore = StringUtils2.getStrValue(item.score)

        // 有评级机构时显示 "机构 分数"，否则只显示分数
        val certLabelSign = if (!TextUtils.isEmpty(blogo)) {
            "$blogo $bZscore"
        } else {
            bZscore
        }
        mCharacterLabelTxt.text = certLabelSign


        val itemStatus = StringUtils2.getIntValue(item.status)
        var mEndTimeTxtValue = ""
        // Statuses that no branch handles keep these defaults, which means no tag and a price of
        // 0.0.
        var itemEndPrice = 0.0
        var txt = ""
        // This is reset to visible on every bind, because status 3 hides it and views are
        // recycled.
        mPriceLayout.visibility = View.VISIBLE

        if (fromType == 0){
            mEndTimeTxtValue = StringUtils2.getStrValue(item.endTime)
            // Clears any countdown left over from the view's previous item before a new one may
            // start.
            mEndTimeTxt.cancelTimer()
            mStatusValueTxt.visibility = View.INVISIBLE
            when (itemStatus) {
                1 -> {
                    mEndTimeTxt.visibility = View.VISIBLE
                    mEndTimeTxt.startCountdown(mEndTimeTxtValue, countdownStyles)

                    mPriceLayout.setDecimalPoint(false)
                    itemEndPrice = StringUtils2.getDoubleValue(item.price)
                    txt = "竞买"
                }
                2 -> {
                    mEndTimeTxt.visibility = View.VISIBLE
                    mEndTimeTxt.text = mEndTimeTxtValue
                    mPriceLayout.setDecimalPoint(true)

                    itemEndPrice = StringUtils2.getDoubleValue(item.endPrice)
                    // The price falls back in the order endPrice, price, initPrice, and a value of
                    // 0.0 counts as missing. Example: endPrice 0 and price 120 give 120, shown
                    // with decimals.
                    if (itemEndPrice == 0.0) {
                        itemEndPrice = StringUtils2.getDoubleValue(item.price)
                    }
                    if (itemEndPrice == 0.0) {
                        itemEndPrice = StringUtils2.getDoubleValue(item.initPrice)
                    }

                    txt = "成交"
                }
                5 -> {
                    mEndTimeTxt.visibility = View.INVISIBLE
                    mPriceLayout.setDecimalPoint(false)

                    itemEndPrice = StringUtils2.getDoubleValue(item.initPrice)
                    txt = "预展"
                }
                3 -> {
                    mEndTimeTxt.visibility = View.VISIBLE
                    // Status 3 hides the price layout, but initPrice is still computed and written
                    // into the hidden layout.
                    mPriceLayout.visibility = View.INVISIBLE

                    mEndTimeTxt.text = mEndTimeTxtValue

                    itemEndPrice = StringUtils2.getDoubleValue(item.initPrice)
                    txt = "流标"
                }
                else -> {
                    mEndTimeTxt.visibility = View.VISIBLE
                    mEndTimeTxt.text = mEndTimeTxtValue
                }
            }
            // Statuses other than 1, 2, 3 and 5 leave txt empty, so the tag view is hidden.
            if (!TextUtils.isEmpty(txt)) {
                mStateTxt.text = txt
                mStateTxt.visibility = View.VISIBLE
            } else {
                mStateTxt.visibility = View.INVISIBLE
            }
        }else{
            if (itemStatus == 2){
                mStateTxt.visibility = View.VISIBLE
                txt = "成交"
            }else{
                mStateTxt.visibility = View.INVISIBLE
                txt = ""
            }
            mStateTxt.text = txt
            mStatusValueTxt.visibility = View.VISIBLE
            mEndTimeTxt.visibility = View.INVISIBLE

            // Outside fromType 0, the price always comes from buyPrice, whatever the status.
            itemEndPrice = StringUtils2.getDoubleValue(item.buyPrice)
        }
        mPriceLayout.setText(itemEndPrice)


        // The listener and the position are both read at click time. So a listener set after
        // binding still receives clicks, and the position reflects any moves since the bind. The
        // position may be NO_POSITION (-1) if the row has been removed.
        mUnfollowCarBtn.setOnClickListener {
            this.followListener?.let {
                val position = holder.bindingAdapterPosition
                val itemId = StringUtils2.getStrValue(item.id)
                it.onFollowClick(position, itemId)
            }
        }
    }


    /**
     * The host must call this for the unfollow buttons to report anything. A later call replaces
     * the earlier listener.
     */
    fun setFollowListener(cardFollowInterface: CardFollowCallback) {
        this.followListener = cardFollowInterface
    }
}
