package app.card.api

import com.ralmetro.bean.MarketAuctionBargainBean
import com.ralmetro.bean.MarketBargainingBean

/**
 * A market offer: the item's bargain terms and the offer's result.
 */
interface MarketPreviewViewContract {
    fun showBargainingInfo(bean: MarketBargainingBean)
    fun showAuctionBargain(bean: MarketAuctionBargainBean?)
}
