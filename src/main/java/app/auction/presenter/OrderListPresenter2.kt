/*
 * Loads sale bills filtered by one status and feeds them to the view in 20-row pages. onRefresh
 * resets the page counter, and each response with rows advances it. So a refresh followed by
 * repeated calls walks pages 1, 2 and 3 for one status.
 */
package app.auction.presenter

import com.syvazo.bean.CardLogisticsOrderBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.lansalix.ylxcommonlib.modle.BaseResponse
import app.card.mvp.CardBaseView
import app.card.mvp.CardSaleBillApi
import app.card.mvp.CardStatusPresenter
import api.cardservice.CardRemoteSourceA
import io.reactivex.rxjava3.functions.Consumer

class OrderListPresenter2 : CardStatusPresenter() {
    override fun getModel(): CardSaleBillApi {
        return CardRemoteSourceA.create()
    }

    private var page = 1

    override fun onStart() {}

    override fun onRefresh() {
        page = 1
    }

    override fun showCardStatus(status: Int) {
        if (isNullViewOrModel()) {
            return
        }
        // The query keys go in the order page, size, status, and size is fixed at 20.
        val filter: MutableMap<String, String> = LinkedHashMap<String, String>()
        filter["page"] = "" + page
        filter["size"] = 20.toString() + ""
        filter["status"] = status.toString() + ""
        mRxManager.add((mIModel as CardSaleBillApi).fetchCardSaleBills(filter)!!.subscribe(Consumer { tCardListBaseResponseBaseResponse: BaseResponse<BaseListResponse<CardLogisticsOrderBean>>? ->
            if (tCardListBaseResponseBaseResponse!!.data?.pageNum == 1) {
                mIView!!.onRefreshBeforeClear()
            }
            val total: Int? = tCardListBaseResponseBaseResponse.data?.total
            val list: List<*>? = tCardListBaseResponseBaseResponse.data?.list
            // A missing data block leaves total null, not 0. That skips the empty view, and with
            // no list either, the call ends in onLoadingEnd.
            if (total == 0) {
                mIView!!.onEmptyView()
                return@Consumer
            }
            if (list != null && !list.isEmpty()) {
                mIView!!.updateData(list)
                //如果加载完成，则请求下一页
                page++
                return@Consumer
            }
            mIView!!.onLoadingEnd()
        }, object : ErrorConsumer() {
            override fun accept(throwable: Throwable) {
                // A failed request shows the loading-failure state before ErrorConsumer's shared
                // handling runs.
                mIView!!.onLoadingFail()
                super.accept(throwable)
            }
        }))
    }

    companion object Factory {
        fun newInstance(): OrderListPresenter2 {
            return OrderListPresenter2()
        }
    }
}
