/*
 * Drives an auction list screen through two server calls. loadPage submits one auction id through
 * submitRecharge and reports success or failure for a list position. searchPage fetches 20-row
 * pages for a special and feeds them to the view. Both requests are registered with mRxManager and
 * answered through CardRechargeView callbacks. searchPage uses a page counter that onRefresh
 * resets to 1 and each response with rows advances, so a refresh has to come before the first
 * search of a new listing.
 */
package app.auction.presenter

import android.text.TextUtils
import app.card.mvp.CardAuctionPresenter
import app.card.mvp.CardRechargeApi
import app.card.mvp.CardRechargeView
import app.util2.HttpUtils
import app.util2.LogUtils
import app.util2.StringUtils2
import api.cardservice.CardPageServiceImpl
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.CardListBCBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONArray
import org.json.JSONObject

class AuctionListPresenter3 : CardAuctionPresenter() {
    override fun getModel(): CardRechargeApi {
        return CardPageServiceImpl.create()
    }

    /**
     * Next page to request. It starts at 1, onRefresh resets it, and it goes up only after a
     * response carries rows.
     */
    private var page = 1

    override fun onStart() {}

    override fun onRefresh() {
        page = 1
    }

    override fun loadPage(auctionId: String, position: Int) {
        // An empty id, or a missing view or model, ends the call with no request and no view
        // callback.
        if (isNullViewOrModel() || TextUtils.isEmpty(auctionId)) {
            return
        }
        // Builds a body shaped {"ids":[auctionId]}. The put calls sit in a try block, and a
        // failure there is only printed, so the request is still sent with whatever was built.
        val filter = JSONObject()
        try {
            val filterIds = JSONArray()
            filterIds.put(auctionId)
            filter.put("ids", filterIds)
            LogUtils.logInfo("=========??:" + filter.getJSONArray("ids"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mRxManager.add((mIModel as CardRechargeApi).submitRecharge(HttpUtils.buildJsonBody(filter.toString() + ""))!!
                .subscribe(Consumer { body: BaseResponse<Any>? ->
                    val code: Int = body!!.code
                    // A non-success code passes the server message to the row at position. A
                    // success code shows a fixed message instead.
                    if (!HttpUtils.isSuccessCode(code)) {
                        (mIView as CardRechargeView?)!!.showResult(position, false, StringUtils2.getStrValue(body.message))
                        return@Consumer
                    }
                    (mIView as CardRechargeView?)!!.showResult(position, true, "订单已关闭")
                }, AuctionErrorHandler()))
    }

    override fun searchPage(page: Int, specialId: String?, searchName: String?, isPay: Int, status: Int) {
        if (isNullViewOrModel() || TextUtils.isEmpty(specialId)) {
            return
        }
        val filter: MutableMap<String, String> = LinkedHashMap()
        // Sends the presenter's own page counter, so repeated calls walk 1, 2, 3 until a refresh
        // resets it.
        filter["page"] = "" + this.page
        filter["size"] = 20.toString() + ""
        filter["specialId"] = specialId!!
        if (!TextUtils.isEmpty(searchName)) {
            filter["searchName"] = searchName!!
        }
        // A negative isPay or status leaves that key out of the query, just as an empty searchName
        // does above.
        if (isPay >= 0) {
            filter["isPay"] = isPay.toString() + ""
        }
        if (status >= 0) {
            filter["status"] = status.toString() + ""
        }
        (mIView!! as CardRechargeView).setRadioGroupEnable(false)
        // The radio group is disabled just before this request. Both the success and the error
        // handler re-enable it first, so the user cannot switch filters while a page is loading.
        mRxManager.add((mIModel as CardRechargeApi).queryRecharge(filter)!!
                .subscribe(Consumer { tCardListBaseResponseBaseResponse: BaseResponse<CardListBCBean?>? ->
                    (mIView!! as CardRechargeView).setRadioGroupEnable(true)
                    val listBaseResponse = tCardListBaseResponseBaseResponse!!.data?.auctionList as BaseListResponse<CardDetailBean>
                    // Page 1 means a fresh listing, so the view clears its existing rows before
                    // the new ones are added.
                    if (listBaseResponse.pageNum == 1) {
                        (mIView!! as CardRechargeView).onRefreshBeforeClear()
                    }
                    // total arrives as text and is converted here. The count is shown before the
                    // code chooses between the empty view, appending rows or ending the load.
                    val total: Int = StringUtils2.toInteger(listBaseResponse.total)!!
                    val list: List<CardDetailBean?>? = listBaseResponse.list
                    (mIView!! as CardRechargeView).showCount(total)
                    if (total == 0) {
                        (mIView!! as CardRechargeView).onEmptyView()
                        return@Consumer
                    }
                    // Example: after onRefresh, a response with rows moves page from 1 to 2. A
                    // later response with total 40 but no rows reaches onLoadingEnd instead, and
                    // page stays where it is.
                    if (list != null && !list.isEmpty()) {
                        (mIView!! as CardRechargeView).updateData(list)
                        //如果加载完成，则请求下一页
                        this.page++
                        return@Consumer
                    }
                    (mIView!! as CardRechargeView).onLoadingEnd()
                }, object : ErrorConsumer() {
                    // Re-enables the filters and shows the failure state before the shared
                    // handling in ErrorConsumer runs.
                    override fun accept(throwable: Throwable) {
                        (mIView!! as CardRechargeView).setRadioGroupEnable(true)
                        (mIView!! as CardRechargeView).onLoadingFail()
                        super.accept(throwable)
                    }
                }))
    }

    class AuctionErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    companion object Factory {
        fun newInstance(): AuctionListPresenter3 {
            return AuctionListPresenter3()
        }
    }
}
