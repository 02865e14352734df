/*
 * Declares the market home actions bound to MarketSearchView and the CardBindApi model: the index,
 * a search by parameters and sort type, and an item action taking an id, a list position and a
 * jump type.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter
import com.ralmetro.bean.params.MarketSearchParamBean

/**
 * The market home: index, item search and follow.
 */
abstract class MarketSearchBasePresenter : BasePresenter<MarketSearchView, CardBindApi>() {
    abstract fun loadMarketIndex()
    abstract fun search(bean: MarketSearchParamBean, sortType: Int)
    abstract fun loadItems(id: String?, position: Int, jumpType: Int)
}
