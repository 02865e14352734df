package app.card.api

import com.ralmetro.bean.params.MarketSearchFilterBean

/**
 * The first publish step: the category list and the answer to a category check.
 */
interface CategoryView {
    fun onLoadingFinish()
    fun onCheckResult(code: Int?, data: String?, categoryId: String)
    fun setCategoryData(data: List<MarketSearchFilterBean>?)
}
