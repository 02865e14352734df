/*
 * Drives a market search filter screen by talking to a remote payment model and pushing results to
 * the view. loadCategoryKeys fetches the category tree into categoryList and records sortType.
 * loadSearchFilters runs a search, then turns the response aggregations, that stored tree and a
 * sort-option list chosen by sortType into one ordered list of filter groups for the view.
 * loadSearchFilters publishes nothing until a category load has succeeded. If categoryList is
 * still null when its response arrives, it starts a category load instead and drops the response.
 * loadResultCount runs the same query and reports only the total, and every subscription is
 * registered with mRxManager.
 */
package app.market

import android.text.TextUtils
import app.card.api.BasePresenter3
import app.card.api.CardPaymentApi
import app.card.api.MarketSearchFilterView
import app.card.remote.CardPaymentImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmetro.bean.MarketAggregationsBean
import com.ralmetro.bean.MarketKeyValueBean
import com.ralmetro.bean.MarketSearchBaseListBean
import com.ralmetro.bean.MarketsDetailBean
import com.ralmetro.bean.params.MarketSearchFilterBean
import com.ralmetro.bean.params.MarketSearchParamBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

internal class SearchPresenter : BasePresenter3<MarketSearchFilterView, CardPaymentApi>() {
    /**
     * Chooses the sort option list when filters are built: 1 gives three options, 2 gives five,
     * and any other value gives six, headed by the default-sort entry.
     */
    private var sortType = 0
    public override fun getModel(): CardPaymentApi {
        return CardPaymentImpl.create()
    }

    public override fun onStart() {}
    public override fun onRefresh() {
        // Reloads categories with the last stored sortType, so a refresh keeps the same sort list
        // variant.
        loadCategoryKeys(sortType)
    }

    /**
     * 加载分类数据，并记下排序类型
     */
    override fun loadCategoryKeys(sortType: Int?) {
        // Stored before the view/model check, so a later onRefresh reuses this value even if this
        // call returns early.
        this.sortType = StringUtils2.getIntegerValue(sortType)
        // With no view or model, no request is made and the wait dialog is never shown.
        if (isNullViewOrModel) return
        mIView.showWaitDialog("加载中...")
        // The model result is cast to the expected response type, and the !! below throws
        // NullPointerException if the model returns null.
        val observable: Observable<BaseResponse<List<MarketSearchFilterBean>>>? =
            mIModel.queryPaymentChannels() as Observable<BaseResponse<List<MarketSearchFilterBean>>>?
        mRxManager.add(observable!!.subscribe(object :
            Consumer<BaseResponse<List<MarketSearchFilterBean>>> {
            // The dialog is hidden first so that both the success and the failure branches close
            // it.
            override fun accept(response: BaseResponse<List<MarketSearchFilterBean>>) {
                mIView.hideWaitDialog()
                if (HttpUtils.isSuccessCode(response.getCode())) {
                    // This gates loadSearchFilters: if the data is null, categoryList stays null
                    // and the next search response calls this method again instead of publishing
                    // filters.
                    categoryList = response.getData()
                    mIView.responseCategoryKeySuccess()
                } else {
                    mIView.showToast(
                        response.getMessage() ?: "获取分类失败"
                    )
                }
            }
        }, object : ErrorConsumer() {
            // Closes the dialog, lets ErrorConsumer do its own handling, then shows the failure
            // toast with the throwable's message.
            override fun accept(throwable: Throwable) {
                mIView.hideWaitDialog()
                super.accept(throwable)
                mIView.showToast("获取分类失败: " + throwable.message)
            }
        }))
    }

