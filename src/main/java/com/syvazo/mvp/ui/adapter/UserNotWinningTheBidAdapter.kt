/*
 * Binds one card detail per row: an image, a name, a label joining rating agency and score, an end
 * time formatted in a zone, and a price picked by fallback. Every field is read from the bean and
 * converted through StringUtils2, DateUtils2 or ImageLoader before it is shown.
 */
package com.syvazo.mvp.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.syvazo.bean.CardDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView
import app.util2.DateUtils2
import app.util2.StringUtils2
import app.image2.ImageLoader

class UserNotWinningTheBidAdapter(layoutResId : Int, data : List<CardDetailBean>?) : BaseQuickAdapter<CardDetailBean, BaseViewHolder>(layoutResId, data as MutableList<CardDetailBean>?){
    override fun convert(holder: BaseViewHolder, item: CardDetailBean) {
        val iv_img = holder.getView<ZRoundImageView>(R.id.mCollectImgIv)
        val tv_name: TextView = holder.getView<ZTextView>(R.id.mCollectNameTxt)
        val tv_label: TextView = holder.getView<ZMTextView>(R.id.mCharacterLabelTxt)
        val price_layout = holder.getView<ZPriceLayout>(R.id.mPriceLayout)
        val end_time: TextView = holder.getView<ZTextView>(R.id.mEndTimeTxt)
        ImageLoader.loadImageInContext(context,iv_img,StringUtils2.imageUrl(item.picUrl))
        tv_name.text=StringUtils2.toDisplayText(item.auctionName)
        // When ratingAgency is null or empty the label is only the score; otherwise it is the
        // agency, a space and then the score, so agency X with score 9 gives "X 9".
        tv_label.text=if (!TextUtils.isEmpty(item.ratingAgency)) item.ratingAgency + " "+StringUtils2.toDisplayText(item.score) else StringUtils2.toDisplayText(item.score)
        end_time.text = DateUtils2.formatDateTimeInZone(item.endTime)
        // Falls back from the end price to the current price, then to the initial price
        val endPriceCheck = StringUtils2.parseDouble(item.endPrice).let { if (it != 0.0) it else StringUtils2.parseDouble(item.price) }.let { if (it != 0.0) it else StringUtils2.parseDouble(item.initPrice) }
        // A value that parses to 0.0 counts as missing at each step, so endPrice 0 with price 120
        // shows 120, and if all three are zero the initial price's 0.0 is shown.
        price_layout.setText(endPriceCheck)
    }
}
