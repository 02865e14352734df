/*
 * Pages a card search list and applies sort choices for a CardSortView. filterByParam turns a
 * CardSearchParamBean plus the current page into a query map, clears the view when the server
 * reports page 1, and then shows either an empty view, the end of the list, or appended items.
 * filterBy and filterByPage send the same queryBalance request. On a success code they pass sort
 * to the view through setSortOrder or setSort respectively. Every request returns early when
 * isNullViewOrModel is true, and every subscription is added to mRxManager.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardRangeServiceImpl
import app.card.mvp.CardBalanceApi
import app.card.mvp.CardFilterPresenter2
import app.card.mvp.CardSortView
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.CardSearchBaseListBean
import com.syvazo.bean.params.CardSearchParamBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

class CardSearchPresenter3 : CardFilterPresenter2() {

    /**
     * A 1-based page sent as "page". onRefresh resets it, and only filterByParam's non-empty
     * branch advances it, so an empty or end page leaves it unchanged.
     */
    private var pageNum = 1;
    override fun getModel(): CardBalanceApi {

        return CardRangeServiceImpl.create()
    }

    override fun onStart() {

    }

    override fun onRefresh() {
        // Only the counter is reset. The view is cleared later, when a response reports pageNum 1.
        pageNum=1;
    }

    override fun filterBy(field: String, sort: Int) {
        if (isNullViewOrModel()) {
            return
        }
        // The second argument is fixed at 1 whatever sort is. sort only reaches the view after a
        // success code.
        val observable: Observable<BaseResponse<*>>? =
            mIModel.queryBalance(field, 1)
        // The !! throws here if the model returns null, before anything is subscribed.
        mRxManager.add(observable!!.subscribe(Consumer { baseResponse ->
            handleAddResponse(
                sort,
                baseResponse
            )
        }, object : ErrorConsumer() {
            // This only delegates to the base consumer, so unlike filterByParam the view is not
            // told about the failure.
            override fun accept(throwable: Throwable) {
                super.accept(throwable)
            }
        }))
    }


    override fun filterByParam(searchParamBean: CardSearchParamBean) {
        if (isNullViewOrModel()) {
            return
        }

        val observable: Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>>? =
            mIModel.queryBalanceList(getParamMap(searchParamBean))
        mRxManager.add(observable!!.subscribe(Consumer { baseResponse ->
            val listResponse = baseResponse.getData()
            val total: Int? = listResponse?.total;
            val auctionOrderListResponseList: List<CardDetailBean>? = listResponse?.list;

            // The clear depends on the server's pageNum rather than the local counter, so a first
            // page replaces old rows instead of appending to them.
            if (listResponse?.pageNum == 1) (mIView as CardSortView).onRefreshBeforeClear();
            (mIView as CardSortView).setSortField(StringUtils2.getIntegerValue(total))
            //加载到底部
            when {
                // A total of 0 wins over the list check. A null total falls through to the list
                // branches.
                total == 0 -> (mIView as CardSortView).onEmptyView()
                // A missing or empty list marks the end of loading without advancing pageNum.
                auctionOrderListResponseList == null || auctionOrderListResponseList.isEmpty() -> (mIView as CardSortView).onLoadingEnd()
                else -> //数据更新
                {
                    (mIView as CardSortView).updateData(auctionOrderListResponseList)
                    // The page advances only after items are shown, so page 2 with 20 items makes
                    // the next request send page=3.
                    pageNum++
                }
            }

        }, object : ErrorConsumer() {
            override fun accept(throwable: Throwable) {
                (mIView as CardSortView).onLoadingFail()
                super.accept(throwable)
            }
        }))
    }

    override fun filterByPage(field: String, sort: Int) {
        if (isNullViewOrModel()) {
            return
        }
        val observable: Observable<BaseResponse<*>>? =
            mIModel.queryBalance(field, 1)
        mRxManager.add(observable!!.subscribe(Consumer { baseResponse ->
            handleRemoveResponse(
                sort,
                baseResponse
            )
        }, object : ErrorConsumer() {
            override fun accept(throwable: Throwable) {
                super.accept(throwable)
            }
        }))
    }

    private fun handleAddResponse(sort: Int, baseResponse: BaseResponse<*>) {
        // The !! throws if code is null. A non-success code shows the message as a toast and
        // leaves the view's sort unchanged.
        if (!HttpUtils.isSuccessCode(baseResponse.code!!)) {
            ToastUtils.show(StringUtils2.nullToEmpty(baseResponse.message))
            return
        }
        (mIView as CardSortView).setSortOrder(sort)
    }

    private fun handleRemoveResponse(sort: Int, baseResponse: BaseResponse<*>) {
        if (!HttpUtils.isSuccessCode(baseResponse.code!!)) {
            ToastUtils.show(StringUtils2.nullToEmpty(baseResponse.message))
            return
        }
        (mIView as CardSortView).setSort(sort)
    }


    /**
     * The LinkedHashMap keeps insertion order: page and size first, then each filter, and any null
     * or empty filter is skipped.
     */
    private fun getParamMap(bean: CardSearchParamBean): MutableMap<String, String> {
        val paramMap: MutableMap<String, String> =
            LinkedHashMap()
        paramMap["page"] = pageNum.toString();
        paramMap["size"] = "20";
        val specialId = bean.specialId
        if (!TextUtils.isEmpty(specialId)) {
            paramMap["specialId"] = specialId!!
        }
        val isHot = bean.isHot
        if (!TextUtils.isEmpty(isHot)) {
            // Any non-empty isHot sends "1". Its own value is never passed on.
            paramMap["isHot"] = "1"
        }
        val q = bean.q
        if (!TextUtils.isEmpty(q)) {
            paramMap["q"] = q!!
        }
        val sorts = bean.sorts
        if (!TextUtils.isEmpty(sorts)) {
            paramMap["sorts"] = sorts!!
        }
        val categoryId = bean.categoryId
        val categoryIds = bean.categoryIds
        // Both category fields are joined with a comma, so categoryId "5" and categoryIds "7,8"
        // give "5,7,8". When only one is set, that one alone is sent.
        if (!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(categoryIds)) {
            paramMap["categoryId"] = "$categoryId,$categoryIds"
        } else if (TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(categoryIds)) {
            paramMap["categoryId"] = categoryIds.toString()
        } else if (!TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(categoryIds)) {
            paramMap["categoryId"] = categoryId.toString()
        }
        return paramMap
    }

    companion object Factory {
        fun create(): CardSearchPresenter3 {
            return CardSearchPresenter3()
        }
    }

}
