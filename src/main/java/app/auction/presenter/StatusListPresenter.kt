/*
 * Loads paged special cards filtered by status and hands each page to the view. onRefresh resets
 * the page to 1, and only a non-empty page moves it forward.
 */
package app.auction.presenter

import api.cardservice.CardRemoteSourceI
import app.card.mvp.CardTypePresenter
import app.card.mvp.SpecialCardApi
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import io.reactivex.rxjava3.functions.Consumer

class StatusListPresenter : CardTypePresenter() {

    /**
     * 描述：用于记录页码
     */
    private var page: Int = 1

    override fun getModel(): SpecialCardApi? {
        return CardRemoteSourceI.create()
    }

    override fun onRefresh() {
        page = 1
    }

    override fun onStart() {}

    override fun setCardType(type: Int?) {
        if (isNullViewOrModel) return

        val cardTypeService = mIModel as SpecialCardApi
        val param = LinkedHashMap<String, String>()
        param["page"] = page.toString()
        param["size"] = "20"
        // Type 1 requests status 4 only; any other type, null included, requests statuses 0 to 3
        // as one comma-separated value.
        if (type == 1) {
            param["status"] = "4"
        } else {
            param["status"] = "0,1,2,3"
        }
        mRxManager.add(cardTypeService.getSpecialCards(param)!!.subscribe(Consumer { response ->
            if (response.data?.pageNum == 1) {
                mIView.onRefreshBeforeClear()
            }
            val total = response.data?.total
            val info = response.data?.list
            // A total of 0 is checked before the list, so an empty result shows the empty view
            // rather than ending the load.
            if (total == 0) {
                mIView.onEmptyView()
            } else if (info.isNullOrEmpty()) {
                mIView.onLoadingEnd()
            } else {
                mIView.updateData(info)
                page++
            }
        },LoadErrorConsumer()))
    }

    companion object {
        fun create(): StatusListPresenter = StatusListPresenter()
    }

    /**
     * Only defers to the base error handling, so the view gets no failure callback here.
     */
    private class LoadErrorConsumer : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }
}
