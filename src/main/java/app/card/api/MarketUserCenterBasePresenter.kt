package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter

/**
 * Loads the market user center and its help list by type ("" all, "1", "2").
 */
abstract class MarketUserCenterBasePresenter : BasePresenter<MarketUserCenterView, CardMarketApi>() {
    abstract fun loadTabData(tabType: String)
    abstract fun getMarketUserCenter()
}
