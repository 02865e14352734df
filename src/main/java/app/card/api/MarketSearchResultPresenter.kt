/*
 * Declares the search result actions bound to MarketSearchResultView and the CardLimitApi model.
 * These are results and aggregations from one MarketSearchParamBean, and a filter list by id, sort
 * index and page sort.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter
import com.ralmetro.bean.params.MarketSearchParamBean

/**
 * Market search results with their filters.
 */
abstract class MarketSearchResultPresenter : BasePresenter<MarketSearchResultView, CardLimitApi>() {
    abstract fun loadSearchResults(params: MarketSearchParamBean)
    abstract fun loadAggregations(params: MarketSearchParamBean)
    abstract fun loadFilterList(id: String, sortIndex: Int, pageSort: Int)
}
