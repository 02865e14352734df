/*
 * Binds one special-session row: the title, a status badge whose text, text color and border
 * drawable are all chosen from the numeric status, and an optional time block. Only statuses 3 and
 * 4 can show the time block. Every other branch hides it. Rows are recycled, so each branch sets
 * the time block's visibility itself. That way a row never keeps the previous item's state.
 */
package com.syvazo.mvp.ui.adapter

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.util2.DateUtils2
import app.util2.StringUtils2
import com.syvazo.bean.CardSpecialBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R.color
import com.lansalix.ylxcommonlib.R.drawable
import com.lansalix.ylxcommonlib.widgets.ZTextView

class CardPublishSpecialListAdapter(layoutResId: Int, data: List<CardSpecialBean>?) : BaseQuickAdapter<CardSpecialBean, BaseViewHolder>(layoutResId, data as MutableList<CardSpecialBean>?) {

    override fun convert(holder: BaseViewHolder, item: CardSpecialBean) {
        val mSpecialTitleTxt = holder.getView<ZTextView>(R.id.mSpecialTitleTxt)
        val mSpecialStateTxt = holder.getView<ZTextView>(R.id.mSpecialStateTxt)
        val mStartTimeTxt = holder.getView<ZTextView>(R.id.mStartTimeTxt)
        val mEndTimeTxt = holder.getView<ZTextView>(R.id.mEndTimeTxt)
        val mTimeLayout = holder.getView<LinearLayoutCompat>(R.id.mTimeLayout)
        mSpecialTitleTxt.text = StringUtils2.toSafeString(item.specialName)
        val status = item.status
        // Default label, kept by status 0 and by any unknown status; statuses 1 to 4 overwrite it.
        var stateString = "专场筹备中"
        // Left unassigned here: each when branch, including else, sets both this and the
        // background, so both have a value by the time the lines after the when read them.
        var stateTxtColor: Int
        var mSpecialStateTxtBg: Int
        when (status) {
            0 -> {
                stateTxtColor = color.flag_color_9A6BFF
                mSpecialStateTxtBg = drawable.app_label_border_purple_two_radius_bg
                mTimeLayout.visibility = View.GONE
            }
            1 -> {
                stateTxtColor =color.flag_color_1BBC8C
                mSpecialStateTxtBg = drawable.app_label_border_green_two_radius_bg
                mTimeLayout.visibility = View.GONE
                stateString = "预展审核中"
            }
            2 -> {
                stateTxtColor =color.flag_color_FFA031
                mSpecialStateTxtBg = drawable.app_label_border_orange_two_radius_bg
                mTimeLayout.visibility = View.GONE
                stateString = "专场预展中"
            }
            3 -> {
                stateTxtColor =color.flag_color_FA5555
                mSpecialStateTxtBg = drawable.app_label_border_red_two_radius_bg
                // Both dates go through DateUtils2.formatToDate, but the visibility check below
                // works on the raw values. If either is null or empty, the whole block is hidden;
                // for example, a start time with no end time shows nothing.
                mStartTimeTxt.text = "开拍日期：${DateUtils2.formatToDate(item.bidStartTime)}"
                mEndTimeTxt.text = "结标日期：${DateUtils2.formatToDate(item.bidEndTime)}"
                mEndTimeTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_282828))
                mStartTimeTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_282828))
                mTimeLayout.visibility = if (item.bidStartTime.isNullOrEmpty() || item.bidEndTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                stateString = "专场竞拍中"
            }
            4 -> {
                stateTxtColor =color.flag_color_42A4FF
                mSpecialStateTxtBg = drawable.app_label_border_blue_two_radius_bg
                // A closed session uses a single line: the end date is written into the start-time
                // view and the end view is blanked. Unlike status 3, the block is shown even when
                // bidEndTime is empty.
                mEndTimeTxt.text = ""
                mStartTimeTxt.text = "结标日期：${DateUtils2.formatToDate(item.bidEndTime)}"
                mStartTimeTxt.setTextColor(ContextCompat.getColor(context, color.flag_color_999999))
                mTimeLayout.visibility = View.VISIBLE
                stateString = "专场已成交"
            }
            else -> {
                // Unknown status codes fall back to the same color, badge and hidden time block as
                // status 0.
                stateTxtColor =color.flag_color_9A6BFF
                mSpecialStateTxtBg = drawable.app_label_border_purple_two_radius_bg
                mTimeLayout.visibility = View.GONE
            }
        }
        // The badge is applied once after the when, so every branch, including the fallback,
        // reaches the same three calls.
        mSpecialStateTxt.text = stateString
        mSpecialStateTxt.setBackgroundResource(mSpecialStateTxtBg)
        mSpecialStateTxt.setTextColor(ContextCompat.getColor(context, stateTxtColor))
    }
}
