/*
 * Drives an auction detail screen. Most load and action methods check isNullViewOrModel, call one
 * request on the model, subscribe with a success handler and an ErrorConsumer, and register the
 * subscription with mRxManager. Success handlers test the code with HttpUtils.isSuccessCode, cast
 * data to the bean the view expects and call one MarketDetailView method; several of them toast
 * the server message when the code fails. Recommendations page through the item's own category
 * first. When that runs out they fall back to paging a wider big category, and the private fields
 * carry that paging state between calls.
 */
package app.market

import android.text.TextUtils
import app.card.api.CardRecordApi
import app.card.api.MarketDetailPresenter
import app.card.api.MarketDetailView
import app.card.remote.CardRecordImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.m7.elveto.chat.emotion.Emotion
import com.ralmetro.bean.MarketAuctionBargainBean
import com.ralmetro.bean.MarketBargainingBean
import com.ralmetro.bean.MarketSearchBaseListBean
import com.ralmetro.bean.MarketsDetailBean
import com.ralmetro.bean.MarketsDetailBaseBean
import com.ralmetro.bean.SKUBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.RequestBody
import org.json.JSONObject

class AuctionPresenter : MarketDetailPresenter() {
    /**
     * This is a getter, so CardRecordImpl.create() runs on every read of model.
     */
    override fun getModel(): CardRecordApi =
        CardRecordImpl.create()

    /**
     * Next own-category page for loadRecommend. Only a reload resets it to 1, and each non-empty
     * page advances it by one.
     */
    private var categoryPage: Int = 1
    /**
     * Set by resetAndLoad once the own category is exhausted, so later non-reload loadRecommend
     * calls go straight to loadPageByCategory. Cleared when an own-category request is built and
     * again when that request fails.
     */
    private var needReload: Boolean = false
    /**
     * Category id from the last own-category request, sent as filterId in big-category queries. It
     * stays null until loadRecommend has built a request.
     */
    private var filterId: String? = null
    /**
     * Big category remembered for resetAndLoad, which runs from a response callback that has no
     * bigCategoryId argument of its own.
     */
    private var currentBigCategoryId: String = ""
    /**
     * Next page of the big-category fallback. resetAndLoad resets it to 1, and each non-empty page
     * advances it by one.
     */
    private var searchPage: Int = 1

    /**
     * 拍卖详情
     */
    override fun loadAuctionDetail(id: String?) {
        // The response goes to handleDetailResponse, which shows the detail bean or toasts the
        // server message.
        val subscriber = mIModel!!.queryCardDetail(id)
            .subscribe(
                { handleDetailResponse(it) },
                DetailErrorHandler()
            )

        mRxManager.add(subscriber)

    }

    /**
     * Adds nothing to ErrorConsumer and only delegates to it. The other private error handler
     * classes in this presenter do the same.
     */
    private class DetailErrorHandler : ErrorConsumer() {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleDetailResponse(response: BaseResponse<*>) {
        val code = response.code
        if (HttpUtils.isSuccessCode(code.toInt())) {
            (mIView as MarketDetailView).showDetail(response.data as MarketsDetailBaseBean?)
        } else {
            ToastUtils.show(StringUtils2.getStrValue(response.message))
        }
    }

    /**
     * 拍卖详情状态
     */
    override fun loadBargainStatus(auctionId: String) {
        if (isNullViewOrModel()) return

        val action = mIModel!!.queryCardStatus(auctionId)
            .subscribe(
                { handleBargainDetailResponse(it) },
                AuctionStatusErrorHandler()
            )
        mRxManager.add(action)

    }

    private class AuctionStatusErrorHandler : ErrorConsumer() {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleBargainDetailResponse(response: BaseResponse<*>) {
        val code = response.code
        // A failed code causes neither a toast nor a view call here, unlike the detail and action
        // handlers.
        if (HttpUtils.isSuccessCode(code.toInt())) {
            (mIView as MarketDetailView).showBargaining(response.data as MarketBargainingBean?)
        }
    }

