/*
 * Shows the user's published want-to-buy card listings, each with a status badge, buy price and
 * action buttons chosen by status. Status 0 is a draft, 1 is listed and 2 is completed; any other
 * value shows the draft badge and buttons. The update button always calls onUpdateCount on the
 * CartActionListener. The second button calls onAddItem for status 1 and onRemoveItem for status
 * 0.
 */
package com.syvazo.mvp.ui.adapter

import android.text.TextUtils
import android.view.View

import com.syvazo.bean.CardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView

import app.account.CartActionListener

import app.util2.StringUtils2

import app.image2.ImageLoader

class CardPublishBuyListAdapter(layoutResId: Int, data: List<CardDetailBean>?): BaseQuickAdapter<CardDetailBean,BaseViewHolder>(layoutResId, data as MutableList<CardDetailBean>?) {
    /**
     * Stays null until setListener is called, so taps before then do nothing.
     */
    private var listener: CartActionListener? = null
    override fun convert(holder: BaseViewHolder, item: CardDetailBean) {
        val mImageView = holder.getView<ZRoundImageView>(R.id.mImageView)
        val mStateValueTxt = holder.getView<ZTextView>(R.id.mStateValueTxt)
        val mCardTitleTxt = holder.getView<ZTextView>(R.id.mCardTitleTxt)
        val mCardSocreTxt = holder.getView<ZTextView>(R.id.mCardScoreTxt)
        val mCardDeleteTxt = holder.getView<ZTextView>(R.id.mCardDeleteTxt)
        val mCardUpdateTxt = holder.getView<ZTextView>(R.id.mCardUpdateTxt)
        val mCardPriceTxt = holder.getView<ZPriceLayout>(R.id.mCardPriceTxt) // 展示求购价格
        mCardTitleTxt.text = StringUtils2.getStrValue(item.auctionName)
        // The agency is put in front of the score only when it is non-empty; otherwise the score
        // is shown alone.
        mCardSocreTxt.text = if(!TextUtils.isEmpty(item.ratingAgency)) "${item.ratingAgency} ${StringUtils2.getStrValue(item.score)}" else StringUtils2.getStrValue(item.score)
        // The id and status are captured at bind time for use by the click handlers below.
        val buyId = StringUtils2.getStrValue(item.id)
        val stateId = StringUtils2.safeInt(item.status)
        var stateStrId = "草稿"
        var bgStateResId = CommonR.drawable.app_label_purple_two_radius_bg
        // Each branch sets the visibility of both buttons, so a recycled row never keeps the
        // previous item's buttons. Status 2 leaves the delete text unchanged, since that button is
        // invisible in that case.
        when(stateId) {
            0 -> {
                stateStrId = "草稿"
                bgStateResId = CommonR.drawable.app_label_purple_two_radius_bg
                mCardDeleteTxt.text = "删除"
                mCardDeleteTxt.visibility = View.VISIBLE
                mCardUpdateTxt.visibility = View.VISIBLE
            }
            1 -> {
                stateStrId = "已上架"
                bgStateResId = CommonR.drawable.app_label_red_two_radius_bg
                mCardDeleteTxt.text = "下架"
                mCardDeleteTxt.visibility = View.VISIBLE
                mCardUpdateTxt.visibility = View.INVISIBLE
            }
            2 -> {
                stateStrId = "已成交"
                bgStateResId = CommonR.drawable.app_label_red_two_radius_bg
                mCardDeleteTxt.visibility = View.INVISIBLE
                mCardUpdateTxt.visibility = View.INVISIBLE
            }
            else -> {
                bgStateResId = CommonR.drawable.app_label_purple_two_radius_bg
                mCardDeleteTxt.text = "删除"
                mCardDeleteTxt.visibility = View.VISIBLE
                mCardUpdateTxt.visibility = View.VISIBLE
            }
        }
        mStateValueTxt.text = stateStrId
        mStateValueTxt.setBackgroundResource(bgStateResId)
        ImageLoader.loadImageInContext(context, mImageView, StringUtils2.safeUrl(item.picUrl))
        // 求购价格
        mCardPriceTxt.setText(item.buyPrice)
        // The position is read at click time, and the listener is set even when the update button
        // is invisible.
        mCardUpdateTxt.setOnClickListener {
            listener?.onUpdateCount(buyId, holder.bindingAdapterPosition)
        }
        mCardDeleteTxt.setOnClickListener {
            // The branch uses the status captured at bind time. Status 1 (labelled "下架") calls
            // onAddItem and status 0 (labelled "删除") calls onRemoveItem. Any other status makes no
            // call, even though the else branch above shows the button as "删除".
            when(stateId) {
                1 -> {
                    listener?.onAddItem(buyId, holder.bindingAdapterPosition)
                }
                0 -> {
                    listener?.onRemoveItem(buyId, holder.bindingAdapterPosition)
                }
            }
        }
    }

    // 事件绑定
    fun setListener(buyClick: CartActionListener) {
        // Rows read this field at click time, so rows bound earlier also use the new listener.
        this.listener = buyClick
    }

}
