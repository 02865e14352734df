/*
 * Lists the categories offered when publishing: each row shows 卖 followed by the item name, plus a
 * fixed description line. The description is looked up from the item id, which is converted to a
 * string first.
 */
package com.ralmetro.mvp.ui.adapter

import app.util2.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralmetro.bean.params.MarketSearchFilterBean
import com.lansalix.www.R
import com.lansalix.ylxcommonlib.widgets.ZTextView
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView

class MarketPublishCategoryAdapter(layoutResId: Int, data: List<MarketSearchFilterBean>?) :
    BaseQuickAdapter<MarketSearchFilterBean, BaseViewHolder>(layoutResId, data as MutableList<MarketSearchFilterBean>?) {

    override fun convert(holder: BaseViewHolder, item: MarketSearchFilterBean) {
        val mCategoryNameTxt = holder.getView<ZMTextView>(R.id.mCategoryNameTxt)
        val mCategoryDesrTxt = holder.getView<ZTextView>(R.id.mCategoryDesrTxt)

        val dataId = StringUtils2.toStr(item.id)
        // Only ids 1000, 2000 and 8000 have a description; any other id, or a missing one, leaves
        // the line empty.
        val descrContent = when(dataId) {
            "1000" -> { "清民区邮票 | 新中国邮票 | 封片简等" }
            "2000" -> { "现代金银币章 | 纸钞 | 流通纪念币等" }
            "8000" -> { "电信卡 | 交通卡等" }
            else -> ""
        }

        // The prefix is added on every bind, so the bean's name itself stays unprefixed.
        mCategoryNameTxt.text = "卖" + StringUtils2.toStr(item.name)
        mCategoryDesrTxt.text = descrContent
    }
}