    /**
     * Category tree from the last successful loadCategoryKeys, null before that; its child beans
     * are edited in place when filters are built.
     */
    private var categoryList: List<MarketSearchFilterBean>? = null
    /**
     * Requests a single result (page 1, size 1), so the response is used for its aggregations, not
     * its items.
     */
    override fun loadSearchFilters(searchParamBean: MarketSearchParamBean) {
        if (isNullViewOrModel) {
            return
        }

        // The loading indicator is switched off in both the success and the error callbacks.
        mIView.responseLoadding(true)
        // LinkedHashMap keeps the query parameters in insertion order.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["page"] = "1"
        params["size"] = "1"
        // TextUtils.isEmpty treats null and "" alike, so only non-empty fields become parameters.
        val q = StringUtils2.nullToEmpty(searchParamBean.q)
        if (!TextUtils.isEmpty(q)) {
            params["q"] = q
        }
        val sorts = searchParamBean.sorts
        if (!TextUtils.isEmpty(sorts)) {
            params["sorts"] = sorts!!
        }
        val categoryId = searchParamBean.categoryId
        if (!TextUtils.isEmpty(categoryId)) {
            params["categoryId"] = categoryId!!
        }
        val price = searchParamBean.price
        if (!TextUtils.isEmpty(price)) {
            params["price"] = price!!
        }
        val auctionType = searchParamBean.auctionType
        // An auctionType of "0" counts as no filter and is left out. For example, "0" adds nothing
        // and "4" adds auctionType=4.
        if (!TextUtils.isEmpty(auctionType) && auctionType != "0") {
            params["auctionType"] = auctionType!!
        }
        val isReduce = searchParamBean.isReduce
        if (!TextUtils.isEmpty(isReduce)) {
            params["isReduce"] = isReduce!!
        }
        if (isNullViewOrModel) return
        val observable =
            mIModel.queryCardPayments(params) as Observable<BaseResponse<MarketSearchBaseListBean<MarketsDetailBean>>>?
        mRxManager.add(observable!!.subscribe(object :
            Consumer<BaseResponse<MarketSearchBaseListBean<MarketsDetailBean>>> {
            override fun accept(response: BaseResponse<MarketSearchBaseListBean<MarketsDetailBean>>) {
                mIView.responseLoadding(false)
                // Without categories the response is discarded. The filter list is only published
                // by a later call to this method once categoryList is set.
                if (categoryList == null) {
                    loadCategoryKeys(sortType)
                    return
                }
                if (HttpUtils.isSuccessCode(response.getCode())) {
                    // Groups are appended in a fixed order: sort, purchase type if reported, price
                    // range, then the category root and its category groups.
                    val baseBeans: MutableList<MarketSearchFilterBean?> =
                        ArrayList()
                    // getData() is dereferenced here directly, unlike in loadResultCount.
                    val aggregations: MarketAggregationsBean? = response.getData().aggregations
                    val categoryIds = if (aggregations != null) aggregations.categoryId else null
                    val auctionTypes = if (aggregations != null) aggregations.auctionType else null
                    val sortJson = if (sortType == 1) "[{\"children\":[{\"id\":\"buyPrice-asc\",\"name\":\"价格低的\",\"shortname\":\"价格低的\"},{\"id\":\"buyPrice-desc\",\"name\":\"价格高的\",\"shortname\":\"价格高的\"},{\"id\":\"endTime-asc\",\"name\":\"即将结束\",\"shortname\":\"即将结束\"}],\"itemType\":\"2\",\"id\":\"90001\",\"launch\":false,\"name\":\"排序\",\"selector\":false,\"leftSelector\":true,\"shortname\":\"排序\"}]" else if (sortType == 2) "[{\"children\":[{\"id\":\"viewNum-desc\",\"name\":\"最热门\",\"shortname\":\"最热门\"},{\"id\":\"buyPrice-asc\",\"name\":\"价格低的\",\"shortname\":\"价格低的\"},{\"id\":\"buyPrice-desc\",\"name\":\"价格高的\",\"shortname\":\"价格高的\"},{\"id\":\"startTime-desc\",\"name\":\"今日上新\",\"shortname\":\"今日上新\"},{\"id\":\"endTime-asc\",\"name\":\"即将结束\",\"shortname\":\"即将结束\"}],\"itemType\":\"2\",\"id\":\"90001\",\"launch\":false,\"name\":\"排序\",\"selector\":false,\"leftSelector\":true,\"shortname\":\"排序\"}]" else "[{\"children\":[{\"id\":\"\",\"name\":\"默认排序\",\"shortname\":\"默认排序\"},{\"id\":\"viewNum-desc\",\"name\":\"最热门\",\"shortname\":\"最热门\"},{\"id\":\"buyPrice-asc\",\"name\":\"价格低的\",\"shortname\":\"价格低的\"},{\"id\":\"buyPrice-desc\",\"name\":\"价格高的\",\"shortname\":\"价格高的\"},{\"id\":\"startTime-desc\",\"name\":\"今日上新\",\"shortname\":\"今日上新\"},{\"id\":\"endTime-asc\",\"name\":\"即将结束\",\"shortname\":\"即将结束\"}],\"itemType\":\"2\",\"id\":\"90001\",\"launch\":false,\"name\":\"排序\",\"selector\":false,\"leftSelector\":true,\"shortname\":\"排序\"}]"
                    // A TypeToken is needed so that Gson can build a generic List of
                    // MarketSearchFilterBean from the chosen JSON.
                    val sortBeans: List<MarketSearchFilterBean?> =
                        Gson().fromJson(sortJson, object : TypeToken<List<MarketSearchFilterBean?>?>() {}.type)

                    // 排序
                    baseBeans.addAll(sortBeans)
                    // The purchase-type group is added only when the aggregations report at least
                    // one auction type.
                    if (auctionTypes != null && !auctionTypes.isEmpty()) {
                        val keys: MutableList<String> =
                            ArrayList(
                                auctionTypes.size
                            )
                        for (auctionType2: MarketKeyValueBean in auctionTypes) {
                            keys.add(auctionType2.key)
                        }
                        val childList: MutableList<MarketSearchFilterBean> =
                            ArrayList()
                        // Only keys "1" and "4" become children, and all other keys are ignored.
                        // For example, keys ["1","2","4"] give two children, and ["2"] gives a
                        // group with no children.
                        for (key: String in keys) {
                            if (key == "1") {
                                childList.add(MarketSearchFilterBean(2, "1", "仅一口价", "仅一口价"))
                            } else if (key == "4") {
                                childList.add(MarketSearchFilterBean(2, "4", "议价", "议价"))
                            }
                        }
                        // The group header is parsed from JSON, then its children are replaced by
                        // childList.
                        val filterBean: MarketSearchFilterBean =
                            Gson().fromJson("{\"children\":[],\"itemType\":\"2\",\"id\":\"90002\",\"launch\":false,\"name\":\"购买类型\",\"selector\":false,\"leftSelector\":true,\"shortname\":\"购买类型\"}", object : TypeToken<MarketSearchFilterBean?>() {}.type
                            )
                        filterBean.children = childList
                        baseBeans.add(filterBean)
                    }

                    // 价格区间
                    val priceRangeBean: MarketSearchFilterBean =
                        Gson().fromJson("{\"children\":[],\"itemType\":\"4\",\"id\":\"90003\",\"launch\":false,\"name\":\"价格区间\",\"selector\":false,\"shortname\":\"价格区间\"}", object : TypeToken<MarketSearchFilterBean?>() {}.type)
                    baseBeans.add(priceRangeBean)

                    // 分类
                    if (categoryIds != null && !categoryIds.isEmpty()) {
                        val categoryRootBean =
                            MarketSearchFilterBean(9, "00000000", "全部分类", "全部分类")
                        baseBeans.add(categoryRootBean)

                        // Aggregation category keys; the contains checks below match both child
                        // ids and top-level category ids against this list.
                        val keySet: MutableList<String> =
                            ArrayList()
                        for (keyValue: MarketKeyValueBean in categoryIds) {
                            keySet.add(keyValue.key)
                        }
                        if (categoryList != null) {
                            for (category: MarketSearchFilterBean in categoryList!!) {
                                // Falls back to the full name when shortname is null or empty.
                                val shortName =
                                    if (category.shortname.isNullOrEmpty())
                                        category.name else category.shortname
                                val children = category.children
                                // Keeps only the children whose id appears in the aggregation
                                // keys; a category with null children yields null here.
                                val leftChildList = if (children != null) {
                                    val leftSubList: MutableList<MarketSearchFilterBean> =
                                        ArrayList()
                                    for (item: MarketSearchFilterBean in children) {
                                        if (keySet.contains(item.id)) {
                                            leftSubList.add(item)
                                        }
                                    }
                                    leftSubList
                                } else {
                                    null
                                }
                                if (leftChildList != null) {
                                    for (leftChild: MarketSearchFilterBean in leftChildList) {
                                        val childShortName =
                                            if (leftChild.shortname.isNullOrEmpty())
                                                leftChild.name else leftChild.shortname
                                        // These are the same bean objects held in categoryList, so
                                        // this shortname fallback persists into later calls.
                                        leftChild.shortname = childShortName
                                    }
                                }
                                // Parent entry for one category, built with type 1 and marked with
                                // dataType 1.
                                val leftParent =
                                    MarketSearchFilterBean(1, category.id, category.name, shortName)
                                leftParent.dataType = 1
                                // A category is shown when some children match. Failing that, it
                                // is shown when its own id is a key, and then it gets one type-0
                                // child that copies itself. For example, a category with id "12"
                                // and key "12" but no matching children gets a single "12" child.
                                // Categories that match neither way are dropped.
                                if (leftChildList != null && !leftChildList.isEmpty()) {
                                    leftParent.children = leftChildList
                                    baseBeans.add(leftParent)
                                } else if (keySet.contains(StringUtils2.nullToEmpty(category.id))) {
                                    val empty: MutableList<MarketSearchFilterBean> =
                                        ArrayList()
                                    empty.add(
                                        MarketSearchFilterBean(
                                            0,
                                            category.id,
                                            category.name,
                                            shortName
                                        )
                                    )
                                    leftParent.children = empty
                                    baseBeans.add(leftParent)
                                }
                            }
                        }
                    }
                    // Publishes the assembled groups to the view in the order they were added.
                    mIView.responseRightCategoryKeyData(baseBeans as MutableList<MarketSearchFilterBean>)
                } else {
                    mIView.showToast(
                        response.getMessage() ?: "搜索失败"
                    )
                }
            }
        }, object : ErrorConsumer() {
            override fun accept(throwable: Throwable) {
                // Clears the loading state, delegates to ErrorConsumer, then shows a
                // search-failure toast.
                mIView.responseLoadding(false)
                super.accept(throwable)
                mIView.showToast("搜索失败: " + throwable.message)
            }
        }))
    }

