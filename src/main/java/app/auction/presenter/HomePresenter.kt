/*
 * Drives a home screen and its paged record lists. Each public request method first checks that a
 * view and model are attached. It then calls one CardWithdrawApi endpoint, registers the
 * subscription with mRxManager and sends the response to a companion handler that updates the
 * CardRecordView. The plain list request and the sorted search request share one page counter:
 * handlers advance it after a successful page, and onRefresh resets it to 1. Category and
 * service-time responses are stored in shared preferences and BaseApplication rather than shown.
 */
package app.auction.presenter

import api.cardservice.CardStatusApiImpl
import app.card.mvp.CardRecordView
import app.card.mvp.CardRefundPresenter
import app.card.mvp.CardWithdrawApi
import util.SpUtils
import app.util2.DateUtils2
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardMainHomeBean
import com.syvazo.bean.CardSearchBaseListBean
import com.google.gson.Gson
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.lansalix.ylxcommonlib.modle.BaseResponse

class HomePresenter : CardRefundPresenter() {

    /**
     * Last value passed to refundByReason, normalized by StringUtils2.getStrValue; it is rewritten
     * on each search and only decides whether the extra search parameters are sent.
     */
    private var sorts = ""
    /**
     * Next page to request, starting at 1. The list and search handlers increment it after a
     * successful page and onRefresh resets it; for example, two successful loads after a refresh
     * send page 1 and then page 2.
     */
    private var page = 1

    companion object {
        /**
         * Returns a fresh presenter, so each instance starts at page 1 with an empty sort value.
         */
        fun newInstance(): HomePresenter {
            return HomePresenter()
        }

        // Caches the card categories as JSON.
        private fun handleCategories(baseResponse: BaseResponse<*>) {
            // A success code with null data leaves the stored value untouched; any other code only
            // shows the server message as a toast.
            val code = baseResponse.code
            if (HttpUtils.isSuccessCode(code)) {
                val data = baseResponse.data as ArrayList<*>?
                if (data == null) {
                    return
                }
                SpUtils.put(BaseApplication.getAppContext(), "SP_CARD_CATEGORYS_KEY", Gson().toJson(data))
            } else {
                ToastUtils.showToast(StringUtils2.getStrValue(baseResponse.message))
            }
        }

        /**
         * Handles a page of the plain list. Loading is finished first on every outcome. A response
         * flagged as the first page clears the view before rows are added, and a missing or empty
         * list asks the view to refresh instead. The companion has no instance, so the presenter
         * is passed in as self.
         */
        private fun handleListResponse(self: HomePresenter, baseResponse: BaseResponse<*>) {
            (self.mIView as CardRecordView).finishLoading()
            val code = baseResponse.code
            if (HttpUtils.isSuccessCode(code)) {
                val data = baseResponse.data as BaseListResponse<*>?
                if (StringUtils2.getBoolValue(data?.firstPage)) {
                    (self.mIView as CardRecordView).clearDataView()
                }
                val list = data?.list
                if (list != null && list.isNotEmpty()) {
                    (self.mIView as CardRecordView).showRecordList(list)
                } else {
                    (self.mIView as CardRecordView).refreshRecords()
                }
                // The page advances on any success code, even when data or the list was null or
                // empty; a failure code changes nothing beyond the finished loading state.
                self.page++
            }
        }

        /**
         * Fills the four home sections from one response; finishLoading runs first whatever the
         * result code.
         */
        private fun handleHomeResponse(self: HomePresenter, baseResponse: BaseResponse<*>) {
            (self.mIView as CardRecordView).finishLoading()
            val code = baseResponse.code
            if (HttpUtils.isSuccessCode(code)) {
                val data = baseResponse.data as CardMainHomeBean?
                if (data == null) {
                    (self.mIView as CardRecordView).showRecordAll(null)
                    (self.mIView as CardRecordView).showRecords(null)
                    // Null data clears only the first two sections; the sections fed by
                    // showRecordPage and showRecordsDetail keep what they showed before.
                    return
                }
                val advertList = data.advertList
                val noticeList = data.noticeList
                val bannerList = data.bannerList
                val categoryList = data.categoryList
                (self.mIView as CardRecordView).showRecordAll(advertList)
                (self.mIView as CardRecordView).showRecords(noticeList)
                (self.mIView as CardRecordView).showRecordPage(bannerList)
                (self.mIView as CardRecordView).showRecordsDetail(categoryList)
            } else {
                ToastUtils.showToast(StringUtils2.getStrValue(baseResponse.message))
            }
        }

        /**
         * Handles a page of the sorted search. pageNum 1 clears earlier rows; a failure code or
         * null data only finishes the loading state.
         */
        private fun handleSearchResponse(self: HomePresenter, baseResponse: BaseResponse<*>) {
            (self.mIView as CardRecordView).finishLoading()
            val code = baseResponse.code
            if (HttpUtils.isSuccessCode(code)) {
                val data = baseResponse.data as CardSearchBaseListBean<*>?
                if (data != null) {
                    val list = data.list
                    if (StringUtils2.getIntValue(data.pageNum) == 1) {
                        (self.mIView as CardRecordView).clearDataView()
                    }
                    // A total of zero marks the view empty and returns before the page advances,
                    // so the next search asks for the same page again.
                    if (StringUtils2.getIntValue(data.total) == 0) {
                        (self.mIView as CardRecordView).setRecordsEmpty(true)
                        return
                    }
                    (self.mIView as CardRecordView).setRecordsEmpty(false)
                    if (list != null && list.isNotEmpty()) {
                        (self.mIView as CardRecordView).showRecordPart(list)
                    } else {
                        (self.mIView as CardRecordView).refreshRecords()
                    }
                    // Reached only when total is non-zero, whether or not this page had rows.
                    self.page++
                }
            }
        }

        private fun handleServiceTimes(baseResponse: BaseResponse<*>) {
            val code = baseResponse.code
            if (HttpUtils.isSuccessCode(code)) {
                // The time string in data is parsed into BaseApplication.serviceTime; a failure
                // code keeps the previous value.
                BaseApplication.serviceTime = DateUtils2.parseTime(baseResponse.data as String?)
            }
        }
    }

