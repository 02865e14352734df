package app.card.api

import com.ralmetro.bean.params.MarketSearchSkuBean

/**
 * Name suggestions of the publish page.
 */
interface SearchView {
    fun clearDataView()
    fun finishLoadMore()
    fun appendNames(bidSpecialsList: List<MarketSearchSkuBean>?)
    fun showNoMoreData()
}
