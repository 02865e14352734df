package app.card.api

import com.ralmetro.bean.MarketIndexBean
import com.ralmetro.bean.MarketsDetailBean

/**
 * The market home: index blocks and the paged item list.
 */
interface MarketSearchView {
    fun refreshViewFinish()
    fun showMarketIndex(indexBean: MarketIndexBean?)
    fun finishLoading()
    fun clearDataView()
    fun showEmpty(isShow: Boolean)
    fun appendData(list: List<MarketsDetailBean>?)
    fun showNoMoreData()
    fun updateItemStatus(position: Int, isAttention: Int, code: Int, failMsg: String?)
}
