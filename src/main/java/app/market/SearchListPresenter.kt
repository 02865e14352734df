/*
 * Presenter for a paged keyword search. searchGoods requests the current page, onSearchPageLoaded
 * appends the results and advances page, and onRefresh cancels the pending request and goes back
 * to page 1. page is the state the three share: it is read when a request is sent and read again
 * when its result arrives.
 */
package app.market

import android.text.TextUtils
import app.card.api.BaseListPresenter
import app.card.api.CardSettingsApi
import app.card.remote.CardSettingsImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.disposables.Disposable

class SearchListPresenter: BaseListPresenter() {

    override fun searchGoods(keyword:String?, categoryId:String) {
        if (isNullViewOrModel)
            return

        val map = LinkedHashMap<String, String>()
        // The page is captured so the result lambda can drop a reply whose page no longer matches,
        // for example a reply for page 3 that lands after onRefresh set page to 1.
        val requestedPage = page
        map["page"] = requestedPage.toString()
        map["categoryId"] = categoryId
        // An empty or null keyword clears the view and sends no request, leaving page unchanged.
        if (TextUtils.isEmpty(keyword)) {
            mIView.clearDataView()
            return
        }
        val search = StringUtils2.getStrValue(keyword)
        if (!TextUtils.isEmpty(search)) map["searchName"] = search

        // The new subscription replaces searchDisposable, so onRefresh cancels only the most
        // recent request.
        searchDisposable = mIModel.queryCardSettings(map)!!
            .subscribe(
                ({ if (requestedPage == page) onSearchPageLoaded(it as BaseResponse<Any>) }),
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        mIView.finishLoadMore()
                        super.accept(throwable)
                    }
                })
        mRxManager.add(searchDisposable!!)
    }

    override fun getModel(): CardSettingsApi {
        return CardSettingsImpl.create()
    }

    override fun onRefresh() {
        // Resets the page and cancels a search still in flight. The next searchGoods call starts
        // over from page 1.
        searchDisposable?.dispose()
        page = 1
    }

    override fun onStart() {

    }
    // page number of the next search request
    private var page:Int = 1
    // the last search request, cancelled by onRefresh
    private var searchDisposable: Disposable? = null

    private fun onSearchPageLoaded(baseResponse: BaseResponse<Any>){
        mIView.finishLoadMore()
        // A failure code only ends the load-more state; nothing is shown and page stays the same.
        if (HttpUtils.isSuccessCode(baseResponse.code)) {
            // Page 1 replaces the list instead of appending to it.
            if (page == 1) {
                mIView.clearDataView()
            }
            val dataList: List<*>? = baseResponse.data as List<*>?
            if (dataList != null && dataList.isNotEmpty()) {
                mIView.appendNames(dataList as List<com.ralmetro.bean.params.MarketSearchSkuBean>)
                // page moves on only when items came back. On page 1, 20 items are appended and
                // page becomes 2; if page 2 then returns an empty or null list, no more data is
                // shown and page stays 2.
                page++
            } else {
                mIView.showNoMoreData()
            }
        }
    }

    companion object {
        fun create(): SearchListPresenter {
            return SearchListPresenter()
        }
    }
}
