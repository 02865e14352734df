package app.card.api

import com.ralmetro.bean.MarketAuctionBargainBean
import com.ralmetro.bean.MarketBargainingBean
import com.ralmetro.bean.MarketsDetailBaseBean
import com.ralmetro.bean.MarketsDetailBean

/**
 * The market item page: the item, its bargain state and quota, follow, orders, and the two
 * recommendation lists ("maybe" by category and "guess" paged).
 */
interface MarketDetailView {
    fun showDetail(detailBaseBean: MarketsDetailBaseBean?)
    fun showBargaining(bargainingBean: MarketBargainingBean?)
    fun updateAttention(isAttention: Int)
    fun onBargainResult(bean: MarketBargainingBean?, action: Int)
    fun clearAdapters()
    fun finishLoading()
    fun showGuessCount(count: Int)
    fun showGuessList(bean: ArrayList<MarketsDetailBean>?)
    fun showNoMoreGuess()
    fun showMaybeList(bean: ArrayList<MarketsDetailBean>?)
    fun onOrderCreated(orderId: String?)
    fun showQuota(bean: MarketAuctionBargainBean?)
    fun onCancelSuccess()
}
