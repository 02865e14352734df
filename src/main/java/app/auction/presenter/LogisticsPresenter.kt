/*
 * Shows payment records for buy orders, and page info for a single order. resetPage requests the
 * current page with a size of 1000, clears the view, and then shows either the rows or the empty
 * view. onRefresh sets page to 1 and calls resetPage. loadPageSize checks one order's detail and,
 * on success, forwards the caller's own number and pageSize to the view.
 */
package app.auction.presenter

import app.card.mvp.CardBuyOrderApi
import app.card.mvp.CardTransferPresenter
import api.cardservice.CardRemoteSourceE
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import io.reactivex.rxjava3.functions.Consumer

class LogisticsPresenter : CardTransferPresenter() {
    override fun loadPageSize(orderNo: String?, number: Int, pageSize: Int) {
        mRxManager.add(mIModel.getBuyOrderDetail(orderNo)!!.subscribe(Consumer { result ->
            if (HttpUtils.isSuccessCode(result.code)) {
                mIView.showPageInfo(number, pageSize)
            } else {
                ToastUtils.show(StringUtils2.orEmpty(result.message))
            }
        }, LogisticsErrorHandler()))
    }


    private var page = 1
    override fun resetPage() {
        if (isNullViewOrModel) {
            return
        }
        val map = LinkedHashMap<String, String>()
        map["page"] = page.toString()
        map["size"] = "1000"
        mRxManager.add(mIModel.getBuyOrderPayList(map)!!.subscribe(Consumer {
            // This runs before the data is checked, so the old rows are cleared even when the
            // empty view follows.
            mIView.onRefreshBeforeClear()
            val dataList: BaseListResponse<*>? = it.data
            // A null body gives null != 0, which is true, but the list check then fails. So null
            // data, a zero total and an empty list all lead to the empty view.
            if (dataList?.total != 0 && dataList?.list?.isNotEmpty() == true) {
                mIView.updateData(dataList.list)
                mIView.onLoadingEnd()
            } else {
                mIView.onEmptyView()
            }
        }, object : ErrorConsumer() {
            override fun accept(t: Throwable) {
                mIView.onLoadingFail()
                super.accept(t)
            }
        }))
    }

    override fun onStart() {
    }

    override fun onRefresh() {
        page = 1
        resetPage()
    }

    override fun getModel(): CardBuyOrderApi {
        return CardRemoteSourceE.create()
    }

    private class LogisticsErrorHandler : ErrorConsumer()

    companion object {
        fun create(): LogisticsPresenter {
            return LogisticsPresenter()
        }
    }
}
