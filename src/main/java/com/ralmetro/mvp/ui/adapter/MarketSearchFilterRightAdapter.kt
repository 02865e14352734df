/*
 * Binds the right-hand filter list, one row per MarketSearchFilterBean, and picks the layout by
 * view type. Types 1 to 3 show a titled grid of child options with an optional select-all toggle,
 * and type 4 shows min and max price boxes. Grid taps go to GridSelectionListener and typing goes
 * to MinPriceWatcher and MaxPriceWatcher. Those call back into resetPriceEdit and
 * resetCheckedPrice, so a preset price and a typed price clear each other. Every change is
 * reported as a row index through the IndexListener given to setListener.
 */
package com.ralmetro.mvp.ui.adapter

import android.text.TextWatcher
import android.view.View
import android.widget.GridView
import androidx.appcompat.widget.AppCompatEditText
import app.util2.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.params.MarketSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.MultiGridView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import market.ui.IndexListener
import market.ui.MarketFilterAdapter

class MarketSearchFilterRightAdapter : BaseMultiItemQuickAdapter<MarketSearchFilterBean, BaseViewHolder>() {
    /**
     * Stays null until setListener is called; each use goes through ?. so no notification is sent
     * before that.
     */
    private var listener: IndexListener? = null

    //清空价格选项选中状态
    private fun clearCheckedPriceView() {
        var i = 0
        // The return inside this inline forEach leaves the whole function, so only the first row
        // with id "90004" is cleared.
        data?.forEach { item ->
            val position = i++
            if (StringUtils.nullToEmpty(item.id) == "90004") {
                item.hasSelector = false
                this.listener?.onIndexChanged(position)
                item.minPrice = ""
                item.maxPrice = ""

                // Unlike clearPriceEditView, this also deselects every preset option under the
                // row.
                item.children?.forEach {
                    it.selector = false
                }
                notifyItemChanged(position)
                return
            }

        }
    }

    //清空价格自定义选中状态
    private fun clearPriceEditView() {
        var i = 0
        // Clears only the typed min/max values of the first row with id "90003"; it has no child
        // options to reset.
        data?.forEach { item ->
            val position = i++
            if (StringUtils.nullToEmpty(item.id) == "90003") {
                item.hasSelector = false
                this.listener?.onIndexChanged(position)
                item.minPrice = ""
                item.maxPrice = ""
                notifyItemChanged(position)
                return
            }
        }
    }


    fun resetCheckedPrice() {
        clearCheckedPriceView()
    }
    fun resetPriceEdit() {
        clearPriceEditView()
    }

    init {
        addItemType(1, R.layout.bsearch_filter_category_item_layout)
        addItemType(2, R.layout.bsearch_filter_category_item_layout)
        addItemType(3, R.layout.bsearch_filter_category_item_layout)
        addItemType(4, R.layout.bsearch_filter_price_edit_item_layout)
        addItemType(9, R.layout.bsearch_filter_empty_item_layout)
        addItemType(10, R.layout.bsearch_filter_empty_item_layout)
    }

