/*
 * Binds each ShipmentDetailBean in an order's child list into a row with an image, a name, a
 * number and a price. A bottom line is shown only under the last row, and the buy label is shown
 * only for one specialsId value.
 */
package com.syvazo.mvp.ui.adapter

import android.view.View
import com.syvazo.bean.ShipmentDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import app.image2.ImageLoader
import app.util2.StringUtils2

class CardOrderChildListAdapter(layoutResId: Int, data: MutableList<ShipmentDetailBean>) :
    BaseQuickAdapter<ShipmentDetailBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder, item: ShipmentDetailBean) {
        val imageView: ZRoundImageView = holder.getView(R.id.mImageView)
        val cardNameTxt: ZTextView = holder.getView(R.id.mCardNameTxt)
        val cardNoTxt: ZTextView = holder.getView(R.id.mCardNoTxt)
        val buyLabTxt: ZTextView = holder.getView(R.id.mBuyLabTxt)
        val cardPriceLayout: ZPriceLayout = holder.getView(R.id.mCardPricelayout)
        val bottomLineView: View = holder.getView(R.id.mItemBottomLineView)

        ImageLoader.loadImageInContext(
            context, imageView, StringUtils2.getStrValue(
                item.picUrl
            )
        )


        cardNameTxt.text = StringUtils2.getStrValue(item.auctionName)
        cardNoTxt.text = StringUtils2.getStrValue(item.auctionNo)

        // The price is handed to the price layout as stored on the bean, without a StringUtils2
        // conversion.
        cardPriceLayout.setText(item.price)

        // Only the last row satisfies this test, so only it shows the line. Example: with 4
        // shipments, position 3 shows the line and positions 0 to 2 hide it.
        bottomLineView.visibility = if (holder.layoutPosition == data.size -1){
            View.VISIBLE
        }else{
            View.INVISIBLE
        }
        // specialsId 为 "1000" 时显示 mBuyLabTxt
        buyLabTxt.visibility = if (StringUtils2.getStrValue(item.specialsId) ==  "1000")View.VISIBLE else View.INVISIBLE
    }
}
