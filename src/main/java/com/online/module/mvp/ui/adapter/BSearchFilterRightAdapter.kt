/*
 * Binds a right-hand filter list of BSearchFilterBean rows and picks a layout by item type. Types
 * 1 to 3 show a titled grid of children, type 4 shows a min/max price pair, type 6 shows start and
 * end hour pickers, and types 9 and 10 use an empty layout. Selection state lives on the beans
 * themselves: selector on children and groups, and hasSelector on groups. Each change is reported
 * through mTOUpdateRefreshOnClick with an adapter position. Grid taps go through
 * GridItemRefreshClick and price typing through FromPriceWatcher and ToPriceWatcher, which call
 * clearPriceEditView and clearCheckedPriceView so the typed price entry (id 90003) and the checked
 * price entry (id 90004) clear each other.
 */
package com.online.module.mvp.ui.adapter

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.util.DateUtil
import app.util2.ScreenUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.bigkoo.pickerview.R as PickerR
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.online.module.bean.BSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.R as CommonR
import com.lansalix.ylxcommonlib.widgets.MultiGridView
import com.lansalix.ylxcommonlib.widgets.ZImageView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import manager.ActivityStack

class BSearchFilterRightAdapter : BaseMultiItemQuickAdapter<BSearchFilterBean, BaseViewHolder>() {

    /**
     * Host callback that is told which adapter position had its hasSelector state changed. When it
     * is null, changes stay on the beans and no one is notified. It is public so the watchers and
     * GridItemRefreshClick can call it directly.
     */
    var mTOUpdateRefreshOnClick: TOUpdateRefreshOnClick? = null

    /**
     * Maps each bean's item type to a layout. Types 1, 2 and 3 share the grid layout and 9 and 10
     * share the empty layout.
     */
    init {
        addItemType(1, R.layout.bsearch_filter_category_item_layout)
        addItemType(2, R.layout.bsearch_filter_category_item_layout)
        addItemType(3, R.layout.bsearch_filter_category_item_layout)
        addItemType(4, R.layout.bsearch_filter_price_edit_item_layout)
        addItemType(6, R.layout.bsearch_filter_endtime_selector_item_layout)
        addItemType(9, R.layout.bsearch_filter_empty_item_layout)
        addItemType(10, R.layout.bsearch_filter_empty_item_layout)
    }