    /**
     * 按类型调用不同的议价操作接口
     */
    override fun doBargainAction(id: String?, type: Int) {
        if (isNullViewOrModel()) return
        val action: Observable<BaseResponse<*>>

        // Type 1 selects queryCardList and any other value selects queryCardUsage. On success the
        // same type is passed back to updateAttention.
        if (type == 1) {
            action = mIModel!!.queryCardList(id)
        } else {
            action = mIModel!!.queryCardUsage(id)
        }
        val subscriber = action.subscribe(
            { handleBargainActionResponse(it, type) },
            BargainActionErrorHandler()
        )
        mRxManager.add(subscriber)

    }

    private class BargainActionErrorHandler : ErrorConsumer() {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleBargainActionResponse(response: BaseResponse<*>, type: Int) {
        val code = response.code
        if (HttpUtils.isSuccessCode(code.toInt())) {
            (mIView as MarketDetailView).updateAttention(type)
        } else {
            ToastUtils.show(StringUtils2.getStrValue(response.message))
        }
    }

    /**
     * 提交议价操作
     */
    override fun postBargain(bargainId: String, type: Int) {
        if (isNullViewOrModel()) return
        // The body is a JSON object with action as a string. For example, bargainId "b1" with type
        // 2 gives {"bargainId":"b1","action":"2"}.
        val jsonObject = JSONObject()
        jsonObject.put("bargainId", bargainId)
        jsonObject.put("action", type.toString())

        // The !! throws NullPointerException if buildJsonBody returns null, before any request is
        // made.
        val raw: RequestBody = HttpUtils.buildJsonBody(jsonObject.toString())!!
        val action = mIModel!!.submitCardRequest(raw)
            .subscribe(
                { handleBargainResponse(it, type) },
                BargainErrorHandler()
            )

        mRxManager.add(action)
    }

    private class BargainErrorHandler : ErrorConsumer() {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleBargainResponse(response: BaseResponse<*>, type: Int) {
        val code = response.code
        // The type the caller posted is returned with the bargaining bean, so onBargainResult can
        // tell which action this result answers.
        if (HttpUtils.isSuccessCode(code.toInt())) {
            (mIView as MarketDetailView).onBargainResult(response.data as MarketBargainingBean?, type)
        } else {
            ToastUtils.show(StringUtils2.getStrValue(response.message))
        }
    }


