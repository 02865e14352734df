/*
 * Declares the actions of the market item page, bound to MarketDetailView and the CardRecordApi
 * model. These are loading the item, its bargain state and quota, bargaining, recommendations and
 * order numbers, plus cancelling an order.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BasePresenter
import com.m7.elveto.chat.emotion.Emotion
import com.ralmetro.bean.SKUBean

/**
 * The market item page: detail, bargain state, recommendations, orders.
 */
abstract class MarketDetailPresenter : BasePresenter<MarketDetailView, CardRecordApi>() {
    abstract fun loadAuctionDetail(id: String?)
    abstract fun loadBargainStatus(auctionId: String)
    abstract fun doBargainAction(id: String?, type: Int)
    abstract fun postBargain(bargainId: String, type: Int)
    /**
     * isReload marks a fresh load of the recommendations, as opposed to a further page.
     */
    abstract fun loadRecommend(categoryId: String, auctionId: String,bigCategoryId: String, isReload: Boolean)
    abstract fun loadOrderNo(id: String)
    abstract fun loadBargainAuction(auctionId: String)
    /**
     * The only member that returns a value directly: a list of Emotion built from a possibly null
     * SKUBean.
     */
    abstract fun buildCoinInfo(bean: SKUBean?) : List<Emotion>
    abstract fun cancelOrder(id: String)
}
