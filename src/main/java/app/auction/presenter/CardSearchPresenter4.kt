/*
 * Presenter that turns card search calls into requests on mIModel and hands the results to mIView.
 * Each search method first returns early when isNullViewOrModel is true, then subscribes to an
 * observable from the model and adds the subscription to mRxManager. Success handlers either
 * forward data to the view or toast the server message. The page field is shared: both list
 * queries send it, only a non-empty result in searchByParamPage advances it, and onRefresh sets it
 * back to 1. clearSearch caches the category list in shared preferences under
 * "SP_CARD_CATEGORYS_KEY", and filterCategories reads that cache to decide which aggregated
 * categories reach the view.
 */
package app.auction.presenter

import android.text.TextUtils
import app.card.mvp.CardSearchListPresenter
import app.card.mvp.CardStatisticsApi
import app.util.GsonUtil
import util.SpUtils
import app.util2.HttpUtils
import app.util2.LogUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import api.cardservice.CardPayApiImpl
import com.syvazo.bean.CardKeyValueBean
import com.syvazo.bean.CardSearchBaseListBean
import com.syvazo.bean.params.CardSearchParamBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.online.module.bean.BHomeSearchFilterBean
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * 卡片搜索
 */
class CardSearchPresenter4 : CardSearchListPresenter() {
    //分页id
    private var page = 1

    /**
     * Calls queryStats with the key and a fixed second argument of 1. The index is captured in the
     * lambda and reaches setRankOrder unchanged only when the response code counts as success.
     */
    override fun searchBy(key: String?, index: Int) {
        if (isNullViewOrModel) {
            return
        }
        mRxManager
            .add((mIModel.queryStats(key, 1))
                .subscribe(Consumer { response: BaseResponse<*> -> onPageLoaded(index, response) }, LoadPageErrorConsumer()))
    }

    /**
     * Adds nothing to ErrorConsumer, so a failed searchBy request gets only the base class's error
     * handling and the view is not notified.
     */
    class LoadPageErrorConsumer : ErrorConsumer()

    private fun onPageLoaded(index: Int, baseResponse: BaseResponse<*>) {
        /**
         * The response code is converted to Int before the success check. On any other code, the
         * server message is passed through StringUtils2.safeString and shown as a toast.
         */
        if (HttpUtils.isSuccessCode(baseResponse.code.toInt())) {
            mIView.setRankOrder(index)
        } else {
            ToastUtils.show(StringUtils2.safeString(baseResponse.message))
        }
    }

    /**
     * Uses queryStatsItem instead of queryStats. On success, the response data is read as a String
     * and shown at the given index through showRankItem.
     */
    override fun searchByPage(key: String?, index: Int) {
        if (isNullViewOrModel) return
        mRxManager
            .add((mIModel.queryStatsItem(key))
                .subscribe(Consumer { response: BaseResponse<*> ->  onDetailLoaded(index,response)},
                    LoadDetailErrorConsumer()))
    }

    class LoadDetailErrorConsumer : ErrorConsumer()

    private fun onDetailLoaded(index: Int, baseResponse: BaseResponse<*>) {
        if (HttpUtils.isSuccessCode(baseResponse.code.toInt())) {
            mIView.showRankItem(StringUtils2.safeString(baseResponse.data as String?), index)
        } else {
            ToastUtils.show(StringUtils2.safeString(baseResponse.message))
        }
    }

    /**
     * Despite its name, this method clears nothing. It requests the category types, and the result
     * is only written to shared preferences, never sent to the view.
     */
    override fun clearSearch() {
        if (isNullViewOrModel) return

        mRxManager.add((mIModel.queryStatsTypes())
            .subscribe(Consumer { response: BaseResponse<*> ->onCategoriesLoaded(response)},
                LoadCategoriesErrorConsumer()))
    }

    class LoadCategoriesErrorConsumer : ErrorConsumer()

    private fun onCategoriesLoaded(baseResponse: BaseResponse<*>) {
        if (HttpUtils.isSuccessCode(baseResponse.code.toInt())) {
            // When a successful response has null data, nothing is written, so any list cached
            // earlier stays in place.
            val list = baseResponse.data as ArrayList<*>?
            if (list == null) {
                return
            }
            // Stores the list as Gson JSON under the same key that filterCategories later parses
            // back into BHomeSearchFilterBean items.
            SpUtils.put(BaseApplication.getAppContext(), "SP_CARD_CATEGORYS_KEY", Gson().toJson(list))
        } else {
            ToastUtils.show(StringUtils2.safeString(baseResponse.message))
        }
    }

