/*
 * Binds a seller's auction item rows. The status picks the label, background, optional icon, price
 * format and the texts of two action buttons. Taps on either button go through onUpdateClick or
 * onDeleteClick, which choose an AccountActionListener call from the item's status and pass the
 * item id and the row position captured at bind time. Views are reused, so the countdown is
 * stopped and every button text is reassigned on each bind.
 */
package com.syvazo.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.account.AccountActionListener
import app.image2.ImageLoader
import app.util2.StringUtils2
import com.syvazo.bean.CardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView

class CardSpecialListAdapter(layoutResId: Int, data: List<CardDetailBean>?) :
    BaseQuickAdapter<CardDetailBean, BaseViewHolder>(layoutResId, data as MutableList<CardDetailBean>?) {
    /**
     * Shared by every countdown started for items in status 1.
     */
    private val countdownCache = SparseArray<Any>()
    override fun convert(helper: BaseViewHolder, item: CardDetailBean) {
        val mImageView: ZRoundImageView = helper.getView(R.id.mImageView)
        val mStateValueTxt: ZTextView = helper.getView(R.id.mStateValueTxt)
        val mCardTitleTxt: TextView = helper.getView(R.id.mCardTitleTxt)
        val mCardScoreTxt: TextView = helper.getView(R.id.mCardScoreTxt)
        val mCardEndTimeTxt: ZCardTimeTextView = helper.getView(R.id.mCardEndTimeTxt)
        val mCardBidTimesTxt: View = helper.getView(R.id.mCardBidTimesTxt)
        val mCardDeleteTxt: ZTextView = helper.getView(R.id.mCardDeleteTxt)
        val mCardUpdateTxt: ZTextView = helper.getView(R.id.mCardUpdateTxt)
        val mCardPriceTxt: ZPriceLayout = helper.getView(R.id.mCardPriceTxt)

        mCardTitleTxt.text = StringUtils2.handleStr(item.auctionName)
        val strScoreTxt = if (TextUtils.isEmpty(item.ratingAgency)) {
            StringUtils2.handleStr(item.score)
        } else {
            item.ratingAgency + " " + StringUtils2.handleStr(item.score)
        }
        mCardScoreTxt.text = strScoreTxt
        //结束时间
        val endTimeStamp = StringUtils2.handleStr(item.endTime)
        //获取拍品详情id
        val cardId = StringUtils2.handleStr(item.id)
        // Captured at bind time and passed to both click handlers, so it is the layout position
        // from the row's last bind.
        val position = helper.layoutPosition
        val returnRemark = item.returnRemark
        //图片信息
        ImageLoader.loadImageInContext(context, mImageView, StringUtils2.handleStr(item.picUrl))
        mCardEndTimeTxt.cancelTimer()
        var statusTxt = ""
        // 0 means no icon. Only a draft with a return remark, or a preview item with an end time,
        // sets one.
        var resourceId = 0
        var bgViewId =
            com.lansalix.ylxcommonlib.R.drawable.app_label_border_purple_two_radius_bg //默认属性
        // The when below uses this handled value, while the click handlers read item.status
        // directly.
        val status = StringUtils2.handleInt(item.status)
        var cardDetailBtnTxt1 = ""
        // This default text stays only for status 0 and 7, the two statuses that onDeleteClick
        // sends to onSend.
        var cardDetailBtnTxt2 = "删除"

        when (status) {
            0 -> {
                statusTxt = "草稿"
                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_purple_three_radius_bg
                mCardEndTimeTxt.visibility = View.INVISIBLE
                mCardBidTimesTxt.visibility = View.INVISIBLE
                mCardPriceTxt.visibility = View.VISIBLE
                // Prices drop the decimal point in every branch except the sold final price.
                mCardPriceTxt.setDecimalPoint(false)
                mCardPriceTxt.setText(StringUtils2.handlePrice(item.initPrice).toString())
                if (!TextUtils.isEmpty(returnRemark)) {
                    resourceId = R.mipmap.card_list_cg_help_icon
                }
                cardDetailBtnTxt1 = "修改"
            }

            1 -> {
                statusTxt = "竞买中"
                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_red_three_radius_bg
                mCardEndTimeTxt.visibility = View.VISIBLE
                mCardBidTimesTxt.visibility = View.VISIBLE
                mCardPriceTxt.visibility = View.VISIBLE
                mCardPriceTxt.setDecimalPoint(false)
                mCardPriceTxt.setText(StringUtils2.handlePrice(item.price).toString())
                mCardEndTimeTxt.startCountdown(endTimeStamp, countdownCache)

                // Bidding, preview items 5 and 6 get this text, and their button 2 taps go to
                // onPay.
                cardDetailBtnTxt2 = "下架"
            }

            2, 3 -> {
                if (item.status == 2) { //已成交
                    statusTxt = "已成交"
                    bgViewId =
                        com.lansalix.ylxcommonlib.R.drawable.card_btn_blue_three_radius_bg
                    mCardPriceTxt.visibility = View.VISIBLE
                    mCardPriceTxt.setDecimalPoint(true)
                    mCardPriceTxt.setText(StringUtils2.handlePrice(item.endPrice).toString())
                } else {
                    statusTxt = "流标"
                    bgViewId =
                        com.lansalix.ylxcommonlib.R.drawable.card_btn_gray_three_radius_bg
                    mCardPriceTxt.visibility = View.INVISIBLE
                    mCardPriceTxt.setText("")
                }
                mCardEndTimeTxt.visibility = View.VISIBLE
                mCardBidTimesTxt.visibility = View.VISIBLE
                mCardEndTimeTxt.text = endTimeStamp
                // Finished and withdrawn items show an empty button 2, but its listener is still
                // set and would go to onPay.
                cardDetailBtnTxt2 = ""
            }

            5, 6 -> {
                statusTxt = "预展中"

                mCardEndTimeTxt.visibility = View.INVISIBLE
                mCardPriceTxt.visibility = View.VISIBLE
                mCardPriceTxt.setText(StringUtils2.handlePrice(item.initPrice).toString())
                mCardBidTimesTxt.visibility = View.INVISIBLE
                mCardPriceTxt.setDecimalPoint(false)
                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_orange_three_radius_bg

                // Without an end time, button 1 offers to set one. With an end time it offers to
                // change it, and the label gets the time icon.
                if (TextUtils.isEmpty(endTimeStamp)) {
                    cardDetailBtnTxt1 = "设置结标时间"
                    cardDetailBtnTxt2 = "下架"
                } else {
                    resourceId = R.mipmap.card_list_yz_time_icon
                    cardDetailBtnTxt1 = "修改结标时间"
                    cardDetailBtnTxt2 = "下架"
                }
            }

            7 -> {
                statusTxt = "审核中"
                mCardPriceTxt.setDecimalPoint(false)
                mCardPriceTxt.visibility = View.VISIBLE
                mCardPriceTxt.setText(StringUtils2.handlePrice(item.initPrice).toString())
                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_green_three_radius_bg
                mCardEndTimeTxt.visibility = View.INVISIBLE
                mCardBidTimesTxt.visibility = View.INVISIBLE
            }

            8 -> {
                statusTxt = "流标"
                mCardEndTimeTxt.visibility = View.INVISIBLE
                mCardPriceTxt.visibility = View.INVISIBLE
                mCardBidTimesTxt.visibility = View.INVISIBLE
                bgViewId =
                    com.lansalix.ylxcommonlib.R.drawable.card_btn_gray_three_radius_bg
                cardDetailBtnTxt2 = ""
            }

            else -> cardDetailBtnTxt2 = ""
        }

        // Either text may be empty, and both listeners are attached anyway, replacing the ones
        // from the previous bind.
        mCardUpdateTxt.text = cardDetailBtnTxt1
        mCardDeleteTxt.text = cardDetailBtnTxt2
        mStateValueTxt.text = statusTxt
        mStateValueTxt.setBackgroundResource(bgViewId)

        addImage(
            mStateValueTxt,
            resourceId
        )

        mCardUpdateTxt.setOnClickListener {
            onUpdateClick(item, endTimeStamp, this, position, cardId, it)
        }
        mCardDeleteTxt.setOnClickListener {
            onDeleteClick(item, this, cardId, position, it)
        }
    }

    /**
     * 按钮1点击事件
     */
    private fun onUpdateClick(
        item: CardDetailBean,
        endTimeStamp: String,
        mSpecialListAdapter: CardSpecialListAdapter,
        adapterPosition: Int,
        cardId: String,
        view: View
    ) {
        // Status 0 calls onFinish and 5 or 6 call onReceive. Any other status does nothing, which
        // matches the empty button 1 text for those statuses.
        when (item.status) {
            0 -> listClickListener?.onFinish(cardId, adapterPosition)
            5, 6 -> {
                // Falls back to the user's own end time only when no end time is set, e.g. endTime
                // empty and userEndTime "T" sends "T"; otherwise endTimeStamp is sent.
                var updateTimeStamp = endTimeStamp
                if (TextUtils.isEmpty(
                        endTimeStamp
                    ) && !TextUtils.isEmpty(item.userEndTime)
                ) {
                    updateTimeStamp = item.userEndTime!!
                }
                listClickListener?.onReceive(updateTimeStamp, adapterPosition, cardId)
            }
        }
    }

    /**
     * 全局监听按钮2的事件
     */
    private fun onDeleteClick(
        item: CardDetailBean,
        mSpecialListAdapter: CardSpecialListAdapter,
        cardId: String,
        adapterPosition: Int,
        view: View
    ) {
        // Draft and under-review items go to onSend, and every other status goes to onPay.
        when (item.status) {
            0, 7 -> listClickListener?.onSend(cardId, adapterPosition)
            else -> listClickListener?.onPay(cardId, adapterPosition)
        }
    }

    /**
     * A non-zero iconId puts that drawable at the end of the label, with bounds set to its minimum
     * size as setCompoundDrawables needs. Null or 0 clears all compound drawables.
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


    /**
     * 列表按钮点击接口
     */
    private var listClickListener: AccountActionListener? = null
    /**
     * Both buttons call into this listener, and while it is null their taps do nothing.
     */
    fun setListClickListener(cardListAdapterInterface: AccountActionListener) {
        listClickListener = cardListAdapterInterface
    }
}
