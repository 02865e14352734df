/*
 * Declares the filter sheet's callbacks: a loading flag, the category keys being ready, the
 * right-hand filter groups, and the result count. The list and count may be null.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BaseView
import com.ralmetro.bean.params.MarketSearchFilterBean

/**
 * The market filter sheet.
 */
interface MarketSearchFilterView : BaseView {
    fun responseLoadding(isShow: Boolean)
    fun responseCategoryKeySuccess()
    fun responseRightCategoryKeyData(list: MutableList<MarketSearchFilterBean>?)
    fun responseSearchResultCount(count: Int?)
}
