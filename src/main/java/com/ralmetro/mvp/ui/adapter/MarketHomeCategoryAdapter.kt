/*
 * Home-page category list: each row shows only its category name, converted to text with
 * StringUtils2.toStr. The caller passes in the row layout, and the given list becomes the
 * adapter's own data list.
 */
package com.ralmetro.mvp.ui.adapter

import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.MarketCategorysHomeBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

/**
 * 首页 - 商品分类适配
 */
class MarketHomeCategoryAdapter(layoutResId: Int, data: List<MarketCategorysHomeBean>?) :
    BaseQuickAdapter<MarketCategorysHomeBean, BaseViewHolder>(layoutResId, data as MutableList<MarketCategorysHomeBean>) {

    /**
     * No click handling is set here, so any reaction to a tapped category has to be attached to
     * the adapter from outside.
     */
    override fun convert(holder: BaseViewHolder, item: MarketCategorysHomeBean) {
        val mCategoryNameTxt = holder.getView<ZMTextView>(R.id.mCategoryNameTxt)
        mCategoryNameTxt.text = StringUtils2.toStr(item.categoryName)
    }
}