    /**
     * 相关推荐
     */
    @Throws(Exception::class)
    override fun loadRecommend(categoryId: String, auctionId: String,bigCategoryId: String, isReload: Boolean) {
        if (isNullViewOrModel()) return
        // A reload restarts own-category paging and clears the adapters. A non-reload call after
        // the category ran out skips this query and fetches the next big-category page instead.
        if (isReload) {
            categoryPage = 1
            mIView!!.clearAdapters()
        } else {
            if (needReload) {
                loadPageByCategory(bigCategoryId)
                return
            }
        }
        // Stored for loadPageByCategory and resetAndLoad, which read them later from callbacks.
        filterId = categoryId
        currentBigCategoryId = bigCategoryId
        val params = mutableMapOf<String, String>()
        params.put("page", categoryPage.toString())
        // The page size of 15 must match the short-page check in the callback. noRecommend carries
        // the current auctionId.
        params.put("size", "15")
        params.put("categoryId", categoryId)
        params.put("noRecommend", auctionId)
        params.put("sorts","viewNum-desc")

        // Cleared before subscribing, so a reload after an earlier fallback goes back to
        // own-category paging.
        needReload=false
        val action = mIModel!!.queryCardFees(params)
            .subscribe(
                object : Consumer<BaseResponse<*>> {
                    override fun accept(response: BaseResponse<*>) {
                        mIView!!.finishLoading()
                        val code = response.code
                        if (HttpUtils.isSuccessCode(code.toInt())) {
                            val list = (response.data as MarketSearchBaseListBean<MarketsDetailBean>?)?.list
                            // Total comes from the same response bean. The !! throws if toInteger
                            // yields null.
                            val total=StringUtils2.toInteger((response.data as MarketSearchBaseListBean<MarketsDetailBean>?)?.total)
                            mIView!!.showGuessCount(total!!)
                            if (null != list) {
                                if (list.isEmpty()) {
                                    mIView!!.finishLoading()
                                    // An empty list means the own category has nothing more to
                                    // show. resetAndLoad switches to the big category from page 1.
                                    resetAndLoad()
                                } else {
                                    mIView!!.showGuessList(
                                        (response.data as MarketSearchBaseListBean<MarketsDetailBean>?)?.list
                                    )
                                    categoryPage += 1

                                    // A page shorter than 15 is treated as the last one. For
                                    // example, with 20 items in the category, page 1 shows 15 and
                                    // moves categoryPage to 2. Page 2 then shows 5, moves
                                    // categoryPage to 3 and starts the big-category fallback at
                                    // page 1.
                                    if (list.size < 15) {
                                        resetAndLoad()
                                    }
                                }
                            } else {
                                mIView!!.finishLoading()
                                // A null list is handled like an empty one.
                                resetAndLoad()
                            }
                        }
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        // On failure needReload is cleared again, so the next non-reload call
                        // retries the own category rather than the fallback.
                        needReload=false
                        mIView!!.finishLoading()
                        super.accept(throwable)
                    }
                }
            )
        mRxManager.add(action)

    }
    @Throws(Exception::class)
    fun loadPageByCategory(bigCategoryId: String) {
        // Does not change needReload. Once resetAndLoad has set it, each non-reload loadRecommend
        // keeps paging this big category until a call with isReload.
        if (isNullViewOrModel()) return
        val params = mutableMapOf<String, String>()
        params.put("page", searchPage.toString())
        params.put("size", "15")
        // filterId is sent only after loadRecommend has recorded a category.
        if(filterId!=null){
         params.put("filterId", filterId!!)
        }
        params.put("categoryId", bigCategoryId)
        params.put("sorts","viewNum-desc")
        val action = mIModel!!.queryCardFees(params)
            .subscribe(
                object : Consumer<BaseResponse<*>> {
                    override fun accept(response: BaseResponse<*>) {
                        mIView!!.finishLoading()
                        val code = response.code
                        if (HttpUtils.isSuccessCode(code.toInt())) {
                            val list = (response.data as MarketSearchBaseListBean<MarketsDetailBean>?)?.list
                            if (null != list) {
                                // An empty or missing list ends the fallback with showNoMoreGuess,
                                // and searchPage stays where it was.
                                if (list.isEmpty()) {
                                    mIView!!.showNoMoreGuess()
                                } else {
                                    mIView!!.showMaybeList((response.data as MarketSearchBaseListBean<MarketsDetailBean>?)?.list)
                                    searchPage += 1
                                }
                            } else {
                                mIView!!.showNoMoreGuess()
                            }
                        }
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        mIView!!.finishLoading()
                        super.accept(throwable)
                    }
                }
            )
        mRxManager.add(action)

    }
    /**
     * Resets only searchPage; categoryPage keeps its value until the next reload.
     */
    private fun resetAndLoad() {
        needReload = true
        searchPage = 1
        loadPageByCategory(currentBigCategoryId)
    }

    override fun loadOrderNo(id: String) {
        if (isNullViewOrModel()) return
        val action: Observable<BaseResponse<*>>
        // The response data is passed to onOrderCreated as a nullable String.
        action = mIModel!!.queryCardRecord(id)

        val subscriber = action.subscribe(
            { handleOrderNoResponse(it) },
            OrderNoErrorHandler()
        )
        mRxManager.add(subscriber)

    }

