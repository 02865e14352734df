/*
 * Handles a tap on one child of a grid row, called by GridAdapter with the tapped position. Type 2
 * rows act as single choice: all children are cleared, and the tapped one is checked unless it
 * already was, so a second tap unchecks it. Other rows toggle the tapped child and recompute the
 * group's select-all flag and hasSelector. The result is reported through the adapter's callback
 * and the grid is redrawn.
 */
package com.online.module.mvp.ui.adapter

import app.util2.StringUtils2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.online.module.bean.BSearchFilterBean

class GridItemRefreshClick(
        private val mItemDataList: List<BSearchFilterBean>,
        private val item: BSearchFilterBean,
        private val helper: BaseViewHolder,
        private val adapter: BSearchFilterRightAdapter,
        private val dataListSize: Int,
        private val gridAdapter: GridAdapter) : TOInformRefreshInterface {

    override fun setTOInformRefreshClick(position: Int) {
        //点击当前分组对应的item目录赋值selector状态
        val currentFilterBean = mItemDataList[position]
        val itemSelector = StringUtils2.isTrue(currentFilterBean.selector)
        // hasSelector starts false and is turned back on below only when some child ends up
        // checked.
        item.hasSelector = false
        if (2 == helper.itemViewType) {
            mItemDataList.forEach {
                it.selector = false
            }
            if (!itemSelector) {
                currentFilterBean.selector = true
            }
            // Checking an option in group 90004 clears the typed price entry, so the two price
            // filters exclude each other.
            if ("90004" == StringUtils2.orEmpty(item.id) && currentFilterBean.selector!!) {
                adapter.clearPriceEditView()
            }
            item.hasSelector = currentFilterBean.selector
        } else {
            currentFilterBean.selector = !itemSelector
            //该list已经选择的个数
            val selectorSize = mItemDataList.count { StringUtils2.isTrue(it.selector) }
            //当且仅当已选个数 == dataListSize 且当前项已选中时，item.selector 才为true
            item.selector = StringUtils2.getIntegerValue(selectorSize) == dataListSize && currentFilterBean.selector!!
            // dataType 2 groups share one indicator on the row with id 70002, as in the adapter's
            // select-all handler. This path returns early, so this row's own hasSelector stays
            // false and only that row is reported.
            if (2 == StringUtils2.getIntegerValue(item.dataType)) {
                val categoryData = adapter.data.filter { 2 == StringUtils2.getIntegerValue(it.dataType) }
                var selectedCount = 0
                categoryData.forEach {
                    selectedCount += StringUtils2.getIntegerValue(it.children?.count { it1 -> StringUtils2.isTrue(it1.selector) })
                }
                val findIndexOf = adapter.data.indexOfFirst { it1 -> it1.id == "70002" }
                adapter.data[findIndexOf].hasSelector = selectedCount > 0
                adapter.mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(findIndexOf)
                gridAdapter.notifyDataSetChanged()
                return
            }
            // Example: with 3 children and the first two checked, tapping the third gives 3 ==
            // dataListSize, so item.selector and hasSelector become true. Tapping it again leaves
            // 2 checked, item.selector becomes false, and the loop sets hasSelector true from the
            // remaining checked children.
            if (item.selector!!) {
                item.hasSelector = currentFilterBean.selector
            } else {
                mItemDataList.forEach {
                    if (StringUtils2.isTrue(it.selector)) {
                        item.hasSelector = it.selector
                    }
                }
            }
        }
        adapter.mTOUpdateRefreshOnClick?.setTOUpdateRefreshOnClick(helper.bindingAdapterPosition)
        gridAdapter.notifyDataSetChanged()
    }
}
