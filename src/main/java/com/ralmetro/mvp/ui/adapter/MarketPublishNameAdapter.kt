/*
 * Single-choice list of product names. Tapping a row records that bean as selected, rebinds the
 * old and new rows so only the selected one is painted red, and passes the name to a TextListener
 * if one is registered. Unselected rows get back the text colours captured from the first bound
 * view.
 */
package com.ralmetro.mvp.ui.adapter

import android.content.res.ColorStateList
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

    /**
     * Stays null until setNameInterface is called, and taps before that only change the highlight.
     */
    private var nameInterface: TextListener? = null

    /**
     * Compared by identity (===), so an equal but different bean in a replaced list is not treated
     * as selected.
     */
    private var selectedItem: MarketSearchSkuBean? = null

    /**
     * Captured from the first view bound, so all rows are later reset to whatever colours that
     * view had.
     */
    private var defaultTextColors: ColorStateList? = null

    override fun convert(holder: BaseViewHolder, item: MarketSearchSkuBean) {

        val mSearchAuctionNameTxt = holder.getView<ZTextView>(R.id.mSearchAuctionNameTxt)
        val mItemLayout = holder.getView<FrameLayout>(R.id.mItemLayout)

        mSearchAuctionNameTxt.text = StringUtils2.toStr(item.name)

        if (defaultTextColors == null) defaultTextColors = mSearchAuctionNameTxt.textColors
        if (item === selectedItem) {
            mSearchAuctionNameTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_EF3A3A))
        } else {
            defaultTextColors?.let { mSearchAuctionNameTxt.setTextColor(it) }
        }

        mItemLayout.setOnClickListener {
            // Finds the old selection's row by searching data; -1 means nothing was selected yet
            // or that bean is no longer in the list.
            val previous = selectedItem?.let { data.indexOf(it) } ?: -1
            selectedItem = item
            // Skipped when the same row is tapped again, so that row is refreshed only once, by
            // the next line.
            if (previous != -1 && previous != holder.bindingAdapterPosition) notifyItemChanged(previous)
            notifyItemChanged(holder.bindingAdapterPosition)
            // Colours the view at once instead of waiting for the rebind that notifyItemChanged
            // schedules.
            mSearchAuctionNameTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_EF3A3A))
            //回调
            if (nameInterface != null) {
                val setText = StringUtils2.toStr(item.name)
                nameInterface?.onTextSubmitted(setText)
            }
        }
    }

    fun setNameInterface(nameInterface: TextListener) {
        this.nameInterface = nameInterface
    }
}