    /**
     * 获得搜索结果的总数
     */
    override fun loadResultCount(paramsBean: MarketSearchParamBean) {
        // Builds the same parameters as loadSearchFilters, but reports only the result total to
        // the view.
        if (isNullViewOrModel) return
        mIView.responseLoadding(true)
        val params: MutableMap<String, String> = LinkedHashMap()
        params["page"] = "1"
        params["size"] = "1"
        val q = StringUtils2.nullToEmpty(paramsBean.q)
        if (!TextUtils.isEmpty(q)) {
            params["q"] = q
        }
        val sorts = paramsBean.sorts
        if (!TextUtils.isEmpty(sorts)) {
            params["sorts"] = sorts!!
        }
        val categoryId = paramsBean.categoryId
        if (!TextUtils.isEmpty(categoryId)) {
            params["categoryId"] = categoryId!!
        }
        val price = paramsBean.price
        if (!TextUtils.isEmpty(price)) {
            params["price"] = price!!
        }
        val auctionType = paramsBean.auctionType
        if (!TextUtils.isEmpty(auctionType) && auctionType != "0") {
            params["auctionType"] = auctionType!!
        }
        val isReduce = paramsBean.isReduce
        if (!TextUtils.isEmpty(isReduce)) {
            params["isReduce"] = isReduce!!
        }
        mRxManager.add((mIModel.queryCardPayments(params) as Observable<BaseResponse<MarketSearchBaseListBean<MarketsDetailBean>>>?)!!
            .subscribe(object :
                Consumer<BaseResponse<MarketSearchBaseListBean<MarketsDetailBean>>> {
                override fun accept(response: BaseResponse<MarketSearchBaseListBean<MarketsDetailBean>>) {
                    mIView.responseLoadding(false)
                    if (HttpUtils.isSuccessCode(response.getCode())) {
                        val resultObject: MarketSearchBaseListBean<MarketsDetailBean>? =
                            response.getData()
                        // A null data object or a null total is passed on to getIntegerValue as
                        // null.
                        val totalObj = if (resultObject != null) resultObject.total else null
                        mIView.responseSearchResultCount(StringUtils2.getIntegerValue(totalObj))
                    } else {
                        // Shows the failure through ToastUtils rather than the view; a null
                        // message is turned into an empty string.
                        ToastUtils.show(
                            StringUtils2.nullToEmpty(
                                response.getMessage()
                            )
                        )
                    }
                }
            }, object : ErrorConsumer() {
                // No toast is shown here beyond whatever ErrorConsumer does itself.
                override fun accept(throwable: Throwable) {
                    mIView.responseLoadding(false)
                    super.accept(throwable)
                }
            }))
    }

    companion object {
        fun newInstance(): SearchPresenter {
            return SearchPresenter()
        }
    }
}
