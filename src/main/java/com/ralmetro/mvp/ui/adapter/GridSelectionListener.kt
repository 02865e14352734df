/*
 * Handles a tap on one cell in a filter group's grid. It flips that child's selected flag and
 * recomputes the parent group's all-selected flag and its has-selection flag. It then reports the
 * changed row index through the adapter's IndexListener and redraws the grid. It reads and writes
 * the same bean objects that MarketSearchFilterRightAdapter binds, so the changes show up on the
 * next bind.
 */
package com.ralmetro.mvp.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.params.MarketSearchFilterBean
import app.util2.StringUtils
import market.ui.MarketFilterAdapter
import market.ui.RefreshClickListener

class GridSelectionListener(
    private val children: MutableList<MarketSearchFilterBean>,
    private val item: MarketSearchFilterBean,
    private val holder: BaseViewHolder,
    private val adapter: MarketSearchFilterRightAdapter,
    private val count: Int,
    private val adapterView: MarketFilterAdapter?
) : RefreshClickListener {

    override fun setTOInformRefreshClick(i: Int) {
        val select = children[i]
        val isSet = StringUtils.isTrue(select.selector)
        // hasSelector is cleared first, so any path below that does not set it again leaves the
        // group marked as having no selection.
        item.hasSelector = false
        when (holder.itemViewType) {
            2 -> {
                children.forEach {
                    it.selector = false
                }
                // Single choice: every child is cleared, then the tapped one is set only if it was
                // not set before, so tapping a selected cell leaves all cells unselected.
                if (!isSet){
                    select.selector =  !isSet
                }
                //清空自定义价格选中状态
                if (StringUtils.nullToEmpty(item.id) == "90004" && select.selector!!) {
                    adapter.resetPriceEdit()
                }
                item.hasSelector = select.selector
            }
            else -> {
                select.selector =  !isSet
                val selectorCount = children.count { StringUtils.isTrue(it.selector) }

                val equalsCount = StringUtils.getIntegerValue(selectorCount)
                // count is the children size from convert, so this is true only when every child
                // is now selected and this tap was a selection; for example, with 3 children,
                // selecting the third gives 3 == 3, which is true.
                item.selector = equalsCount == count && select.selector == true

                when (StringUtils.getIntegerValue(item.dataType)) {
                    2 -> {
                        // For data type 2 groups, one summary flag on the row with id "70002"
                        // shows whether any child in any such group is selected.
                        var selectorCounts = 0
                        adapter.data.filter {
                            StringUtils.getIntegerValue(it.dataType) == 2
                        }.forEach { group ->
                            selectorCounts += StringUtils.getIntegerValue(group.children?.count {
                                StringUtils.isTrue(it.selector)
                            })
                        }
                        val indexOf = adapter.data.indexOfFirst {
                            it.id == "70002"
                        }
                        adapter.data[indexOf].hasSelector = selectorCounts > 0
                        adapter.getListener()?.onIndexChanged(indexOf)

                        adapterView?.notifyDataSetChanged()
                        // Returns early because the row reported here is the "70002" row, not the
                        // tapped row's position.
                        return
                    }
                    else -> {
                        if (item.selector!!) {
                            item.hasSelector = select.selector
                        } else {
                            // When not every child is selected, hasSelector becomes true if any
                            // child is still selected; otherwise it keeps the false value set
                            // above.
                            children.forEach {
                                if (StringUtils.isTrue(it.selector)) {
                                    item.hasSelector = it.selector
                                }
                            }
                        }
                    }
                }
            }
        }
        // bindingAdapterPosition is the tapped group's current row, so the listener can refresh
        // just that entry.
        adapter.getListener()?.onIndexChanged(holder.bindingAdapterPosition)
        adapterView?.notifyDataSetChanged()

    }

}
