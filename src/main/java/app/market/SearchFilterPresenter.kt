/*
 * Runs the market product search and prepares the data for its filter panels. loadSearchResults
 * fetches paged results, and loadAggregations fetches category and seller aggregations. Both build
 * their query maps from the shared pageNum and call queryCardLimitList. Only a non-empty result
 * page advances pageNum, and onRefresh resets it. Aggregated category ids are matched against a
 * category list cached in SharedPreferences under "SP_MARKET_CATEGORYS_KEY", which loadCategories
 * fills. Seller aggregations are turned directly into filter beans. loadFilterList sends a
 * per-item request, and onFilterResult passes its outcome to the view.
 */
package app.market

import android.text.TextUtils
import app.card.api.CardLimitApi
import app.card.api.MarketSearchResultPresenter
import app.card.remote.CardRouteImpl
import app.util.GsonUtil
import util.SpUtils
import app.util2.HttpUtils
import app.util2.LogUtils
import app.util2.StringUtils2 as NetworkUtils
import app.util2.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmetro.bean.MarketKeyValueBean
import com.ralmetro.bean.params.MarketSearchParamBean
import com.online.module.bean.BHomeSearchFilterBean
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

class SearchFilterPresenter : MarketSearchResultPresenter() {

    /**
     * Shared page counter. loadAggregations also sends the current value, so an aggregation
     * request after several pages have loaded asks for that same page number.
     */
    private var pageNum = 1

    override fun getModel(): CardLimitApi {
        return CardRouteImpl.create()
    }

    override fun onStart() {}

    /**
     * 刷新
     */
    override fun onRefresh() {
        this.pageNum = 1
    }