    /**
     * Requests the category list for handleCategories, which caches it; the view is not updated on
     * success.
     */
    override fun refund() {
        if (isNullViewOrModel()) {
            return
        }

        // The !! throws NullPointerException if the model returns a null observable; the same
        // holds for every request below.
        mRxManager.add((mIModel as CardWithdrawApi).queryWithdrawType()!!
                .subscribe(
                        { baseResponse -> handleCategories(baseResponse) },
                        CategoryErrorHandler()))
    }

    /**
     * Requests the current page of the plain list. The error handler finishes the view's loading
     * state before the base ErrorConsumer handling, so a failed request does not leave the view
     * loading.
     */
    override fun cancelRefund() {
        if (isNullViewOrModel()) {
            return
        }

        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        mRxManager.add((mIModel as CardWithdrawApi)
                .submitWithdraw(params)!!
                .subscribe(
                        { baseResponse -> handleListResponse(this, baseResponse) },
                        object : ErrorConsumer() {
                            @Throws(Throwable::class)
                            override fun accept(throwable: Throwable) {
                                (mIView as CardRecordView).finishLoading()
                                super.accept(throwable)
                            }
                        }))
    }

    /**
     * Loads the home sections; no page parameter is sent, so the page counter is neither read nor
     * changed.
     */
    override fun confirmRefund() {
        if (isNullViewOrModel()) {
            return
        }

        mRxManager.add((mIModel as CardWithdrawApi)
                .queryWithdraw()!!
                .subscribe(
                        { baseResponse -> handleHomeResponse(this, baseResponse) },
                        object : ErrorConsumer() {

                            @Throws(Throwable::class)
                            override fun accept(throwable: Throwable) {
                                (mIView as CardRecordView).finishLoading()
                                super.accept(throwable)
                            }
                        }))
    }

    /**
     * Searches with the current page. A null or empty sortOrder sends only the page. A non-empty
     * one also adds fixed specialId and stage values: with page 2 and sortOrder "x" the map holds
     * page=2, specialId=1000, sorts=x, stage=1.
     */
    override fun refundByReason(sortOrder: String?) {
        if (isNullViewOrModel()) {
            return
        }

        sorts = StringUtils2.getStrValue(sortOrder)
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        if (sorts.isNotEmpty()) {
            params["specialId"] = "1000"
            params["sorts"] = sorts
            params["stage"] = "1"
        }
        mRxManager.add((mIModel as CardWithdrawApi)
                .queryWithdrawList(params)!!
                .subscribe(
                        { baseResponse -> handleSearchResponse(this, baseResponse) },
                        object : ErrorConsumer() {

                            @Throws(Throwable::class)
                            override fun accept(throwable: Throwable) {
                                (mIView as CardRecordView).finishLoading()
                                super.accept(throwable)
                            }
                        }))
    }

    /**
     * Fetches the server time for handleServiceTimes; neither outcome touches the view.
     */
    override fun getServiceTimes() {
        if (isNullViewOrModel()) {
            return
        }

        mRxManager.add((mIModel as CardWithdrawApi).getServiceTimes()!!
                .subscribe(
                        { baseResponse -> handleServiceTimes(baseResponse) },
                        ServiceTimesErrorHandler()))
    }

    /**
     * Creates the model through CardStatusApiImpl.create(); the request methods cast the attached
     * model to CardWithdrawApi.
     */
    override fun getModel(): CardWithdrawApi? {
        return CardStatusApiImpl.create()
    }

    override fun onStart() {}

    /**
     * Resets paging so the next list or search asks for page 1; clearing old rows is left to the
     * handlers when that first page arrives.
     */
    override fun onRefresh() {
        page = 1
    }

    /**
     * Passes category request errors straight to the base ErrorConsumer handling.
     */
    private class CategoryErrorHandler : ErrorConsumer() {
        @Throws(Throwable::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }


    // Errors of the service time request are ignored.
    private class ServiceTimesErrorHandler : ErrorConsumer() {
        @Throws(Throwable::class)
        override fun accept(throwable: Throwable) {
        }
    }
}
