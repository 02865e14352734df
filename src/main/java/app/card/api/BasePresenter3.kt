package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter
import com.ralmetro.bean.params.MarketSearchParamBean

/**
 * The market filter sheet: category keys, the filter groups for a search and the result count.
 */
abstract class BasePresenter3<V, M> : BasePresenter<V, M>() {
    abstract fun loadCategoryKeys(sortType: Int?)
    abstract fun loadSearchFilters(searchParamBean: MarketSearchParamBean)
    abstract fun loadResultCount(paramsBean: MarketSearchParamBean)
}
