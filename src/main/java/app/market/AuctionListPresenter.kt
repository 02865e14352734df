/*
 * Loads the bargaining records of one auction a page at a time and passes each page to the view.
 * loadAuctionItems builds its query from the page counter. The counter moves on only after a
 * non-empty page arrives, and onRefresh sets it back to 1, so a refresh has to call onRefresh
 * before loadAuctionItems. Each request is registered with mRxManager.
 */
package app.market

import app.card.api.BargainingRecordModel
import app.card.api.BargainingRecordPresenter
import app.card.remote.CardQueryImpl
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

class AuctionListPresenter : BargainingRecordPresenter() {

    /**
     * Page number sent with the next request. It starts at 1 and is only changed by a non-empty
     * response or by onRefresh.
     */
    private var page = 1

    override fun getModel(): BargainingRecordModel {
        return CardQueryImpl.create()
    }

    override fun loadAuctionItems(auctionId: String) {
        if (isNullViewOrModel()) {
            return
        }
        val map: MutableMap<String?, String> = mutableMapOf()
        map["page"] = this.page.toString()
        map["size"] = "20"
        map["auctionId"] = auctionId

        mRxManager.add(
            ((mIModel as BargainingRecordModel).queryCards(map) as io.reactivex.rxjava3.core.Observable<com.lansalix.ylxcommonlib.modle.BaseResponse<com.ralmetro.bean.MarketSearchBaseListBean<com.ralmetro.bean.MarketRecordBean>>>)
                .subscribe({
                    // The response's own pageNum decides whether the view is cleared, so a first
                    // page clears old rows before new ones are added.
                    if (it.data?.pageNum == 1) {
                        mIView.onRefreshBeforeClear()
                    }
                    val total = it.data?.total
                    val list = it.data?.list
                    // A total of 0 means no records at all. A non-zero total with an empty list
                    // means the pages are used up, so the view is told loading has ended and the
                    // page stays the same.
                    if (total == 0) {
                        mIView.onEmptyView()
                    } else if (list == null || list.isEmpty()) {
                        mIView.onLoadingEnd()
                    } else {
                        mIView.updateData(list as MutableList<Any?>)
                        page++
                    }
                }, object : ErrorConsumer() {
                    override fun accept(t: Throwable) {
                        // The view is told about the failure before the default error handling
                        // runs, and page is not advanced, so a retry asks for the same page again.
                        mIView.onLoadingFail();
                        super.accept(t);
                    }
                })
        )
    }

    override fun onStart() {
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        this.page = 1
    }

    companion object {
        fun create(): AuctionListPresenter {
            return AuctionListPresenter()
        }
    }
}
