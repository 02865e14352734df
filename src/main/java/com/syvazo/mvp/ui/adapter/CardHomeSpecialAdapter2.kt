/*
 * Binds each CardSpecialBean into a seller's special-session card. The card has an avatar with a
 * fallback icon, the seller and special names, a date range, a colored status label, an item
 * count, an optional view count and a nested grid of the special's auction items. The grid is
 * display-only. A throttled click on the page link opens CardBuySpecialDetailListActivity with the
 * special's id. Every bind builds a new grid adapter and subscribes to clicks on the link view
 * again.
 */
package com.syvazo.mvp.ui.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.syvazo.bean.CardSpecialBean
import com.syvazo.mvp.ui.activity.CardBuySpecialDetailListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.widgets.MultiGridView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView
import de.hdodenhof.circleimageview.CircleImageView
import app.account.AuctionGridAdapter
import app.image2.ImageLoader
import app.rx.RxViewClicks
import app.util.DateUtil
import app.util2.StringUtils2
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class CardHomeSpecialAdapter2(layoutResId: Int, data: MutableList<CardSpecialBean>) :
    BaseQuickAdapter<CardSpecialBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder, item: CardSpecialBean) {


        val heardImgView: CircleImageView = holder.getView(R.id.mHeardImgView)

        val saleNameTxt: ZTextView = holder.getView(R.id.mSaleNameTxt)
        val toSpecialPageTxt: ZTextView = holder.getView(R.id.mToSpecialPageTxt)
        val stateTxt: ZTextView = holder.getView(R.id.mSpecialStateTxt)

        val timeTxt: ZTextView = holder.getView(R.id.mSpecialTimeTxt)
        val timesTxt: ZTextView = holder.getView(R.id.mSpecialTimesTxt)
        val totalTxt: ZTextView = holder.getView(R.id.mSpecialTotalTxt)
        val specialNameTxt: ZBTextView = holder.getView(R.id.mSpecialNameTxt)

        val lineView: View = holder.getView(R.id.mSpecialLineView)

        val gridView: MultiGridView = holder.getView(R.id.mGridView)
        // The embedded grid is made display-only: it is disabled and marked neither clickable nor
        // pressed.
        gridView.isClickable = false
        gridView.isPressed = false
        gridView.isEnabled = false
        val iconUrl = StringUtils2.getUrlValue(item.userLogo)
        // An empty logo URL falls back to the bundled shop icon instead of loading an empty path.
        if (TextUtils.isEmpty(iconUrl)) {
            ImageLoader.loadImageInContext(context, heardImgView, R.mipmap.card_shop_detail_icon)
        } else {
            ImageLoader.loadImageInContext(context, heardImgView, iconUrl)
        }
        specialNameTxt.text = StringUtils2.getStrValue(item.specialName)

        saleNameTxt.text = StringUtils2.getStrValue(item.userName)


        val startTime = DateUtil.getChineseMonthDay(item.bidStartTime)
        val endTime = DateUtil.getChineseMonthDay(item.bidEndTime)
        // Both dates must format to non-empty text. Otherwise the field is cleared, so a recycled
        // view shows no stale range.
        if ((!TextUtils.isEmpty(endTime)) && (!TextUtils.isEmpty(startTime))) {
            timeTxt.text = "$startTime - $endTime"
        } else {
            timeTxt.text = ""
        }

        // 状态标签：2 预展中，3 竞拍中，4 已成交，其余按预展中显示
        var backChildId = CommonR.drawable.app_label_orange_two_radius_bg
        var txt = "预展中"
        when (StringUtils2.getIntValue(item.status)) {
            2 -> {
                backChildId =
                    CommonR.drawable.app_label_orange_two_radius_bg
            }

            3 -> {
                backChildId =
                    CommonR.drawable.app_label_red_two_radius_bg
                txt = "竞拍中"
            }

            4 -> {
                backChildId =
                    CommonR.drawable.app_label_blue_two_radius_bg
                txt = "已成交"
            }
        }
        stateTxt.text = txt
        // Text and background are both set on every bind, so a recycled label never keeps the
        // previous item's look.
        stateTxt.setBackgroundResource(backChildId)


        val quantity = StringUtils2.getIntValue(item.quantity)

        // The overload that takes a flags argument exists only from API 24 (N). Older versions use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Example: a quantity of 12 renders the number 12 in its own font color, followed by
            // the label text.
            totalTxt.text =
                Html.fromHtml(
                    "<font color='#FF2631'>${quantity}</font> 项拍品", Html.FROM_HTML_MODE_LEGACY
                )
        } else {
            totalTxt.text =
                Html.fromHtml("<font color='#FF2631'>${quantity}</font> 项拍品")
        }

        val viewNum = StringUtils2.getIntValue(item.viewNum)
        // A view count of zero or less hides both the count and the line view with GONE, so
        // neither takes space.
        if (viewNum > 0) {
            lineView.visibility = View.VISIBLE
            timesTxt.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                timesTxt.text =
                    Html.fromHtml(
                        "<font color='#EF3A3A'>${viewNum}</font> 人次围观", Html.FROM_HTML_MODE_LEGACY
                    )
            } else {
                timesTxt.text =
                    Html.fromHtml("<font color='#EF3A3A'>${viewNum}</font> 人次围观")
            }

        } else {
            lineView.visibility = View.GONE
            timesTxt.visibility = View.GONE
        }
        // A null auctionList becomes an empty list, so the grid always gets an adapter.
        val specialAdapter = AuctionGridAdapter(item.auctionList ?: ArrayList(), context)
        gridView.adapter = specialAdapter
        // throttleFirst keeps only the first click in each 2-second window, so a quick double tap
        // opens the detail page once. The item id used is the one captured at this bind.
        RxViewClicks.clicks(toSpecialPageTxt).throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                CardBuySpecialDetailListActivity.start(context, StringUtils2.getStrValue(item.id))
            }
    }

}