    /**
     * 商品搜索
     */
    override fun loadSearchResults(params: MarketSearchParamBean) {
        if (isNullViewOrModel()) {
            return
        }
        val map: MutableMap<String?, String> = mutableMapOf()
        map["page"] = this.pageNum.toString()
        map["size"] = "15"
        // q is normalized first, and the emptiness check applies to the normalized value.
        // loadAggregations instead checks the raw q and only then normalizes it.
        val q = NetworkUtils.normalize(params.q)
        if (!TextUtils.isEmpty(q)) {
            map["q"] = q
        }
        val categoryId = params.categoryId
        if (!TextUtils.isEmpty(categoryId)) {
            // TextUtils.isEmpty is true for null, so each !! in this method runs only on a
            // non-null, non-empty value.
            map["categoryId"] = categoryId!!
        }
        val price = params.price
        if (!TextUtils.isEmpty(price)) {
            map["price"] = price!!
        }
        val sorts = params.sorts
        if (!TextUtils.isEmpty(sorts)) {
            map["sorts"] = sorts!!
        }
        val auctionType = params.auctionType
        // An auctionType of "0" is left out, just like an empty one. For example, "0" sends no
        // auctionType key, while "1" sends auctionType=1.
        if (!TextUtils.isEmpty(auctionType) && auctionType != "0") {
            map["auctionType"] = auctionType!!
        }
        val reduce = params.isReduce
        if (!TextUtils.isEmpty(reduce)) {
            map["isReduce"] = reduce!!
        }
        val userId = params.userId
        if (!TextUtils.isEmpty(userId)) {
            map["userId"] = userId!!
        }
        // exact is sent only when it is the string "true". Any other value, including "false",
        // leaves the key out.
        if (!TextUtils.isEmpty(params.exact) && params.exact == "true") {
            map["exact"] = "true"
        }
        mRxManager.add(
            ((mIModel as CardLimitApi).queryCardLimitList(map) as io.reactivex.rxjava3.core.Observable<com.lansalix.ylxcommonlib.modle.BaseResponse<com.ralmetro.bean.MarketSearchBaseListBean<com.ralmetro.bean.MarketsDetailBean>>>)
                .subscribe({
                    // A response pageNum of 1 means a fresh list, so the view clears its old rows
                    // before appending.
                    if (it.data?.pageNum == 1) {
                        mIView.onRefreshBeforeClear()
                    }
                    val total = it.data?.total
                    val list = it.data?.list
                    // With size 15, a request at pageNum 2 that returns 15 items appends them and
                    // sets pageNum to 3. A non-zero total with an empty list ends loading and
                    // leaves pageNum unchanged.
                    if (total == 0) {
                        mIView.onEmptyView()
                    } else if (list == null || list.isEmpty()) {
                        mIView.onLoadingEnd()
                    } else {
                        mIView.updateData(list)
                        pageNum++
                    }
                }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        // On failure pageNum is not advanced, so the next call asks for the same
                        // page.
                        mIView.onLoadingFail();
                        super.accept(t);
                    }
                })
        )
    }

    /**
     * 获取聚合分类
     */
    override fun loadAggregations(params: MarketSearchParamBean) {
        if (isNullViewOrModel()) {
            return
        }
        val map: MutableMap<String?, String> = mutableMapOf()
        map["page"] = this.pageNum.toString()
        // Size 1 keeps the result list small, because only total and aggregations are read from
        // this response. price, sorts, auctionType and isReduce are not sent, so the aggregations
        // reflect only q, categoryId, userId and exact.
        map["size"] = "1"
        val q = params.q
        if (!TextUtils.isEmpty(q)) {
            map["q"] = NetworkUtils.normalize(q)
        }
        val categoryId = params.categoryId
        if (!TextUtils.isEmpty(categoryId)) {
            map["categoryId"] = categoryId.toString()
        }
        val userId = params.userId
        if (!TextUtils.isEmpty(userId)) {
            map["userId"] = userId!!
        }
        if (!TextUtils.isEmpty(params.exact) && params.exact == "true") {
            map["exact"] = "true"
        }
        mRxManager.add(
            ((mIModel as CardLimitApi).queryCardLimitList(map) as io.reactivex.rxjava3.core.Observable<com.lansalix.ylxcommonlib.modle.BaseResponse<com.ralmetro.bean.MarketSearchBaseListBean<com.ralmetro.bean.MarketsDetailBean>>>)
                .subscribe({
                    val total = it.data?.total
                    // No matches at all shows the empty view and returns, so
                    // showCategoriesAndShops is not called for this response.
                    if (total == 0) {
                        mIView.onEmptyView();
                        return@subscribe;
                    }
                    // When the response has no aggregations, both filter lists are cleared by
                    // passing null for each.
                    val aggregationBeob = it.data?.aggregations ?: run {
                        mIView.showCategoriesAndShops(null, null);
                        return@subscribe;
                    }
                    // Category aggregation keys are category ids, which filterCategories resolves
                    // against the cache. Seller entries are converted as they are. An empty or
                    // null list is passed on as null.
                    val categoryIDList = aggregationBeob.categoryId
                    val userNameList = aggregationBeob.userName
                    // 聚合品类
                    val categoryIds: ArrayList<BHomeSearchFilterBean>? =
                        if (categoryIDList.isNullOrEmpty()) null else filterCategories(
                            categoryIDList
                        )
                    // 聚合商家
                    val userNames: ArrayList<BHomeSearchFilterBean>? =
                        if (userNameList.isNullOrEmpty()) null else toFilterBeans(userNameList)
                    // 更新品类、用户聚合数据
                    mIView.showCategoriesAndShops(categoryIds, userNames)
                }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t)
                    }
                })
        )
    }

    /**
     * pageSort 1 calls queryCardLimitByType with type 1, and any other value calls queryCardLimit.
     * Both results go to onFilterResult with sortIndex and pageSort unchanged.
     */
    override fun loadFilterList(id: String, sortIndex: Int, pageSort: Int) {
        if (isNullViewOrModel()) {
            return
        }
        mRxManager.add(
            if (pageSort == 1) {
                (mIModel as CardLimitApi).queryCardLimitByType(id, 1)
                        .subscribe({
                            onFilterResult(sortIndex, pageSort, it)
                        }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t)
                    }
                })
            } else {
                (mIModel as CardLimitApi).queryCardLimit(id)
                        .subscribe({
                            onFilterResult(sortIndex, pageSort, it)
                        }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t)
                    }
                })
            }
        )
    }

    private fun onFilterResult(sortIndex: Int, pageSort: Int, it: BaseResponse<*>) {
        // On success the view gets only the response code and message, not the response data.
        if (HttpUtils.isSuccessCode(it.code.toInt())) {
            mIView.updateAttention(sortIndex, pageSort, it.code.toInt(), it.message)
        } else {
            ToastUtils.show(NetworkUtils.normalize(it.message))
        }
    }

    /**
     * 获取品类并缓存
     */
    fun loadCategories() {
        if (isNullViewOrModel()) {
            return
        }
        mRxManager.add(
            (mIModel as CardLimitApi).queryCardLimits()
                .subscribe({
                    if (HttpUtils.isSuccessCode(it.code.toInt())) {
                        // A success response with null data caches nothing and shows no message.
                        // Otherwise the whole data object is stored as JSON, replacing any earlier
                        // cached value.
                        val data = it.data ?: return@subscribe
                        SpUtils.put(
                            BaseApplication.getAppContext(),
                            "SP_MARKET_CATEGORYS_KEY",
                            Gson().toJson(data)
                        )
                    } else {
                        ToastUtils.show(NetworkUtils.normalize(it.message))
                    }
                }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        super.accept(t);
                    }
                })
        )
    }

    /**
     * Returns the cached categories whose ids appear among the aggregation keys, or null when
     * there are no keys.
     */
    private fun filterCategories(beans: ArrayList<MarketKeyValueBean>?): ArrayList<BHomeSearchFilterBean>? {
        if (beans.isNullOrEmpty()) return null
        val categoryStr =
            SpUtils.get(BaseApplication.getAppContext(), "SP_MARKET_CATEGORYS_KEY", "") as String
        if (TextUtils.isEmpty(categoryStr)) {
            // loadCategories runs asynchronously, so this call still parses the empty cached
            // value. The fetched list only helps later calls.
            loadCategories()
        }
        val categoryBeans: ArrayList<BHomeSearchFilterBean?>? =
            GsonUtil.gson.fromJson(categoryStr, object : TypeToken<ArrayList<BHomeSearchFilterBean?>?>() {}.type)
        // For example, if the cache holds categories with ids "3", "7" and "9" and the aggregation
        // keys are "7" and "9", two beans are returned in the cache's order.
        val temp = beans.map { it.key }
        LogUtils.logInfo("========>>$temp")
        return categoryBeans?.filter {
            temp.contains(it?.id)
        } as ArrayList<BHomeSearchFilterBean>?
    }

    /**
     * Turns each key/value pair into a filter bean with the value as id and the key as name. For
     * example, key "name" with value "42" gives id "42" and name "name". A null list gives an
     * empty list.
     */
    private fun toFilterBeans(list: ArrayList<MarketKeyValueBean>?): ArrayList<BHomeSearchFilterBean> {
        return arrayListOf<BHomeSearchFilterBean>().apply {
            list?.forEach {
                add(BHomeSearchFilterBean().apply {
                    id = it.value
                    name = it.key
                })
            }
        }
    }

    companion object {
        fun create(): SearchFilterPresenter {
            return SearchFilterPresenter()
        }
    }
}
