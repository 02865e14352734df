/*
 * Turns view requests into calls on a card-list service and reports each result to a
 * CardPromoView. sortByRange is the paged path: it builds a query from the page counter, tells the
 * view to clear when page 1 comes back, and advances the counter after each page that has items.
 * onRefresh sets the counter back to 1, so it must run before a reload from the top. The other
 * three requests send one or two strings and pass the caller's id or position back on success.
 * Otherwise they toast the server message. Every subscription is added to mRxManager.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardListServiceImpl
import app.card.mvp.CardGradePresenter
import app.card.mvp.CardPromoView
import app.card.mvp.CardUnbindApi
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

class AuctionListPresenter4 : CardGradePresenter() {
    /**
     * The next page sortByRange asks for. It starts at 1, onRefresh resets it to 1, and it rises
     * by one after each page that returned items.
     */
    private var page = 1

    companion object {
        fun create(): AuctionListPresenter4 = AuctionListPresenter4()
    }

    override fun getModel(): CardUnbindApi = CardListServiceImpl.create()
    override fun onStart() { }
    override fun onRefresh() { page = 1 }

    override fun sortBy(id: Int, cleanCode: String?) {
        // Returns without sending a request when the view or model is missing or when the code is
        // null or empty.
        if (isNullViewOrModel || TextUtils.isEmpty(cleanCode)) return
        // The caller's id is passed unchanged to onLoadPageResult, so the view can tell which
        // entry the answer belongs to.
        mRxManager.add(
            mIModel.submitUnbindCode(cleanCode)!!.subscribe(
                { it -> onLoadPageResult(id, it) }, PageErrorHandler()))
    }

    override fun sortByOrder(id: Int, orderId: String?) {
        if (isNullViewOrModel || TextUtils.isEmpty(orderId)) return
        mRxManager.add(
            mIModel.queryUnbindCode(orderId)!!.subscribe(
                { it -> onLoadCountResult(id, it) }, CountErrorHandler()))
    }

    override fun sortByRange(orderStatus: Int, orderTime: String?, orderType: String?) {
        if (isNullViewOrModel || TextUtils.isEmpty(orderTime)) return
        // Each page asks for 20 rows. orderTime is sent as specialId, and orderType is sent as
        // searchName only when it is not empty.
        val params = mutableMapOf<String, String>(
            "page" to "${page}",
            "size" to "20",
            "specialId" to orderTime!!
        ).also { map ->
            if (!TextUtils.isEmpty(orderType)) map["searchName"] = orderType!!
            // Map the filter index to the request's status value
            map["status"] = when (orderStatus) {
                // For example, orderStatus 3 sends status "1" and orderStatus 1 sends "7". Any
                // index outside 1 to 5 takes the else branch.
                1 -> "7"
                2 -> "5"
                3 -> "1"
                4 -> "2"
                5 -> "3"
                else -> ""
            }
        }
        mRxManager.add(
            mIModel.submitUnbind(params)!!.subscribe(
                { response ->
                    val next = response.data?.pageNum
                    // A response for page 1 starts a fresh list, so the view clears its old rows
                    // before the rows below are added.
                    if (next != null && next == 1) {
                        (mIView as CardPromoView).onRefreshBeforeClear()
                    }
                    val count = response.data?.total
                    val items = response.data?.list
                    // A total of 0 shows the empty view. A non-empty list is appended and advances
                    // page. A null or empty list with any other total ends loading and leaves page
                    // where it is.
                    if (count == 0) {
                        (mIView as CardPromoView).onEmptyView()
                    } else if (items != null && items.isNotEmpty()) {
                        (mIView as CardPromoView).updateData(items)
                        page++
                    } else {
                        (mIView as CardPromoView).onLoadingEnd()
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(error: Throwable) {
                        (mIView as CardPromoView).onLoadingFail()
                        // The view is marked as failed before the base ErrorConsumer handles the
                        // throwable.
                        super.accept(error)
                    }
                }))
    }

    override fun sortByRangeOrder(position: Int, orderTime: String?, orderCode: String?) {
        if (isNullViewOrModel || TextUtils.isEmpty(orderTime) || TextUtils.isEmpty(orderCode)) return
        // Both values have already been checked as non-empty, so toString sends the original
        // strings.
        val params = mapOf("userEndTime" to orderTime.toString(), "auctionId" to orderCode.toString())
        mRxManager.add(
            mIModel.queryUnbind(params)!!.subscribe(
                { it -> onUpdateResult(position, it) }, UpdateErrorHandler()))
    }

    private fun onLoadPageResult(id: Int, response: BaseResponse<*>) {
        // The code is converted with toInt before the success check. On failure, the server
        // message passes through nullToEmpty before it is toasted.
        if (HttpUtils.isSuccessCode(response.code.toInt())) {
            (mIView as CardPromoView).showPromoStatus(id)
        } else {
            ToastUtils.show(StringUtils2.nullToEmpty(response.message))
        }
    }

    private fun onLoadCountResult(id: Int, response: BaseResponse<*>) {
        if (HttpUtils.isSuccessCode(response.code.toInt())) {
            (mIView as CardPromoView).showPromo(id)
        } else {
            ToastUtils.show(StringUtils2.nullToEmpty(response.message))
        }
    }

    /**
     * On success this shows a fixed toast, tells the view the position, and returns, so the server
     * message is toasted only on failure.
     */
    private fun onUpdateResult(position: Int, response: BaseResponse<*>) {
        if (HttpUtils.isSuccessCode(response.code.toInt())) {
            ToastUtils.show("修改成功")
            (mIView as CardPromoView).showPromoCount(position)
            return
        }
        ToastUtils.show(StringUtils2.nullToEmpty(response.message))
    }

    /**
     * None of the three handlers adds behaviour. Each one only forwards to ErrorConsumer's accept.
     */
    private class PageErrorHandler : ErrorConsumer() {
        override fun accept(error: Throwable) = super.accept(error)
    }

    private class CountErrorHandler : ErrorConsumer() {
        override fun accept(error: Throwable) = super.accept(error)
    }

    private class UpdateErrorHandler : ErrorConsumer() {
        override fun accept(error: Throwable) = super.accept(error)
    }
}