    fun getListener(): IndexListener? {
        return listener
    }
    /**
     * 处理Gridview全选逻辑
     */
    private fun toggleSelector(item: MarketSearchFilterBean, children: MutableList<MarketSearchFilterBean>,
                               adapterView: MarketFilterAdapter?, holder: BaseViewHolder, view: View) {
        // The group's flag is flipped and then copied to every child, so select-all either selects
        // all children or clears all of them.
        val select = StringUtils.isTrue(item.selector)
        item.selector = !select
        children.forEach {
            it.selector = item.selector
        }
        when (StringUtils.getIntegerValue(item.dataType)) {
            2 -> {
                // Recounts selected children across every data type 2 group and stores the result
                // on the "70002" row, the same rule GridSelectionListener uses.
                var selectorCount = 0
                data?.filter {
                    StringUtils.getIntegerValue(it.dataType) == 2
                }?.forEach { group ->
                    selectorCount += StringUtils.getIntegerValue(group.children?.count {
                        StringUtils.isTrue(it.selector)
                    })
                }
                val indexOf = data.indexOfFirst {
                    it.id == "70002"
                }
                data[indexOf].hasSelector = selectorCount > 0
                listener?.onIndexChanged(indexOf)

                adapterView?.notifyDataSetChanged()
            }
            else -> {
                item.hasSelector = item.selector
                listener?.onIndexChanged(holder.bindingAdapterPosition)
                adapterView?.notifyDataSetChanged()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MarketSearchFilterBean) {
        when (holder.itemViewType) {
            1,
            2,
            3 -> {
                val textView = holder.getView<ZTextView>(com.lansalix.www.R.id.mRightTitleTxt)
                val gridView = holder.getView<MultiGridView>(com.lansalix.www.R.id.mItemGridView)
                val toggleText = holder.getView<ZTextView>(com.lansalix.www.R.id.mAllSelectorTxt)
                textView.text = StringUtils.nullToEmpty(item.name)
                val subData = item.children
                gridView.choiceMode = GridView.CHOICE_MODE_MULTIPLE
                // The child count is passed to GridSelectionListener as the number that means
                // every child is selected.
                val count = subData?.size ?: 0
                if (subData == null ||  subData.isEmpty()) {
                    // gone
                    toggleText.visibility = View.INVISIBLE
                    gridView.visibility = View.GONE
                } else {
                    //固定3列
                    gridView.numColumns = 3
                    // Select-all is offered only for more than one child and not for type 2, which
                    // GridSelectionListener treats as single choice.
                    toggleText.visibility = if (count > 1 &&  2 != holder.itemViewType)  View.VISIBLE else View.INVISIBLE
                    gridView.visibility = View.VISIBLE
                    // The local variable is null at this point, so each bind builds a new grid
                    // adapter over the bean's own children list.
                    var adapterView: MarketFilterAdapter? = null
                    if (adapterView == null) {
                        adapterView = MarketFilterAdapter(context, subData)
                        gridView.adapter = adapterView
                    }
                    toggleText.setOnClickListener {
                        toggleSelector(item, subData, adapterView, holder, it)
                    }
                    // The tap handler shares subData and item with the grid adapter, so its
                    // changes are what the grid shows after notifyDataSetChanged.
                    adapterView?.setListener(GridSelectionListener(subData,item,holder,this,count,adapterView))
                }
            }
            4 -> {
                val minPriceTxt = holder.getView<AppCompatEditText>(com.lansalix.www.R.id.m_from_price_txt)
                val maxPriceTxt = holder.getView<AppCompatEditText>(com.lansalix.www.R.id.m_to_price_txt)
                // Recycled holders still carry the watchers from an earlier item in the view tags;
                // they are removed before setText so that setting the text does not write into the
                // old item's bean.
                if (minPriceTxt.getTag() is TextWatcher) {
                    val watcher = minPriceTxt.getTag() as TextWatcher
                    minPriceTxt.removeTextChangedListener(watcher)
                }
                if (maxPriceTxt.getTag() is TextWatcher) {
                    val watcher = maxPriceTxt.getTag() as TextWatcher
                    maxPriceTxt.removeTextChangedListener(watcher)
                }
                minPriceTxt.setText(StringUtils.nullToEmpty(item.minPrice))
                maxPriceTxt.setText(StringUtils.nullToEmpty(item.maxPrice))

                // Watchers are attached only after the text is set, and stored in the tags so the
                // next bind can remove them.
                val minWatcher = MinPriceWatcher(item,this,maxPriceTxt,holder)
                minPriceTxt.addTextChangedListener(minWatcher)
                minPriceTxt.setTag(minWatcher)
                val maxWatcher = MaxPriceWatcher(item,this,maxPriceTxt,holder)
                maxPriceTxt.addTextChangedListener(maxWatcher)
                maxPriceTxt.setTag(maxWatcher)
            }
        }
    }

    /**
     * Must be called before rows react to taps or typing, because every state change is reported
     * through this listener.
     */
    fun setListener(tOUpdateRefreshOnClick: IndexListener) {
        listener = tOUpdateRefreshOnClick
    }

}
