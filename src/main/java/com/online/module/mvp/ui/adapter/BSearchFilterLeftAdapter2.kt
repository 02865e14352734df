/*
 * Adapts filter beans to a left-hand menu mixing child title rows (item type 1) with parent menu
 * rows (types 2, 3, 4, 6, 9 and 10). setCurrentPosition keeps a single highlighted row through the
 * leftSelector flag and refreshes only the old and new rows. convert draws three states for both
 * kinds of row: leftSelector gives a white background with red text, hasSelector gives a grey
 * background with red text, and otherwise a grey background with muted text is used. launch hides
 * rows, except on type 9 rows, where it instead sets the angle of the arrow image.
 */
package com.online.module.mvp.ui.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.util2.LogUtils
import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.online.module.bean.BSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

class BSearchFilterLeftAdapter2 : BaseMultiItemQuickAdapter<BSearchFilterBean, BaseViewHolder>() {
    /**
     * Starts at 0, so the first row is treated as highlighted until a different position is
     * passed.
     */
    private var prePosition = 0

    /**
     * Each item type a bean can report must be registered here to get a layout. Type 1 uses the
     * child layout and all the others share the parent menu layout.
     */
    init {
        addItemType(1, R.layout.bsearch_filter_left_child_menu_layout)
        addItemType(2, R.layout.bsearch_filter_left_menu_layout)
        addItemType(3, R.layout.bsearch_filter_left_menu_layout)
        addItemType(4, R.layout.bsearch_filter_left_menu_layout)
        addItemType(6, R.layout.bsearch_filter_left_menu_layout)
        addItemType(10, R.layout.bsearch_filter_left_menu_layout)
        addItemType(9, R.layout.bsearch_filter_left_menu_layout)
    }

    /**
     * Same single-highlight move as the other left adapter, but on leftSelector. Example: from 0,
     * a call with 2 unsets item 0, sets item 2 and refreshes both rows.
     */
    fun setCurrentPosition(currentPosition: Int) {
        if (prePosition != currentPosition) {
            LogUtils.logInfo("==========>>查看数据：$currentPosition, $prePosition, ${data.size}")
            if (data[prePosition] != null) {
                data[prePosition].leftSelector = false
            }
            notifyItemChanged(prePosition)
            if (data[currentPosition] != null) {
                data[currentPosition].leftSelector = true
            }
            notifyItemChanged(currentPosition)
            prePosition = currentPosition
        }
    }

    override fun convert(holder: BaseViewHolder, item: BSearchFilterBean) {
        when (holder.itemViewType) {
            1 -> {
                val mChildTitleTxt = holder.getView<ZTextView>(R.id.mChildTitleTxt)
                mChildTitleTxt.text = StringUtils2.getStrValue(item.shortname)
                // A child title shows only when launch is not true and dataType is not 2. Example:
                // launch false with dataType 2 hides it.
                mChildTitleTxt.visibility = if (!StringUtils2.isTrue(item.launch) && 2 != StringUtils2.getIntValue(item.dataType)) View.VISIBLE else View.GONE
                if (StringUtils2.isTrue(item.leftSelector)) {
                    mChildTitleTxt.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_FFFFFF))
                    mChildTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_FF2631))
                } else {
                    // An item that is not the highlighted row but has a selection under it keeps
                    // red text on grey, so it stands apart from rows with nothing chosen (grey
                    // text).
                    if (StringUtils2.isTrue(item.hasSelector)) {
                        mChildTitleTxt.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
                        mChildTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_FF2631))
                    } else {
                        mChildTitleTxt.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
                        mChildTitleTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_AAAAAA))
                    }
                }
            }
            2,
            3,
            4,
            6,
            10,
            9 -> {
                val mLunchLayout = holder.getView<View>(R.id.mFirstMenuLayout) as LinearLayoutCompat
                val mFirstMenuTxt = holder.getView<ZMTextView>(R.id.mFirstMenuTxt)
                val mLunchImg = holder.getView<ZImageView>(R.id.mFirstImgView)
                mFirstMenuTxt.text = StringUtils2.getStrValue(item.shortname)
                if (StringUtils2.isTrue(item.leftSelector)) {
                    mLunchLayout.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_FFFFFF))
                    mFirstMenuTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_FF2631))
                } else {
                    // Same three-state colouring as child rows, but the plain state uses darker
                    // text.
                    if (StringUtils2.isTrue(item.hasSelector)) {
                        mLunchLayout.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
                        mFirstMenuTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_FF2631))
                    } else {
                        mLunchLayout.setBackgroundColor(ContextCompat.getColor(context, color.flag_color_F6F7F7))
                        mFirstMenuTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_444444))
                    }
                }

                // Only type 9 rows show the arrow image.
                if (9 == holder.itemViewType) {
                    mLunchImg.visibility = View.VISIBLE
                    if (StringUtils2.isTrue(item.launch)) {
                        // Start and end angles are equal, so the image simply sits at 0° when
                        // launch is true and at 180° otherwise, with no visible turn during the
                        // 600 ms.
                        ObjectAnimator.ofFloat(mLunchImg, "rotation", 0f, 0f)
                                .setDuration(600)
                                .start()
                    } else {
                        ObjectAnimator.ofFloat(mLunchImg, "rotation", 180f, 180f)
                                .setDuration(600)
                                .start()
                    }
                } else {
                    // Other parent types hide the whole menu layout when launch is true and never
                    // show the arrow.
                    mLunchLayout.visibility = if (StringUtils2.isTrue(item.launch)) View.GONE else View.VISIBLE
                    mLunchImg.visibility = View.GONE
                }
            }
        }

        LogUtils.logInfo("=============item -------dataType>>${StringUtils2.getIntValue(item.dataType)}=====${holder.itemViewType}")
    }
}
