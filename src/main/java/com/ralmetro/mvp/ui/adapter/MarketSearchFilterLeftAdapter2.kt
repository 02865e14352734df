/*
 * Left-hand menu of the search filter page, rendered with several item types. Type 1 rows use the
 * child-menu layout, while types 2, 3, 4, 9 and 10 share the first-level menu layout. Each bind
 * colours a row from two flags: leftSelector marks the row currently picked, and hasSelector marks
 * a row with a chosen filter. setCurrentPosition moves leftSelector from one row to another and
 * rebinds both, so convert repaints them.
 */
package com.ralmetro.mvp.ui.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.util2.LogUtils
import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.params.MarketSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

/**
 * 搜索-筛选页左侧
 */

class MarketSearchFilterLeftAdapter2 : BaseMultiItemQuickAdapter<MarketSearchFilterBean, BaseViewHolder>() {
    /**
     * Starts at 0, so the first row is treated as the current one until setCurrentPosition is
     * called with another index.
     */
    private var currentPosition = 0


    /**
     * Every type that convert handles must be registered here with a layout; 9 and 10 reuse the
     * first-level layout.
     */
    init {
        addItemType(1, R.layout.bsearch_filter_left_child_menu_layout)
        addItemType(2, R.layout.bsearch_filter_left_menu_layout)
        addItemType(3, R.layout.bsearch_filter_left_menu_layout)
        addItemType(4, R.layout.bsearch_filter_left_menu_layout)
        addItemType(10, R.layout.bsearch_filter_left_menu_layout)

        addItemType(9, R.layout.bsearch_filter_left_menu_layout)
    }

    override fun convert(holder: BaseViewHolder, item: MarketSearchFilterBean) {

        val itemViewType = holder.itemViewType
        when (itemViewType) {

            1 -> {
                val mChildTitleTxt = holder.getView<ZTextView>(R.id.mChildTitleTxt)
                mChildTitleTxt.text = StringUtils2.toStr(item.shortname)
                // A child row is hidden when its item has launch set or a dataType of 2.
                mChildTitleTxt.visibility = if( StringUtils2.isTrue(item.launch) || StringUtils2.toInteger(item.dataType) == 2) View.GONE else  View.VISIBLE

                // leftSelector is checked before hasSelector, so a row that is both current and
                // filtered gets the white background.
                if ( StringUtils2.isTrue(item.leftSelector) ) {
                    mChildTitleTxt.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_FFFFFF))
                    mChildTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_FF2631))
                } else if ( StringUtils2.isTrue(item.hasSelector) ) {
                    mChildTitleTxt.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
                    mChildTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_FF2631))
                } else {
                    mChildTitleTxt.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
                    mChildTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_AAAAAA))
                }
            }

            2, 3, 4, 9, 10-> {
                val mFirstMenuLayout = holder.getView<LinearLayoutCompat>(R.id.mFirstMenuLayout)
                val mFirstMenuTxt = holder.getView<ZMTextView>(R.id.mFirstMenuTxt)
                val mFirstImgView = holder.getView<ZImageView>(R.id.mFirstImgView)

                mFirstMenuTxt.text = StringUtils2.toStr(item.shortname)

                // The colour rules match the child rows, except that selected text uses the theme
                // colour instead of a fixed red.
                if ( StringUtils2.isTrue(item.leftSelector) ) {
                    mFirstMenuLayout.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_FFFFFF))
                    mFirstMenuTxt.setTextColor(ContextCompat.getColor(context, color.market_app_theme_color))
                } else if ( StringUtils2.isTrue(item.hasSelector) ) {
                    mFirstMenuLayout.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
                    mFirstMenuTxt.setTextColor(ContextCompat.getColor(context, color.market_app_theme_color))
                } else {
                    mFirstMenuLayout.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
                    mFirstMenuTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_444444))
                }

                // Type 9 rows always stay visible and show the arrow, and launch sets its angle: 0
                // degrees when true and 180 when false. Because start and end values are equal,
                // the animator sets the angle without any visible turn.
                if (9 == holder.itemViewType) {
                    mFirstImgView.visibility = View.VISIBLE
                    if ( StringUtils2.isTrue(item.launch) ) {
                        ObjectAnimator.ofFloat(mFirstImgView, "rotation", 0f, 0f).setDuration(600).start()
                    } else  {
                        ObjectAnimator.ofFloat(mFirstImgView, "rotation", 180f, 180f).setDuration(600).start()
                    }
                } else {
                    // Other first-level rows are hidden while launch is true and never show the
                    // arrow.
                    mFirstMenuLayout.visibility = if ( StringUtils2.isTrue(item.launch) ) View.GONE else View.VISIBLE
                    mFirstImgView.visibility = View.GONE
                }
            }
        }

        LogUtils.logInfo("=============item -------dataType>>" + StringUtils2.toInteger(item.dataType) + "=====" + holder.itemViewType)
    }

    /**
     * Both indices must be inside data, or the list access throws. For example, with
     * currentPosition 0, calling it with 3 clears leftSelector on item 0, sets it on item 3,
     * rebinds both rows and stores 3. Calling it again with 3 does nothing.
     */
    fun setCurrentPosition( position: Int) {

        if (currentPosition != position) {

            LogUtils.logInfo("==========>>查看数据："+ position + ", " + currentPosition + ", " + data.size )
            data[currentPosition]?.leftSelector = false
            notifyItemChanged(currentPosition)

            data[position]?.leftSelector = true
            notifyItemChanged(position)

            currentPosition = position
        }
    }
}