    /**
     * Runs again each time a recycled row is shown, so every listener is set again here and all
     * view state is taken from the bean, not from the previous binding of the holder.
     */
    override fun convert(holder: BaseViewHolder, item: BSearchFilterBean) {

        when (holder.itemViewType) {
            1, 2, 3 -> {
                val mRightTitleTxt = holder.getView<ZTextView>(R.id.mRightTitleTxt)
                val mItemGridView = holder.getView<MultiGridView>(R.id.mItemGridView)
                val mAllSelectorTxt = holder.getView<ZTextView>(R.id.mAllSelectorTxt)
                mRightTitleTxt.text = StringUtils2.orEmpty(item.name)
                val dataList = item.children
                //设置多选模式
                mItemGridView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
                // Grids use two columns unless the group id is in leftCategoryOther or the row is
                // type 2, which get three. Example: a type 1 group with id 630 gets three columns,
                // and a type 1 group with id 500 gets two.
                if (!dataList.isNullOrEmpty()) {
                    var dataListSize = dataList.size
                    if (StringUtils2.orEmpty(item.id) !in leftCategoryOther && 2 != holder.itemViewType)
                        mItemGridView.numColumns = 2
                    else
                        mItemGridView.numColumns = 3
                    // Select-all is offered only for two or more children and not on type 2 rows,
                    // which GridItemRefreshClick treats as single choice.
                    mAllSelectorTxt.visibility = if (dataListSize > 1 && 2 != holder.itemViewType) View.VISIBLE else View.INVISIBLE
                    mItemGridView.visibility = View.VISIBLE
                    // A new GridAdapter is built on each bind over the bean's own children list,
                    // so selection flags written through it land directly on those beans.
                    val gridAdapter = GridAdapter(context, dataList)
                    mItemGridView.adapter = gridAdapter
                    mAllSelectorTxt.setOnClickListener {
                        // Toggles the whole group: the flipped group flag is copied onto every
                        // child.
                        val mAllSelectorFlag = !StringUtils2.isTrue(item.selector)
                        item.selector = mAllSelectorFlag
                        for (f in dataList) {
                            f.selector = item.selector
                        }

                        // Outside dataType 2, the group's hasSelector simply follows the
                        // select-all flag, and only this row is reported.
                        if (2 != StringUtils2.getIntegerValue(item.dataType)) {
                            item.hasSelector = item.selector
                            mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(holder.bindingAdapterPosition)
                            gridAdapter.notifyDataSetChanged()
                        } else {
                            // dataType 2 groups share one indicator. Checked children are summed
                            // over every dataType 2 group in the adapter, and the result goes on
                            // the row with id 70002, which is reported instead of this row.
                            // Example: two such groups with 0 and 3 checked children give 3, so
                            // that row's hasSelector becomes true.
                            val categoryData = data.filter { 2 == StringUtils2.getIntegerValue(it.dataType) }
                            var selectedCount = 0
                            categoryData.forEach {
                                selectedCount += StringUtils2.getIntegerValue(it.children?.count { child -> StringUtils2.isTrue(child.selector) })
                            }
                            val findIndexOf = data.indexOfFirst { it1 -> it1.id == "70002" }
                            data[findIndexOf].hasSelector = selectedCount > 0
                            mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(findIndexOf)
                            gridAdapter.notifyDataSetChanged()
                        }
                    }

                    // dataListSize is passed so the tap handler can tell when every child is
                    // checked and set the group's select-all flag.
                    gridAdapter.setTOInformRefreshInterface(GridItemRefreshClick(dataList, item, holder, this, dataListSize, gridAdapter))

                } else {
                    // With no children the grid is removed, and the select-all control is hidden
                    // but keeps its space.
                    mAllSelectorTxt.visibility = View.INVISIBLE
                    mItemGridView.visibility = View.GONE
                }
            }

            4 -> {
                val mFromPriceET = holder.getView<AppCompatEditText>(R.id.m_from_price_txt)
                val mToPriceET = holder.getView<AppCompatEditText>(R.id.m_to_price_txt)

                // Watchers from an earlier binding are kept in each field's tag and removed first.
                // Otherwise the setText calls below would fire them against the old bean, and
                // watchers would pile up as the row is recycled.
                if (mFromPriceET.tag is TextWatcher) {
                    mFromPriceET.removeTextChangedListener(mFromPriceET.tag as TextWatcher)
                }
                if (mToPriceET.tag is TextWatcher) {
                    mToPriceET.removeTextChangedListener(mToPriceET.tag as TextWatcher)
                }
                // setText runs while no watcher is attached, so restoring saved prices neither
                // changes hasSelector nor clears the checked price entry.
                mFromPriceET.setText(StringUtils2.orEmpty(item.minPrice))
                mToPriceET.setText(StringUtils2.orEmpty(item.maxPrice))

                // Each watcher is given the other price field.
                val fromPriceWatcher = FromPriceWatcher(item, this, mToPriceET, holder)
                mFromPriceET.addTextChangedListener(fromPriceWatcher)
                // The tag holds the watcher so the next binding of this holder can find and remove
                // it.
                mFromPriceET.tag = fromPriceWatcher

                val toPriceWatcher = ToPriceWatcher(item, this, mFromPriceET, holder)
                mToPriceET.addTextChangedListener(toPriceWatcher)
                mToPriceET.tag = toPriceWatcher

            }
            6 -> {
                val mStartDateTxt = holder.getView<ZTextView>(R.id.mStartDateTxt)
                val mEndDatetxt = holder.getView<ZTextView>(R.id.mEndDatetxt)
                val mStartDateClearBtn = holder.getView<ZImageView>(R.id.mStartDateClearBtn)
                val mEndDateClearBtn = holder.getView<ZImageView>(R.id.mEndDateClearBtn)
                // Empty dates reset the label and hide the clear button; set dates are shown.
                if (TextUtils.isEmpty(item.startDate)) {
                    mStartDateTxt.text = ""
                    mStartDateClearBtn.visibility = View.INVISIBLE
                } else {
                    // The "HH:00" pattern prints the hour and a literal 00, so minutes are never
                    // shown.
                    mStartDateTxt.text = DateUtil.formatDate(DateUtil.addHoursToCalendar(item.startDate, 0)?.time, "yy/MM/dd HH:00")
                    mStartDateClearBtn.visibility = View.VISIBLE
                }
                if (TextUtils.isEmpty(item.endDate)) {
                    mEndDatetxt.text = ""
                    mEndDateClearBtn.visibility = View.INVISIBLE
                } else {
                    mEndDatetxt.text = DateUtil.formatDate(DateUtil.addHoursToCalendar(item.endDate, 0)?.time, "yy/MM/dd HH:00")
                    mEndDateClearBtn.visibility = View.VISIBLE
                }
                // The picker opens on a date taken from the current values. With only an end date,
                // it uses DateUtil.getFilterCalendar(endDate, -1). With a start date, it uses
                // getFilterCalendar(startDate, 0). Otherwise it opens on the current time.
                mStartDateTxt.setOnClickListener {
                    var endDateCalendar = Calendar.getInstance()
                    endDateCalendar = if (!TextUtils.isEmpty(item.endDate) && TextUtils.isEmpty(item.startDate)) {
                        DateUtil.getFilterCalendar(item.endDate, -1)
                    } else if (!TextUtils.isEmpty(item.startDate)) {
                        DateUtil.getFilterCalendar(item.startDate, 0)
                    } else {
                        endDateCalendar
                    }
                    // 开始时间选择器
                    val mStartDateSelectorBuilder = TimePickerBuilder(ActivityStack.instance.getTopContext()) { date, v ->
                        val previousStartDate = item.startDate
                        item.startDate = DateUtil.formatUtcHour(date)
                        // The picked value is stored before this check, so a start later than the
                        // end restores the earlier startDate. The order test
                        // is a string comparison of formatUtcHour output.
                        if (!TextUtils.isEmpty(item.startDate) && !TextUtils.isEmpty(item.endDate)) {
                            if (item.startDate!!.compareTo(item.endDate!!) > 0) {
                                ToastUtils.show("开始时间不能大于结束时间")
                                item.startDate = previousStartDate
                                return@TimePickerBuilder
                            }
                        }
                        // Only an accepted date reaches this point. The label shows the picked
                        // date, and setSelector recomputes hasSelector and reports the row.
                        mStartDateTxt.text = DateUtil.formatDate(date, "yy/MM/dd HH:00")
                        mStartDateClearBtn.visibility = View.VISIBLE
                        setSelector(item, holder)
                    }.setType(booleanArrayOf(true, true, true, true, false, false))
                            .setSubCalSize(16)
                            .setTitleSize(20)
                            .setContentTextSize(17)
                            .setItemVisibleCount(15)
                            .setDate(endDateCalendar)
                            .isDialog(true)
                            .setTextColorCenter(Color.RED)
                            .isCyclic(true)
                            .setTitleBgColor(0)
                            .setSubmitColor(Color.RED)
                            .setCancelColor(ContextCompat.getColor(context, CommonR.color.flag_color_444444))
                            .build()
                    // After build, the picker's own views are looked up by the library's ids and
                    // restyled. The content is narrowed to the screen width minus 60 dp. Example:
                    // on a 1080 px screen at density 3, the width becomes 1080 - 180 = 900 px.
                    val mPickerView = mStartDateSelectorBuilder.findViewById(PickerR.id.content_container)
                    val mToolbarLayout = mStartDateSelectorBuilder.findViewById(PickerR.id.rv_topbar) as RelativeLayout
                    val timePickerLayout = mStartDateSelectorBuilder.findViewById(PickerR.id.timepicker) as LinearLayout
                    mToolbarLayout.setBackgroundResource(CommonR.drawable.app_layout_trans_top_ten_gray_radius_bg)
                    timePickerLayout.setBackgroundResource(CommonR.drawable.layout_white_bottom_radius_bg)
                    val mPickerViewLayoutParams = mPickerView.layoutParams
                    mPickerViewLayoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 60f)
                    mPickerView.layoutParams = mPickerViewLayoutParams
                    mStartDateSelectorBuilder.findViewById(PickerR.id.content_container).setBackgroundResource(CommonR.drawable.app_white_eight_radius_bg)
                    mStartDateSelectorBuilder.show()
                }
                // Clearing sets the bean field to an empty string and resets the label directly,
                // then setSelector recomputes hasSelector from whatever date remains.
                mStartDateClearBtn.setOnClickListener {
                    mStartDateTxt.text = ""
                    item.startDate = ""
                    mStartDateClearBtn.visibility = View.INVISIBLE
                    setSelector(item, holder)
                }
                mEndDateClearBtn.setOnClickListener {
                    mEndDatetxt.text = ""
                    item.endDate = ""
                    mEndDateClearBtn.visibility = View.INVISIBLE
                    setSelector(item, holder)
                }
                // Mirrors the start picker. With only a start date it opens on
                // getFilterCalendar(startDate, 1), with an end date on getFilterCalendar(endDate,
                // 0), and otherwise on the current time.
                mEndDatetxt.setOnClickListener {
                    var startDateCalendar = Calendar.getInstance()
                    startDateCalendar = if (!TextUtils.isEmpty(item.startDate) && TextUtils.isEmpty(item.endDate)) {
                        DateUtil.getFilterCalendar(item.startDate, 1)
                    } else if (!TextUtils.isEmpty(item.endDate)) {
                        DateUtil.getFilterCalendar(item.endDate, 0)
                    } else {
                        startDateCalendar
                    }
                    // 结束时间选择器
                    val mEndDateSelectorBuilder = TimePickerBuilder(ActivityStack.instance.getTopContext()) { date, v ->
                        val previousEndDate = item.endDate
                        item.endDate = DateUtil.formatUtcHour(date)
                        // Equal start and end pass. Only a start later than the end is rejected,
                        // and endDate keeps its earlier value.
                        if (!TextUtils.isEmpty(item.startDate) && !TextUtils.isEmpty(item.endDate)) {
                            if (item.startDate!!.compareTo(item.endDate!!) > 0) {
                                ToastUtils.show("结束时间不能早于开始时间")
                                item.endDate = previousEndDate
                                return@TimePickerBuilder
                            }
                        }
                        mEndDateClearBtn.visibility = View.VISIBLE
                        mEndDatetxt.text = DateUtil.formatDate(date, "yy/MM/dd HH:00")
                        setSelector(item, holder)
                    }.setType(booleanArrayOf(true, true, true, true, false, false))
                            .setSubCalSize(16)
                            .setTitleSize(20)
                            .setContentTextSize(17)
                            .setItemVisibleCount(15)
                            .setTextColorCenter(Color.RED)
                            .setDate(startDateCalendar)
                            .isDialog(true)
                            .isCyclic(true)
                            .setSubmitColor(Color.RED)
                            .setCancelColor(ContextCompat.getColor(context, CommonR.color.flag_color_444444))
                            .build()
                    // The same restyling and width as the start picker are applied before showing.
                    val mPickerView = mEndDateSelectorBuilder.findViewById(PickerR.id.content_container)
                    val mToolbarLayout = mEndDateSelectorBuilder.findViewById(PickerR.id.rv_topbar) as RelativeLayout
                    val timePickerLayout = mEndDateSelectorBuilder.findViewById(PickerR.id.timepicker) as LinearLayout
                    mToolbarLayout.setBackgroundResource(CommonR.drawable.app_layout_trans_top_ten_gray_radius_bg)
                    timePickerLayout.setBackgroundResource(CommonR.drawable.layout_white_bottom_radius_bg)
                    val mPickerViewLayoutParams = mPickerView.layoutParams
                    mPickerViewLayoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 60f)
                    mPickerView.layoutParams = mPickerViewLayoutParams
                    mEndDateSelectorBuilder.findViewById(PickerR.id.content_container).setBackgroundResource(CommonR.drawable.app_white_eight_radius_bg)
                    mEndDateSelectorBuilder.show()
                }
            }
        }
    }

    /**
     * Group ids whose grids always get three columns, whatever the row type.
     */
    private val leftCategoryOther = arrayOf("70001", "70002", "630", "1000")

    /**
     * Sets the expand/collapse label and the arrow angle. openView true gives 180 degrees and
     * false gives 360. Each animator starts and ends at the same angle, so the image is simply set
     * to that angle.
     */
    private fun setHiddenBtnView(mOpenOrHiddenTxt: ZTextView, mOpenOrHiddenImg: ZImageView, openView: Boolean) {
        if (StringUtils2.isTrue(openView)) {
            mOpenOrHiddenTxt.text = "显示更多"
            ObjectAnimator.ofFloat(mOpenOrHiddenImg, "rotation", 180f, 180f).setDuration(600).start()
        } else {
            mOpenOrHiddenTxt.text = "收起"
            ObjectAnimator.ofFloat(mOpenOrHiddenImg, "rotation", 360f, 360f).setDuration(600).start()
        }
    }

    fun setTOUpdateRefreshOnClick(tOUpdateRefreshOnClick: TOUpdateRefreshOnClick?) {
        mTOUpdateRefreshOnClick = tOUpdateRefreshOnClick
    }

    /**
     * Resets the first row with id 90003 and returns. Its hasSelector is reported before the
     * prices are emptied and the row is rebound. The rebind runs convert for type 4, which
     * detaches the watchers before setText, so clearing the text does not fire them. Nothing
     * happens when no row matches.
     */
    fun clearPriceEditView() {
        data?.forEachIndexed { index, filterBean ->
            if ("90003" == StringUtils2.orEmpty(filterBean.id)) {
                filterBean.hasSelector = false
                mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(index)
                filterBean.minPrice = ""
                filterBean.maxPrice = ""
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Resets the first row with id 90004: its hasSelector, its prices and every child's selector
     * are cleared, then the row is rebound so the grid redraws unchecked. The price watchers call
     * this when their field reaches one character.
     */
    fun clearCheckedPriceView() {
        data?.forEachIndexed { index, filterBean ->
            if ("90004" == StringUtils2.orEmpty(filterBean.id)) {
                filterBean.hasSelector = false
                mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(index)
                filterBean.minPrice = ""
                filterBean.maxPrice = ""
                filterBean.children?.forEach {
                    it.selector = false
                }
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * hasSelector is false only when both dates are empty or null, and true if either is set. The
     * holder's current position is then reported.
     */
    private fun setSelector(item: BSearchFilterBean, helper: BaseViewHolder) {
        if (!TextUtils.isEmpty(item.startDate)) {
            item.hasSelector = true
        } else if (!TextUtils.isEmpty(item.endDate)) {
            item.hasSelector = true
        } else {
            item.hasSelector = false
        }
        mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(helper.bindingAdapterPosition)
    }

}