    private class OrderNoErrorHandler : ErrorConsumer() {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleOrderNoResponse(response: BaseResponse<*>) {
        val code = response.code
        if (HttpUtils.isSuccessCode(code.toInt())) {
            (mIView as MarketDetailView).onOrderCreated(response.data as String?)
        } else {
            ToastUtils.show(StringUtils2.getStrValue(response.message))
        }
    }

    /**
     * onStart and onRefresh are overrides that do nothing in this presenter.
     */
    @Throws(Exception::class)
    override fun onStart() {
    }

    @Throws(Exception::class)
    override fun onRefresh() {
    }

    /**
     * 获取拍卖结果
     */
    override fun loadBargainAuction(auctionId: String) {
        if (isNullViewOrModel()) return
        // On success the result bean goes to showQuota. A failed code gets no toast and no view
        // call.
        val subscriber = mIModel!!.queryCardBalance(auctionId)
            .subscribe(
                { handleAuctionBargainResponse(it) },
                AuctionErrorHandler()
            )
        mRxManager.add(subscriber)
    }

    private class AuctionErrorHandler : ErrorConsumer() {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleAuctionBargainResponse(response: BaseResponse<*>) {
        val code = response.code
        if (HttpUtils.isSuccessCode(code.toInt())) {
            (mIView as MarketDetailView).showQuota(response.data as MarketAuctionBargainBean?)
        }

    }

    /**
     * 构建拍品详情数据
     */
    override fun buildCoinInfo(bean: SKUBean?): List<Emotion> {
        // A null bean gives an empty list. Otherwise the list holds eleven label/value rows in
        // this fixed order, with labels in Chinese.
        val list = ArrayList<Emotion>()
        if (bean == null) {
            return ArrayList()
        }

        list.addBaikeData("发行机构", StringUtils2.getStrValue(bean.issuer))
        list.addBaikeData("年号", StringUtils2.getStrValue(bean.yearNo))
        list.addBaikeData("材质", StringUtils2.getStrValue(bean.materials))
        list.addBaikeData("计划发行量", StringUtils2.getStrValue(bean.planNum))
        list.addBaikeData("报备实铸量", StringUtils2.getStrValue(bean.actualNum))
        list.addBaikeData("重量", StringUtils2.getStrValue(bean.weights))
        list.addBaikeData("质量工艺", StringUtils2.getStrValue(bean.quality))
        list.addBaikeData("规格", StringUtils2.getStrValue(bean.specs))
        list.addBaikeData("成色", StringUtils2.getStrValue(bean.fineness))
        list.addBaikeData("面值", StringUtils2.getStrValue(bean.faceValue))
        list.addBaikeData("造币厂", StringUtils2.getStrValue(bean.madeName))
        return list
    }

    /**
     * Returns the receiver so calls can be chained, though buildCoinInfo ignores the returned
     * value.
     */
    private fun MutableList<Emotion>.addBaikeData(title: String, value: String): MutableList<Emotion> {
        this.add(Emotion(title, value))
        return this
    }

    /**
     * 取消订单
     */
    override fun cancelOrder(id: String) {
        if (isNullViewOrModel()) return
        // TextUtils.isEmpty treats null as empty, so a null or empty id sends no request and calls
        // nothing on the view.
        if (!TextUtils.isEmpty(id)) {
            val action = mIModel!!.cancelOrder(id)
            val subscriber = action.subscribe(
                { handleCancelOrderResponse(it) },
                CancelOrderErrorHandler()
            )
            mRxManager.add(subscriber)
        }
    }

    private class CancelOrderErrorHandler : ErrorConsumer() {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private fun handleCancelOrderResponse(response: BaseResponse<*>) {
        val code = response.code
        if (HttpUtils.isSuccessCode(code.toInt())) {
            (mIView as MarketDetailView).onCancelSuccess()
        } else {
            ToastUtils.show(StringUtils2.getStrValue(response.message))
        }
    }
    /**
     * newInstance only calls the no-argument constructor.
     */
    companion object Factory {
        fun newInstance(): AuctionPresenter {
            return AuctionPresenter()
        }
    }
}
