/*
 * Binds a topic card: banner image, topic name, an item count whose number is coloured through
 * HTML font markup, and a line that joins an optional user name with the bid start and end dates.
 */
package com.syvazo.mvp.ui.adapter

import android.os.Build
import android.text.Html
import android.text.TextUtils
import app.image2.ImageLoader
import app.util.DateUtil
import app.util2.StringUtils2
import com.syvazo.bean.CardSpecialBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView

/**
 * 专题
 */
class CardBuySpecialListAdapter(layoutResId: Int, data: List<CardSpecialBean>?) :
    BaseQuickAdapter<CardSpecialBean, BaseViewHolder>(layoutResId, data as MutableList<CardSpecialBean>?) {
    override fun convert(holder: BaseViewHolder, item: CardSpecialBean) {
        val mImageView = holder.getView<ZRoundImageView>(R.id.mImageView)
        val mCardTitleTxt = holder.getView<ZTextView>(R.id.mCardTitleTxt)
        val mCardCountTxt = holder.getView<ZTextView>(R.id.mCardCountTxt)
        val mCardScoreTxt = holder.getView<ZTextView>(R.id.mCardScoreTxt)
        //标题图片
        ImageLoader.loadImageInContext(context, mImageView, StringUtils2.toSafeString(item.bannerPicUrl))
        //标题
        mCardTitleTxt.text = StringUtils2.toSafeString(item.specialName)

        val userName = StringUtils2.toSafeString(item.userName)
        val quantity = StringUtils2.toIntValue(item.quantity)
        // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices use
        // the single-argument form of the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCardCountTxt.text = Html.fromHtml("<font color='#FA5555'>$quantity</font> 项", Html.FROM_HTML_MODE_LEGACY)
        } else {
            mCardCountTxt.text = Html.fromHtml("<font color='#FA5555'>$quantity</font> 项");
        }
        //时间
        val bidStartTime = DateUtil.getMonthDotDay(item.bidStartTime)
        val bidEndTime = DateUtil.getMonthDotDay(item.bidEndTime)
        // With an empty user name only the date range is shown, as "start - end". Otherwise the
        // name and a middle dot come before it.
        mCardScoreTxt.text = if (TextUtils.isEmpty(userName)) {
            "$bidStartTime - $bidEndTime"
        }else{
            "$userName · $bidStartTime - $bidEndTime"
        }
    }
}
