/*
 * Loads a paged order list into a CardLoadingView using two requests that share one page counter.
 * onConfirm calls queryOrderDetail and onCancel calls queryOrders, each sending pageNum with a
 * pageSize of 20. Their success handlers take the same steps: stop loading, toast a non-success
 * message, hide refresh on a first page, then show the empty view, end the list, or append items,
 * and finally advance pageNum. On a request error each calls onLoadingFail before the base
 * ErrorConsumer runs.
 */
package app.auction.presenter

import app.card.mvp.CardActionPresenter
import app.card.mvp.CardLoadingView
import app.card.mvp.CardOrderApi2
import api.cardservice.CardRemoteSourceC
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardDetailBean
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.functions.Consumer

class PagedListPresenter : CardActionPresenter() {


    /**
     * A 1-based page number sent as "pageNum". onRefresh resets it to 1, and each
     * success-code response from either request advances it.
     */
    private var pageNum = 1;

    override fun getModel(): CardOrderApi2 {
        return CardRemoteSourceC.create()
    }

    override fun onStart() {

    }

    override fun onRefresh() {
        // Only the counter is reset. Neither the view nor any list is cleared here.
        pageNum = 1
    }

    override fun onConfirm() {
        if (isNullViewOrModel()) {
            return
        }
        val paramMap: MutableMap<String, String> = LinkedHashMap()
        paramMap["pageNum"] = pageNum.toString()
        paramMap["pageSize"] = "20"
        // The safe call skips subscribing when the model returns null, and add then receives null.
        mRxManager.add(mIModel.queryOrderDetail(paramMap)?.subscribe(Consumer { baseResponse ->
            handleListResponse(baseResponse);
        }, object : ErrorConsumer() {
            override fun accept(throwable: Throwable) {
                (mIView as CardLoadingView).onLoadingFail()
                super.accept(throwable)
            }
        }))
    }

    override fun onCancel() {
        if (isNullViewOrModel()) {
            return
        }
        val paramMap: MutableMap<String, String> = LinkedHashMap()
        paramMap["pageNum"] = pageNum.toString()
        paramMap["pageSize"] = "20"
        mRxManager.add(mIModel.queryOrders(paramMap)?.subscribe(
            Consumer { baseResponse -> handleMoreResponse(baseResponse) },
            object : ErrorConsumer() {
                override fun accept(throwable: Throwable) {
                    (mIView as CardLoadingView).onLoadingFail()
                    super.accept(throwable)
                }
            }
        ))

    }

    private fun handleListResponse(baseResponse: BaseResponse<*>) {
        (mIView as CardLoadingView).onLoadingFinish()
        if (!HttpUtils.isSuccessCode(baseResponse.code!!)) {
            ToastUtils.show(StringUtils2.nullToEmpty(baseResponse.message))
            return
        }
        // This is an unchecked cast. Null data gives a null listResponse, and the null-safe reads
        // below then treat the page as empty.
        val listResponse = baseResponse.getData() as BaseListResponse<CardDetailBean>?

        val total: Int? = StringUtils2.getIntegerValue(listResponse?.getTotal())
        val isLastPage: Boolean = StringUtils2.isTrue(listResponse?.lastPage)
        if (StringUtils2.isTrue(listResponse?.firstPage)) {
            (mIView as CardLoadingView).hideRefresh()
        }
        // A total of 0 shows the empty view and stops further loading. A null total falls to the
        // list checks.
        if (total != null && total == 0) {
            (mIView as CardLoadingView).onEmptyView()
            (mIView as CardLoadingView).onLoadingEnd()
        } else {
            val auctionOrderListResponseList: List<CardDetailBean>? = listResponse?.list
            //加载到底部
            if (auctionOrderListResponseList == null || auctionOrderListResponseList.isEmpty()) {
                (mIView as CardLoadingView).onLoadingEnd()
            } else {
                //数据更新
                (mIView as CardLoadingView).updateData(auctionOrderListResponseList)
                // A last page still appends its items, then ends loading so no more pages are
                // requested.
                if (isLastPage) {
                    (mIView as CardLoadingView).onLoadingEnd()
                }
            }
        }
        // This runs after every success code, even for an empty or last page. For example, an
        // empty page 3 still moves pageNum to 4. A failure code returns earlier and keeps the
        // page.
        pageNum++
    }

    private fun handleMoreResponse(baseResponse: BaseResponse<*>) {
        (mIView as CardLoadingView).onLoadingFinish()
        if (!HttpUtils.isSuccessCode(baseResponse.code!!)) {
            ToastUtils.show(StringUtils2.nullToEmpty(baseResponse.message))
            return
        }
        val listResponse = baseResponse.getData() as BaseListResponse<CardDetailBean>?

        val total: Int? = StringUtils2.getIntegerValue(listResponse?.getTotal())
        val isLastPage: Boolean = StringUtils2.isTrue(listResponse?.lastPage)
        if (StringUtils2.isTrue(listResponse?.firstPage)) {
            (mIView as CardLoadingView).hideRefresh()
        }
        // This is the inverse of handleListResponse's check, so both handlers send a null total to
        // the list checks and a total of 0 to the empty view.
        if (total == null || total != 0) {
            val auctionOrderListResponseList: List<CardDetailBean>? = listResponse?.list
            //加载到底部
            if (auctionOrderListResponseList == null || auctionOrderListResponseList.isEmpty()) {
                (mIView as CardLoadingView).onLoadingEnd()
            } else {
                //数据更新
                (mIView as CardLoadingView).updateData(auctionOrderListResponseList)
                if (isLastPage) {
                    (mIView as CardLoadingView).onLoadingEnd()
                }
            }
        } else {
            (mIView as CardLoadingView).onEmptyView()
            (mIView as CardLoadingView).onLoadingEnd()
        }
        // As in handleListResponse, the page advances after any success code, whatever the list
        // held.
        pageNum++
    }

    companion object Factory {
        fun create(): PagedListPresenter {
            return PagedListPresenter()
        }
    }

}
