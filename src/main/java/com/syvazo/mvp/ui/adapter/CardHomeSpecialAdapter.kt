/*
 * Binds each CardSpecialBean into a special-session tile with a banner, the special name, the shop
 * name and a start–end date range. It also decides whether to show a bottom divider from the
 * item's position in the whole data list.
 */
package com.syvazo.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import com.syvazo.bean.CardSpecialBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image2.ImageLoader
import app.util.DateUtil
import app.util2.StringUtils2
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView

class CardHomeSpecialAdapter :
    BaseQuickAdapter<CardSpecialBean, BaseViewHolder>(R.layout.card_home_special_adapter_layout) {


    override fun convert(holder: BaseViewHolder, item: CardSpecialBean) {
        val imageView: ZRoundImageView = holder.getView(R.id.mSpecialImageView)
        val nameTxt: ZTextView = holder.getView(R.id.mSpecialNameTxt)
        val timeTxt: ZTextView = holder.getView(R.id.mSpecialTimeTxt)
        val shopNameTxt: ZTextView = holder.getView(R.id.mShopNameTxt)
        val bottomLineView: View = holder.getView(R.id.mBottomLineView)
        val manager = context
        ImageLoader.loadImageInContext(
            manager, imageView, StringUtils2.getStrValue(
                item.bannerPicUrl
            )
        )
        nameTxt.text = StringUtils2.getStrValue(item.specialName)
        shopNameTxt.text = StringUtils2.getStrValue(item.userName)
        val startTime = DateUtil.getMonthDotDay(item.bidStartTime)
        val endTime = DateUtil.getMonthDotDay(item.bidEndTime)
        // The range is shown only when both dates format to non-empty text. Otherwise the field is
        // cleared, so a recycled view keeps no old range.
        if ((!TextUtils.isEmpty(endTime)) && (!TextUtils.isEmpty(startTime))) {
            timeTxt.text = "$startTime - $endTime"
        } else {
            timeTxt.text = ""
        }
        // For an odd count only the last item hides its divider; for an even count the last two
        // hide it. Example: with 5 items only position 4 hides it, and with 6 items positions 4
        // and 5 hide it. Lists of two or fewer items hide every divider.
        val dataSize = data.size
        // When the holder is not bound to an adapter this is RecyclerView.NO_POSITION (-1). That
        // never matches the last positions, so the divider stays visible.
        val position = holder.bindingAdapterPosition
        if (dataSize > 2) {
            if (data.size % 2 == 1) {
                bottomLineView.visibility =
                    if (position == dataSize - 1) View.INVISIBLE else View.VISIBLE
            } else {
                bottomLineView.visibility = if ((position == dataSize - 1)
                    || (position == dataSize - 2)
                ) View.INVISIBLE else View.VISIBLE
            }
        } else {
            bottomLineView.visibility = View.INVISIBLE
        }
    }
}
