/*
 * Builds the category filters for a card search from the search aggregations, and fetches a single
 * special's details. searchCard asks the server for one result and reads only the categoryId
 * aggregation. filterCategories matches that aggregation against a category list cached in
 * SpUtils. When the cache is empty, loadCategories requests the list and saveCategories stores it
 * under the same key, so the fetched list only serves later searches. Every request goes through
 * mRxManager, and its errors go to an ErrorConsumer subclass that adds nothing.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardDetailServiceImpl
import app.card.mvp.CardQueryPresenter
import app.card.mvp.CardRecordApi
import app.card.mvp.CardSpecialListView
import app.util.GsonUtil
import util.SpUtils
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.AggregationsBean
import com.syvazo.bean.CardKeyValueBean
import com.syvazo.bean.CardSearchBaseListBean
import com.syvazo.bean.CardSpecialBean
import com.syvazo.bean.params.CardSearchParamBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.online.module.bean.BHomeSearchFilterBean
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.functions.Consumer

class CardSearchPresenter2 : CardQueryPresenter() {
    override fun getModel(): CardRecordApi {
        return CardDetailServiceImpl.create()
    }

    override fun onStart() {}

    override fun onRefresh() {}

    override fun searchCard(params: CardSearchParamBean) {
        if (isNullViewOrModel()) {
            return
        }
        val filter: MutableMap<String, String> = LinkedHashMap()
        // Page 1 with size 1 is enough here, because only the aggregations are used, not the rows.
        filter["page"] = "1" //默认请求第一页
        filter["size"] = "1" //请求默认
        val specialId: String? = params.specialId
        if (!TextUtils.isEmpty(specialId)) {
            filter["specialId"] = specialId!!
        }
        // Any non-empty isHot value is sent as "1".
        if (!TextUtils.isEmpty(params.isHot)) {
            filter["isHot"] = "1" //是否是热搜
        }
        val q: String? = params.q
        if (!TextUtils.isEmpty(q)) {
            filter["q"] = q!!
        }
        mRxManager.add((mIModel as CardRecordApi).querySpecialList(filter)!!.subscribe(Consumer { baseListResponseBaseResponse: BaseResponse<CardSearchBaseListBean<CardDetailBean>>? ->
            if (baseListResponseBaseResponse!!.data?.total == 0) {
                return@Consumer
            }
            val listBaseResponse: CardSearchBaseListBean<*>? = baseListResponseBaseResponse.data
            if (listBaseResponse == null) {
                (mIView as CardSpecialListView).responseCategorys(null)
                return@Consumer
            }
            val aggregations: AggregationsBean? = listBaseResponse.aggregations
            if (aggregations == null) {
                (mIView as CardSpecialListView).responseCategorys(null)
                return@Consumer
            }
            val categoryId: ArrayList<CardKeyValueBean>? = aggregations.categoryId
            // An absent or empty categoryId list reports null to the view rather than an empty
            // list.
            val list: ArrayList<BHomeSearchFilterBean>? = if (categoryId != null && !categoryId.isEmpty()) {
                filterCategories(categoryId)
            } else {
                null
            }
            (mIView as CardSpecialListView).responseCategorys(list)
        }, SearchErrorHandler()))
    }

    override fun searchCardByKey(specialId: String) {
        if (isNullViewOrModel()) {
            return
        }
        // specialId goes through getStrValue before the request. A success code shows the returned
        // special, and any other code shows the server message as a toast.
        mRxManager.add(mIModel.querySpecial(StringUtils2.getStrValue(specialId))!!.subscribe(Consumer { baseResponse: BaseResponse<CardSpecialBean>? ->
            val code: Int = baseResponse!!.code
            if (HttpUtils.isSuccessCode(code)) {
                (mIView as CardSpecialListView).showSpecial(
                        baseResponse.data)
                return@Consumer
            }
            ToastUtils.show(StringUtils2.getStrValue(baseResponse.message))
        }, SpecialErrorHandler()))
    }

    private fun filterCategories(categorys: ArrayList<CardKeyValueBean>?): ArrayList<BHomeSearchFilterBean>? {
        if (categorys == null || categorys.isEmpty()) {
            return null
        }
        // JSON category list written by saveCategories. It defaults to an empty string when
        // nothing has been stored.
        val homeBeanList: String = SpUtils.get(BaseApplication.getAppContext(), "SP_CARD_CATEGORYS_KEY", "") as String
        // loadCategories only starts an asynchronous fetch. This call still parses the cache as it
        // was, and the fetched categories can only take effect on a later search.
        if (TextUtils.isEmpty(homeBeanList)) {
            loadCategories()
        }
        val homeTypeBeanList: ArrayList<BHomeSearchFilterBean>? = GsonUtil.gson.fromJson(homeBeanList, CategoryTypeToken().type)
        // Collects the aggregation keys so that each cached category can be tested by id.
        val filterKeys: ArrayList<String?> = ArrayList(categorys.size)
        var key: CardKeyValueBean
        for (item in categorys) {
            key = item
            filterKeys.add(key.getKey())
        }
        // Keeps the cached categories whose id appears among the keys, in cache order. For
        // example, keys 3 and 7 against cached ids 1, 3, 5 and 7 yield the beans with ids 3 and 7.
        // A null parse result gives null.
        return if (homeTypeBeanList == null) {
            null
        } else ArrayList<BHomeSearchFilterBean>().also {
            for (bean in homeTypeBeanList) {
                if (filterKeys.contains(bean?.getId())) {
                    it.add(bean)
                }
            }
        }
    }

    /**
     * 加载搜索分类
     */
    fun loadCategories() {
        // Does nothing without a view or model. Otherwise the response is handed to
        // saveCategories.
        if (isNullViewOrModel()) {
            return
        }
        mRxManager.add(mIModel.querySpecialTabs()!!.subscribe(Consumer { baseResponse: BaseResponse<ArrayList<BHomeSearchFilterBean>>? ->
            saveCategories(baseResponse!!)
        }, CategoryErrorHandler()))
    }

    /**
     * Carries the full generic list type, so GsonUtil.gson can deserialize the cached JSON into
     * ArrayList<BHomeSearchFilterBean?> rather than a raw list.
     */
    internal class CategoryTypeToken : TypeToken<ArrayList<BHomeSearchFilterBean?>?>()

    companion object Factory {

        fun newInstance(): CardSearchPresenter2 {
            return CardSearchPresenter2()
        }

        /**
         * Stores the categories only when the code is a success and data is present. A failure
         * code shows the server message as a toast, and null data leaves the cache as it was.
         */
        private fun saveCategories(body: BaseResponse<ArrayList<BHomeSearchFilterBean>>) {
            val code: Int = body.code
            if (!HttpUtils.isSuccessCode(code)) {
                ToastUtils.show(StringUtils2.getStrValue(body.message))
                return
            }
            var data: ArrayList<BHomeSearchFilterBean>? = body.data ?: return
            SpUtils.put(BaseApplication.getAppContext(), "SP_CARD_CATEGORYS_KEY", Gson().toJson(data)
            )
        }
    }

    /**
     * This handler and the two below add nothing to ErrorConsumer's own handling.
     */
    class SearchErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class SpecialErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class CategoryErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

}