    /**
     * 通过条件查询
     * @param searchParamBean 搜索参数
     */
    override fun searchByParam(searchParamBean: CardSearchParamBean) {
        if (isNullViewOrModel) return

        // A LinkedHashMap keeps the parameters in the order they are inserted here.
        val searchMap: MutableMap<String, Any> = LinkedHashMap()
        searchMap["page"] = page.toString()
        // Only one record is requested because the success handler reads only total and
        // aggregations, not the list itself.
        searchMap["size"] = "1"
        searchMap["userId"] = StringUtils2.safeString(searchParamBean.userId)
        val stage = StringUtils2.toInteger(searchParamBean.stage)
        // -1 and null leave stage out of the request; every other result adds the
        // key.
        if (stage != null && stage != -1) {
            searchMap["stage"] = stage.toString()
        }
        val auctionType = StringUtils2.safeString(searchParamBean.auctionType)
        // auctionType is sent only when safeString yields a non-empty value.
        if (auctionType != null && auctionType.length != 0) {
            searchMap["auctionType"] = auctionType
        }
        if (!TextUtils.isEmpty(searchParamBean.q)) {
            searchMap["q"] = StringUtils2.safeString(searchParamBean.q)
        }

        val categoryId = searchParamBean.categoryId
        if(!TextUtils.isEmpty(categoryId)) {
            searchMap["categoryId"] = "$categoryId"
        }

        mRxManager
            .add(mIModel.queryStatsList(searchMap)
                .subscribe(object : Consumer<BaseResponse<*>> {
                    override fun accept(response: BaseResponse<*>) {
                        // A total of 0 shows the empty view and clears the categories. If data or
                        // total is null, the comparison is false, so control falls to the else
                        // branch, where a null aggregations also ends in responseCategorys(null).
                        if ((response.data as CardSearchBaseListBean<*>?)?.total == 0) {
                            //空列表状态显示
                            mIView.onEmptyView()
                            //刷新分类状态
                            mIView.responseCategorys(null)
                        } else {
                            //处理分类
                            val data =
                                (response.data as CardSearchBaseListBean<*>?)?.aggregations ?: return mIView.responseCategorys(
                                    null
                                )
                            val categories = data.categoryId
                            // An aggregation with a missing or empty categoryId list clears the
                            // categories instead of filtering them.
                            if (categories.isNullOrEmpty()) {
                                mIView.responseCategorys(null)
                            } else {
                                //处理分类
                                filterCategories(categories)
                            }
                        }
                    }
                }, SearchErrorConsumer()))
    }

    class SearchErrorConsumer : ErrorConsumer()

    /**
     * Factory that returns a new presenter with page starting at 1.
     */
    companion object Creator {
        fun create(): CardSearchPresenter4 {
            return CardSearchPresenter4()
        }
    }

    /**
     * 刷新分类列表
     * @param sourceCategories 聚合返回的分类
     */
    private fun filterCategories(sourceCategories: ArrayList<CardKeyValueBean>?) {
        // A null or empty source list returns without calling the view, so the categories it
        // showed before stay unchanged.
        if (sourceCategories.isNullOrEmpty()) return
        val sp = SpUtils.get(BaseApplication.getAppContext(), "SP_CARD_CATEGORYS_KEY", "") as String
        // An empty cache starts the category request, which runs asynchronously. This pass still
        // parses the current empty value, so only a later search benefits from the refreshed
        // cache.
        if (TextUtils.isEmpty(sp)) {
            clearSearch()
        }
        val mSaveList = GsonUtil.gson.fromJson<ArrayList<BHomeSearchFilterBean?>?>(
            sp,
            object : TypeToken<ArrayList<BHomeSearchFilterBean>>() {}.type
        )
        // Collects the aggregation keys so that cached entries can be matched against them by id.
        val idList = ArrayList<String?>(sourceCategories.size)
        for ( i in sourceCategories) {
            idList.add(i.key)
        }
        // Keeps the cached entries whose id appears among the keys, in cache order. For example,
        // keys [3, 7] and cached ids [1, 3, 5, 7] leave the entries for 3 and 7.
        val filterBean = mSaveList?.filter {
            idList.contains(it?.id)
        } as ArrayList<BHomeSearchFilterBean>?
        if( filterBean.isNullOrEmpty()) return mIView.responseCategorys(null)
        LogUtils.logInfo("处理后的数据：" + Gson().toJson(filterBean))
        // 传递给页面进行渲染
        mIView.responseCategorys(filterBean)
    }

