/*
 * Turns a card search filter into query maps for the bidding API and passes the results to the
 * view. The shared page counter ties the calls together: onRefresh resets it, searchCardsNext
 * sends it and only advances it after a non-empty page, and searchCards reads it without changing
 * it. searchCards only reads totals and aggregations, to build the category and user filter lists.
 * Category names come from a category list cached in shared preferences. When that cache is empty,
 * loadCategories fetches and stores the list in the background. The three filter loaders only
 * forward an index and the response to view callbacks.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardRecordServiceImpl
import app.card.mvp.CardBiddingApi
import app.card.mvp.CardFilterPresenter
import app.util.GsonUtil
import util.SpUtils
import app.util2.HttpUtils
import app.util2.LogUtils
import app.util2.StringUtils2 as NetworkUtils
import app.util2.ToastUtils
import com.syvazo.bean.CardKeyValueBean
import com.syvazo.bean.params.CardSearchParamBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.online.module.bean.BHomeSearchFilterBean
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

class CardSearchPresenter : CardFilterPresenter() {

    companion object {
        fun create(): CardSearchPresenter {
            return CardSearchPresenter()
        }
    }

    override fun onStart() {}

    /**
     * Resets paging so the next searchCardsNext call asks for the first page again.
     */
    override fun onRefresh() {
        page = 1
    }

    override fun getModel(): CardBiddingApi =
        CardRecordServiceImpl.create()


    /**
     *  卡牌查询
     */
    override fun searchCards(searchParamBean: CardSearchParamBean) {
        // Guard from the base presenter; when it is true, no request is sent and the view is not
        // touched.
        if (isNullViewOrModel()) return
        val params = mutableMapOf<String, String?>()
        params["page"] = page.toString()
        // Only total and aggregations are read from this response, never its list, so one row per
        // page is enough.
        params["size"] = 1.toString()
        // A -1 from safeInt means there is no usable stage, so the key is left out of the query.
        NetworkUtils.safeInt(searchParamBean.stage).let {
            if (it != -1) {
                params["stage"] = it.toString()
            }
        }
        NetworkUtils.safeString(searchParamBean.auctionType).let {
            if (!it.isNullOrEmpty()) {
                params["auctionType"] = it
            }
        }

        searchParamBean.q?.let {
            if (!TextUtils.isEmpty(it)) {
                params["q"] = NetworkUtils.safeString(it)
            }
        }
        searchParamBean.categoryId?.let {
            if (!TextUtils.isEmpty(it)) {
                params["categoryId"] = it.toString()
            }
        }
        searchParamBean.userId?.let {
            if (!TextUtils.isEmpty(it)) {
                params["userId"] = it
            }
        }
        // The subscription goes to mRxManager; failures go to SearchErrorHandler, which only
        // defers to ErrorConsumer.
        mRxManager.add(
            mIModel.submitBidding(params)!!
                .subscribe({
                    // A total of exactly 0 shows the empty view. A null data or total falls
                    // through to the aggregation check below.
                    if (it.data?.total == 0) {
                        mIView.onEmptyView()
                        return@subscribe
                    }
                    // Missing aggregations still call showLists, with two nulls, so the view can
                    // clear both filter lists.
                    val aggBean = it.data?.aggregations ?: run {
                        mIView.showLists(null, null)
                        return@subscribe
                    }
                    val categoryId = aggBean.categoryId
                    val userName = aggBean.userName
                    // Category keys are matched against the cached category list, while user names
                    // are turned into beans directly.
                    val category = if (categoryId.isNullOrEmpty()) null else categoryId.filterSavedCategories()

                    val user = if (userName.isNullOrEmpty()) null else userName.toFilterBeans()

                    mIView.showLists(category, user)
                }, SearchErrorHandler())

        )
    }

    /**
     * Shared by both searches: advanced only in searchCardsNext after a non-empty page, and reset
     * only in onRefresh.
     */
    private var page = 1
    /**
     *  卡牌查询下一页
     */
    override fun searchCardsNext(searchParamBean: CardSearchParamBean) {
        if (isNullViewOrModel()) return
        val params = mutableMapOf<String, String?>()
        params["page"] = page.toString()
        // Unlike searchCards, this call pages through real results, 20 rows at a time.
        params["size"] = 20.toString()
        searchParamBean.sorts?.let {
            if (!TextUtils.isEmpty(it)) {
                params["sorts"] = it
            }
        }
        searchParamBean.q?.let {
            if (!TextUtils.isEmpty(it)) {
                params["q"] = NetworkUtils.safeString(it)
            }
        }
        //分类id
        val categoryId = searchParamBean.categoryId
        val categoryIds = searchParamBean.categoryIds
        // Merges the single id with the id list. For example, "3" and "5,7" become "3,5,7". If
        // only one is set, it is sent alone, and if neither is set, there is no categoryId key.
        if (!TextUtils.isEmpty(categoryId)
            && !TextUtils.isEmpty(categoryIds)
        ) {
            params["categoryId"] = "$categoryId,$categoryIds"
        } else if (TextUtils.isEmpty(categoryId)
            && !TextUtils.isEmpty(categoryIds)
        ) {
            params["categoryId"] = categoryIds.toString()
        } else if (!TextUtils.isEmpty(categoryId)
            && TextUtils.isEmpty(categoryIds)
        ) {
            params["categoryId"] = categoryId.toString()
        }
        NetworkUtils.safeInt(searchParamBean.stage).let {
            if (it != -1) {
                params["stage"] = it.toString()
            }
        }
        NetworkUtils.safeString(searchParamBean.auctionType).let {
            if (!it.isNullOrEmpty()) {
                params["auctionType"] = it
                // Set after the sorts step, so any auction type replaces a caller-given sort with
                // newest start time first.
                params["sorts"] = "startTime-desc"
            }
        }
        searchParamBean.userId?.let {
            if (!TextUtils.isEmpty(it)) {
                params["userId"] = it
            }
        }
        // The shop names are sent under the userName key.
        searchParamBean.shopNames?.let {
            if (it.isNotEmpty()) {
                params["userName"] = it
            }
        }
        mRxManager.add(
            mIModel.submitBidding(params)!!
                .subscribe({
                    // The server's page 1 means a fresh list, so the view clears old rows before
                    // the new ones are added.
                    if (it.data?.pageNum == 1) mIView.onRefreshBeforeClear()
                    val total = it.data?.total
                    val list = it.data?.list
                    if (total == 0) {
                        mIView.onEmptyView()
                        return@subscribe
                    }
                    // A non-zero total with an empty or null list is treated as the end of paging,
                    // and the page number is not advanced.
                    if (list.isNullOrEmpty()) {

                        mIView.onLoadingEnd()

                        return@subscribe
                    }
                    mIView.updateData(list)
                    // Advancing only here means a failed or empty request retries the same page on
                    // the next call.
                    page++
                }, object : ErrorConsumer() {
                    // The view is told about the failure first, then ErrorConsumer does its shared
                    // handling.
                    override fun accept(throwable: Throwable) {
                        mIView.onLoadingFail()
                        super.accept(throwable)
                    }
                })
        )
    }

    /**
     * Stores the full category list as JSON under the key that filterSavedCategories reads.
     */
    private fun saveCategories(it: BaseResponse<*>) {
        if (HttpUtils.isSuccess(it.code)) {
            // Unchecked cast of the response data; a null list returns without writing the cache.
            val data = it.data as ArrayList<BHomeSearchFilterBean>? ?: return
            SpUtils.put(
                BaseApplication.getAppContext(),
                "SP_CARD_CATEGORYS_KEY",
                Gson().toJson(data)
            )
        } else {
            ToastUtils.show(NetworkUtils.safeString(it.message))
        }

    }

    /**
     * 只保留本地缓存分类中出现在聚合结果里的分类，缓存为空时重新请求分类
     */
    private fun List<CardKeyValueBean>.filterSavedCategories(): ArrayList<BHomeSearchFilterBean>? {
        // No aggregated categories gives null, just like an absent aggregation list.
        if (isEmpty()) return null
        var json = SpUtils.get(BaseApplication.getAppContext(), "SP_CARD_CATEGORYS_KEY", "") as String
        // loadCategories runs asynchronously, so this call still parses the empty string. Gson
        // returns null for empty input, so the result is null until the cache has been written.
        if (json.isEmpty()) {
            loadCategories()
        }
        // FilterTypeToken keeps the generic element type, so Gson builds BHomeSearchFilterBean
        // items and not raw maps.
        val categoris = GsonUtil.gson.fromJson<ArrayList<BHomeSearchFilterBean>>(json, FilterTypeToken().type)
        // Collects each aggregation key; cached categories are kept only when their id is among
        // these keys.
        val inputCategoryIds = this.mapTo(ArrayList(size)) {
            it.key
        }
        LogUtils.logInfo("========>>${inputCategoryIds}")
        return categoris?.filterTo(ArrayList()) {
            inputCategoryIds.contains(it?.id)
        }
    }

    /**
     * Each entry's value becomes the bean id and its key the displayed name.
     */
    private fun List<CardKeyValueBean>.toFilterBeans(): ArrayList<BHomeSearchFilterBean> {
        return mapTo(ArrayList()) { it ->
            BHomeSearchFilterBean().apply {
                this.id = it.value
                this.name = it.key
            }
        }
    }

    class FilterTypeToken : TypeToken<ArrayList<BHomeSearchFilterBean>>()

    /**
     * Fetches the item by id and calls showPageCount with the caller's index on success; any other
     * response code toasts the server message.
     */
    override fun loadFilter(id: String?, index: Int) {
        if (isNullViewOrModel()) return
        mRxManager.add(
            mIModel.queryBiddingPage(id, 1)!!
                .subscribe({
                    handleSuggestions(index, it)
                }, PageErrorHandler())
        )
    }

    /**
     * On success, the response data is cast to a String and shown at the given index.
     */
    override fun loadFilterPage(id: String?, index: Int) {
        if (isNullViewOrModel()) return
        mRxManager.add(
            mIModel.queryBiddingDetail(id)!!
                .subscribe({
                    handleFilterResult(index, it)
                }, SuggestionErrorHandler())
        )
    }

    /**
     * On success, the view only receives the index through showPage; the response data is not
     * used.
     */
    override fun loadFilterList(id: String?, index: Int) {
        if (isNullViewOrModel()) return
        mRxManager.add(
            mIModel.queryBidding(id)!!
                .subscribe({
                    handleSearchStatus(index, it)
                }, ShopErrorHandler())
        )
    }

    /**
     * 请求全部分类并缓存到本地
     */
    fun loadCategories() {
        // Called by filterSavedCategories when the category cache is empty; the result is saved in
        // saveCategories.
        if (isNullViewOrModel()) return
        mRxManager.add(
            mIModel.queryBiddingStatus()!!
                .subscribe({
                    saveCategories(it)
                }, CategoryErrorHandler())
        )
    }

    /**
     * Like the other nested handlers, it adds no behaviour of its own and only forwards to
     * ErrorConsumer.
     */
    class CategoryErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleSearchStatus(
        index: Int,
        response: BaseResponse<*>
    ) {
        // Success is judged by the response code alone; a failure shows the server message as a
        // toast.
        if (HttpUtils.isSuccess(response.code)) {
            mIView.showPage(index)
        } else {
            ToastUtils.show(NetworkUtils.safeString(response.message))
        }
    }

    private fun handleFilterResult(
        index: Int,
        response: BaseResponse<*>
    ) {
        if (HttpUtils.isSuccess(response.code)) {
            // A null data value is passed through safeString before reaching showItem.
            mIView.showItem(NetworkUtils.safeString(response.data as String?), index)
        } else {
            ToastUtils.show(NetworkUtils.safeString(response.message))
        }
    }

    class ShopErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class SuggestionErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class PageErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleSuggestions(
        index: Int,
        it: BaseResponse<*>
    ) {
        // Same success-or-toast pattern as the other filter handlers, reporting only the index
        // back to the view.
        if (HttpUtils.isSuccess(it.code)) {
            mIView.showPageCount(index)
        } else {
            ToastUtils.show(NetworkUtils.safeString(it.message))
        }
    }

    /**
     * Used by searchCards, so a failed aggregation query leaves the filter lists unchanged.
     */
    class SearchErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }
}
