/*
 * Declares the result screen's callbacks: clearing before a refresh, the empty, end and failure
 * states, a page of items, the category and shop filters, and a follow answer.
 */
package app.card.api

import com.ralmetro.bean.MarketsDetailBean

/**
 * Market search results, their filters and follow answers.
 */
interface MarketSearchResultView {
    fun onRefreshBeforeClear()
    fun onEmptyView()
    fun onLoadingEnd()
    fun updateData(list: List<MarketsDetailBean>?)
    fun onLoadingFail()
    fun showCategoriesAndShops(categorys: List<*>?, shopNames: List<*>?)
    /**
     * Carries the row position with the new state, a result code and a possibly null failure
     * message, so one row can be updated.
     */
    fun updateAttention(position: Int, isAttention: Int, code: Int, failMsg: String?)
}