    /**
     * 分页查询
     * @param searchParamBean 查询条件
     */
    override fun searchByParamPage(searchParamBean: CardSearchParamBean) {
        if (isNullViewOrModel) return
        val searchMap: MutableMap<String, Any> = LinkedHashMap()
        searchMap["page"] = page.toString()
        // Each list page asks for 20 records.
        searchMap["size"] = "20"
        val sorts = searchParamBean.sorts
        if (!TextUtils.isEmpty(sorts)) {
            // TextUtils.isEmpty is true for null, so passing the check means sorts is non-null and
            // the !! cannot throw here.
            searchMap["sorts"] = sorts!!
        }
        if (!TextUtils.isEmpty(searchParamBean.q)) {
            searchMap["q"] = StringUtils2.safeString(searchParamBean.q)
        }
        searchMap["userId"] = StringUtils2.safeString(searchParamBean.userId)
        val categoryId = searchParamBean.categoryId
        val categoryIds = searchParamBean.categoryIds
        // Both values are joined with a comma, for example "12" and "4,9" become "12,4,9". Either
        // one alone is sent as it is, and with neither the key is left out.
        if(!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(categoryIds)) {
            searchMap["categoryId"] = categoryId + "," + categoryIds
        } else if(TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(categoryIds)) {
            searchMap["categoryId"] = "$categoryIds"
        } else if(!TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(categoryIds)) {
            searchMap["categoryId"] = "$categoryId"
        }
        val stage = StringUtils2.toInteger(searchParamBean.stage)
        if (stage != null && stage != -1) {
            searchMap["stage"] = stage.toString()
        }
        val auctionType = StringUtils2.safeString(searchParamBean.auctionType)
        if (auctionType != null && auctionType.length != 0) {
            searchMap["auctionType"] = auctionType
        }
        mRxManager
            .add(mIModel.queryStatsList(searchMap)
                .subscribe(object : Consumer<BaseResponse<*>> {
                    override fun accept(response: BaseResponse<*>) {
                        // When the server reports pageNum 1, the view clears its list first, so
                        // refreshed results replace the old ones instead of being appended.
                        if ((response.data as CardSearchBaseListBean<*>?)?.pageNum == 1) {
                            mIView.onRefreshBeforeClear()
                        }
                        val total = (response.data as CardSearchBaseListBean<*>?)?.total
                        val datas = (response.data as CardSearchBaseListBean<*>?)?.list
                        // A total of 0 means no results at all. A non-zero total with a null or
                        // empty list is treated as the end of paging, and page is not advanced.
                        if (total == 0 ){
                            mIView.onEmptyView()
                        } else {
                            if (datas == null || datas.isEmpty()){
                                mIView.onLoadingEnd()
                            } else {
                                //正常刷新
                                mIView.updateData(datas)
                                // page advances only after a non-empty page. For example, after
                                // page 1 loads, the next call asks for page 2, and searchByParam
                                // would also send page 2.
                                page++
                            }
                        }
                    }
                }, object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        // The view leaves its loading state before the base ErrorConsumer handles
                        // the throwable.
                        mIView.onLoadingFail()
                        super.accept(throwable)
                    }
                }))
    }

    /**
     * Sends the same queryStats(key, 1) request as searchBy, but a success calls setRank instead
     * of setRankOrder.
     */
    override fun searchByKey(key: String?,index: Int) {
        if (isNullViewOrModel) return
        mRxManager.add((mIModel.queryStats(key,1))
            .subscribe(Consumer { response: BaseResponse<*> ->onStatusLoaded(index,response)},
                LoadStatusErrorConsumer()))
    }

    class LoadStatusErrorConsumer : ErrorConsumer()

    private fun onStatusLoaded(index: Int, baseResponse: BaseResponse<*>) {
        if (HttpUtils.isSuccessCode(baseResponse.code.toInt())) {
            mIView.setRank(index)
        } else {
            ToastUtils.show(StringUtils2.safeString(baseResponse.message))
        }
    }

    override fun onStart() {}

    /**
     * Resets paging so that the next searchByParamPage request asks for page 1 again.
     */
    override fun onRefresh() { page = 1 }

    override fun getModel(): CardStatisticsApi {
        return CardPayApiImpl.create()
    }
}
