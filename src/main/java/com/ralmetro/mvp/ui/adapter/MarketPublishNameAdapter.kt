package com.ralmetro.mvp.ui.adapter

import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.params.MarketSearchSkuBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.widgets.ZTextView
import market.ui.TextListener

/**
 * 选择商品名称
 */

class MarketPublishNameAdapter(layoutResId: Int, data: List<MarketSearchSkuBean>?) :
    BaseQuickAdapter<MarketSearchSkuBean, BaseViewHolder>(layoutResId, data as MutableList<MarketSearchSkuBean>?) {

    private var nameInterface: TextListener? = null

    override fun convert(holder: BaseViewHolder, item: MarketSearchSkuBean) {

        val mSearchAuctionNameTxt = holder.getView<ZTextView>(R.id.mSearchAuctionNameTxt)
        val mItemLayout = holder.getView<FrameLayout>(R.id.mItemLayout)

        mSearchAuctionNameTxt.text = StringUtils2.toStr(item.name)

        // The listener captures this row's item, so the submitted name is the same toStr text that
        // is displayed.
        mItemLayout.setOnClickListener {
            notifyItemChanged(holder.bindingAdapterPosition)
            mSearchAuctionNameTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_EF3A3A))
            //回调
            if (nameInterface != null) {
                val setText = StringUtils2.toStr(item.name)
                nameInterface?.onTextSubmitted(setText)
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setNameInterface(nameInterface: TextListener) {
        this.nameInterface = nameInterface
    }
}
