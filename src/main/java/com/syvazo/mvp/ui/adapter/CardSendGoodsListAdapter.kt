/*
 * Binds one shipment row: logistics type, shipment number, item count, a preview of the shipped
 * items, an optional total price and, for status 6 only, a bottom bar whose button opens a
 * tracking web page. The preview layout is chosen from totalQty, not from the size of
 * shipmentDetailList, so the two can disagree. Pictures come from the non-empty picUrl values of
 * the details, kept in list order. The tracking button's clicks are throttled before the page
 * opens.
 */
package com.syvazo.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import listener.CardSendGoodsListInterface
import app.image2.ImageLoader
import app.rx.RxViewClicks
import app.util2.StringUtils2
import com.syvazo.bean.CardLogisticsOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.www.ui.WebActivity
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CardSendGoodsListAdapter(layoutResId: Int, data: List<CardLogisticsOrderBean>?) : BaseQuickAdapter<CardLogisticsOrderBean, BaseViewHolder>(layoutResId, data as MutableList<CardLogisticsOrderBean>?) {

    private var onCardSendGoodsListInterface: CardSendGoodsListInterface? = null

    override fun convert(holder: BaseViewHolder, item: CardLogisticsOrderBean) {
        val mLogisticsCodeTxt = holder.getView<ZMTextView>(R.id.mLogisticsCodeTxt)
        val mLogisticsNameTxt = holder.getView<ZTextView>(R.id.mLogisticsNameTxt)
        val mSingleItemLayout = holder.getView<LinearLayoutCompat>(R.id.mSingleItemLayout)
        val mCollectImgIv0 = holder.getView<ZImageView>(R.id.mCollectImgIv0)
        val mCollectNameTxt = holder.getView<ZTextView>(R.id.mCollectNameTxt)
        val mBusinessNameTxt = holder.getView<ZTextView>(R.id.mBusinessNameTxt)
        val llThreeIv = holder.getView<LinearLayoutCompat>(R.id.llThreeIv)
        val mCollectImgIv1 = holder.getView<ZImageView>(R.id.mCollectImgIv1)
        val mCollectImgIv2 = holder.getView<ZImageView>(R.id.mCollectImgIv2)
        val mCollectImgIv3 = holder.getView<ZImageView>(R.id.mCollectImgIv3)
        val mNumberValueTxt = holder.getView<ZTextView>(R.id.mNumberValueTxt)
        val totalPriceLayout = holder.getView<ZPriceLayout>(R.id.totalPriceLayout)
        val lineView = holder.getView<View>(R.id.lineView)
        val llBottomLayout = holder.getView<LinearLayoutCompat>(R.id.llBottomLayout)
        val btnSearchLogisticsBtn = holder.getView<ZTextView>(R.id.btnSearchLogisticsBtn)
        // The business name is hidden on every bind in this list.
        mBusinessNameTxt.visibility = View.INVISIBLE
        mLogisticsNameTxt.text = StringUtils2.toSafeString(item.trackType)
        // This count, not the detail list, decides which preview layout is shown below.
        val totalQty = StringUtils2.toSafeInt(item.totalQty)

        mNumberValueTxt.text = StringUtils2.toSafeInt(item.totalQty).toString()
        val shipmentDetailList = item.shipmentDetailList
        // Only details with a non-empty picUrl are collected, so a detail without a picture shifts
        // later pictures forward. For example, pictures [a, "", b] yield [a, b].
        val imgUrls = ArrayList<String>()
        shipmentDetailList?.run {
            for (detail in this) {
                val picUrl = detail.picUrl
                if (!TextUtils.isEmpty(picUrl)) {
                    imgUrls.add(picUrl!!)
                }
            }
        }
        // With one item, the single layout is shown and the three-picture row is made INVISIBLE,
        // so it still takes up space.
        if (totalQty == 1) {
            mSingleItemLayout.visibility = View.VISIBLE
            llThreeIv.visibility = View.INVISIBLE
            if (shipmentDetailList.isNullOrEmpty()) {
                mCollectNameTxt.text = ""
            } else {
                val detail = shipmentDetailList[0] ?: return
                mCollectNameTxt.text = StringUtils2.toSafeString(detail.auctionName)
            }
            // The picture shown is the first one collected, which belongs to the first detail only
            // if that detail has a picUrl.
            if (imgUrls.size > 0) {
                ImageLoader.loadImageInContext(
                    context,
                    mCollectImgIv0,
                    StringUtils2.toImageUrl(imgUrls[0])
                )
            } else {
                // With no picture, the loader is still called, with an empty string, rather than
                // leaving the view's earlier image untouched.
                ImageLoader.loadImageInContext(context, mCollectImgIv0, "")
            }
        } else {
            if (totalQty > 1) {
                mSingleItemLayout.visibility = View.INVISIBLE
                llThreeIv.visibility = View.VISIBLE
                // The third slot appears only for three or more items. For example, totalQty 2
                // with three pictures loads the third image into a view that stays invisible.
                mCollectImgIv3.visibility = if (totalQty > 2) View.VISIBLE else View.INVISIBLE
                // With fewer than two URLs the thumbnails are cleared in this branch.
                if (imgUrls.size == 2) {
                    ImageLoader.loadImageInContext(
                        context,
                        mCollectImgIv1,
                        StringUtils2.toImageUrl(imgUrls[0])
                    )
                    ImageLoader.loadImageInContext(
                        context,
                        mCollectImgIv2,
                        StringUtils2.toImageUrl(imgUrls[1])
                    )
                    ImageLoader.loadImageInContext(context, mCollectImgIv3, "")
                } else if (imgUrls.size > 2) {
                    // Three or more pictures fill all three slots; any pictures after the third
                    // are not shown.
                    ImageLoader.loadImageInContext(
                        context,
                        mCollectImgIv1,
                        StringUtils2.toImageUrl(imgUrls[0])
                    )
                    ImageLoader.loadImageInContext(
                        context,
                        mCollectImgIv2,
                        StringUtils2.toImageUrl(imgUrls[1])
                    )
                    ImageLoader.loadImageInContext(
                        context,
                        mCollectImgIv3,
                        StringUtils2.toImageUrl(imgUrls[2])
                    )
                } else {
                    ImageLoader.loadImageInContext(context, mCollectImgIv1, "")
                    ImageLoader.loadImageInContext(context, mCollectImgIv2, "")
                    ImageLoader.loadImageInContext(context, mCollectImgIv3, "")
                }
            } else {
                // A count of zero or less hides both preview layouts.
                mSingleItemLayout.visibility = View.INVISIBLE
                llThreeIv.visibility = View.INVISIBLE
            }
        }
        mLogisticsCodeTxt.text = "发货单  ${item.shipmentNo}"

        // A null totalAmount hides the price layout; otherwise the layout is shown with that
        // value.
        item.totalAmount?.run {
            totalPriceLayout.visibility = View.VISIBLE
            totalPriceLayout.setText(this)
        } ?: run {
            totalPriceLayout.visibility = View.GONE
        }
        val status = StringUtils2.toSafeInt(item.status)
        // Only status 6 shows the bottom bar and its divider; every other status removes both with
        // GONE.
        if (status == 6) {
            llBottomLayout.visibility = View.VISIBLE
            lineView.visibility = View.VISIBLE
        } else {
            llBottomLayout.visibility = View.GONE
            lineView.visibility = View.GONE
        }
        // Clicks within two seconds of an accepted click are dropped by throttleFirst, so a double
        // tap opens the page only once.
        RxViewClicks.clicks(btnSearchLogisticsBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    // The tracking page receives the id of the item captured when this row was
                    // bound, passed through toSafeString and appended to the page route.
                    WebActivity.launchWithShareFlags(context, "https://h5.cardshop.example/cardwebapp/index.html#/order/express?id=${StringUtils2.toSafeString(item.id)}", false,true)
                }
    }

    fun setOnCardSendGoodsListInterface(onCardSendGoodsListInterface: CardSendGoodsListInterface) {
        this.onCardSendGoodsListInterface = onCardSendGoodsListInterface
    }
}
