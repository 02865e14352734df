/*
 * Binds each filter category to a title and a grid of its children, and keeps at most one child
 * selected across the whole list. Each row builds a BottomFilterAdapter over that category's
 * children. When that adapter reports a tapped position, the callback clears selector on every
 * child of every other category, then clears the row's other children and flips the tapped one.
 * Finally it passes the child's id and name to the PairListener from setCategoryChildListener; the
 * listener is read at tap time and skipped when null.
 */
package com.ralmetro.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.params.MarketSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.MultiGridView
import com.lansalix.ylxcommonlib.widgets.ZTextView
import market.ui.BottomFilterAdapter
import market.ui.PairListener
import market.ui.RefreshClickListener
import app.util2.StringUtils2

class MarketSelectorCategoryAdapter(layoutResId: Int, data: MutableList<MarketSearchFilterBean>?) :
    BaseQuickAdapter<MarketSearchFilterBean, BaseViewHolder>(
        layoutResId,
        data
    ) {
    private var categoryChildListener: PairListener? = null

    override fun convert(holder: BaseViewHolder, item: MarketSearchFilterBean) {
        val mRightTitleTxt = holder.getView<ZTextView>(R.id.mRightTitleTxt)
        val mItemGridView = holder.getView<MultiGridView>(R.id.mItemGridView)
        mRightTitleTxt.text = StringUtils2.getStrValue(item.name)
        val childList: MutableList<MarketSearchFilterBean>? = item.children

        // A null or empty children list hides the grid, so the row shows only its title.
        if (childList != null && childList.size > 0) {
            mItemGridView.visibility = View.VISIBLE
            // A new adapter is built on every bind over the same childList beans, so selector
            // changes made in the callback land on the shared data objects.
            val bottomFilterAdapter: BottomFilterAdapter =
                BottomFilterAdapter(context, childList) //每一个item中的所有子item
            mItemGridView.adapter = bottomFilterAdapter
            bottomFilterAdapter.setRefreshListener(object :
                RefreshClickListener {
                override fun setTOInformRefreshClick(pos: Int) {
                    // 取消其他分类中子项的选中状态
                    for ((index: Int, filterBean: MarketSearchFilterBean) in this@MarketSelectorCategoryAdapter.data.withIndex()) {
                        // bindingAdapterPosition is read when the tap arrives, not at bind time,
                        // so the row is matched by where it currently sits in data.
                        if (index != holder.bindingAdapterPosition) {
                            val cList: MutableList<MarketSearchFilterBean>? =
                                filterBean.children
                            if (cList != null && cList.size > 0) {
                                for (i in cList) {
                                    i.selector = false
                                }
                            }
                        }
                    }

                    //刷新时更新数据
                    for ((index: Int, childBean: MarketSearchFilterBean) in childList.withIndex()) {
                        // Example: children A, B, C with B selected; tapping C (pos 2) clears A
                        // and B and flips C to true, and tapping C again flips it to false, so a
                        // second tap deselects.
                        if (index != pos) {
                            childBean.selector = false
                        }
                    }
                    // pos must be a valid index into this row's childList.
                    val childBean: MarketSearchFilterBean = childList[pos]
                    childBean.selector = !StringUtils2.getBoolValue(childBean.selector)

                    // The id and name are sent even when the flip just turned the child off, so
                    // these arguments alone do not tell selection from deselection.
                    categoryChildListener?.onPairSelected(
                        StringUtils2.getStrValue(childBean.id),
                        StringUtils2.getStrValue(childBean.name)
                    )
                }
            })
        } else {
            mItemGridView.visibility = View.GONE
        }
    }

    fun setCategoryChildListener(categoryChildInterface: PairListener?) {
        this.categoryChildListener = categoryChildInterface
    }
}
