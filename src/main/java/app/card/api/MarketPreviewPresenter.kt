/*
 * Declares the offer actions bound to MarketPreviewViewContract and the CardRouteApi model. One
 * submits an offer built as a MarketOfferPriceParamBean, and the other loads the item's bargain
 * info by auction id.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter
import com.ralmetro.bean.params.MarketOfferPriceParamBean

/**
 * Making an offer on a market item.
 */
abstract class MarketPreviewPresenter : BasePresenter<MarketPreviewViewContract, CardRouteApi>() {
    abstract fun submitOfferPrice(params: MarketOfferPriceParamBean)
    abstract fun loadBargainInfo(auctionId: String)
}
