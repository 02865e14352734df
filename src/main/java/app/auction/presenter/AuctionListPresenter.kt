/*
 * Loads auction records page by page; getModel supplies a CardRemoteSourceJ, and loadRecords
 * queries mIModel with page, size 20 and the auction id. Results go to the view, and pageIndex
 * advances only after a non-empty page. onRefresh resets pageIndex to 1 and must run before
 * loadRecords for a refresh to start over. The view is cleared whenever the server reports pageNum
 * 1.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardRemoteSourceJ
import app.card.mvp.CardDrawPresenter
import app.card.mvp.CardQueryApi
import com.syvazo.bean.CardRecordBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * 拍卖单列表
 */
class AuctionListPresenter : CardDrawPresenter() {

    /**
     * Next page to request; it starts at 1 and goes up by one after each page that returns rows.
     */
    private var pageIndex: Int = 1

    override fun getModel(): CardQueryApi {
        return CardRemoteSourceJ.create()
    }

    override fun onStart() {
    }

    override fun loadRecords(auctionId: String?) {
        if (isNullViewOrModel() || TextUtils.isEmpty(auctionId)) {
            return
        }
        val searchOpt = mutableMapOf<String, String>()
        searchOpt["page"] = pageIndex.toString()
        searchOpt["size"] = (20).toString()
        searchOpt["auctionId"] = auctionId!!

        mRxManager.add(mIModel.queryCardBills(auctionId, searchOpt)!!
            .subscribe(object : Consumer<Any> {
                override fun accept(o: Any) {
                    val response = o as BaseResponse<*>
                    val data = response.data as BaseListResponse<CardRecordBean>?
                    if (data?.pageNum == 1) {
                        mIView.onRefreshBeforeClear()
                    }
                    // A total of 0 shows the empty view and returns without advancing the page.
                    // When data is null, both checks are false, and the list check ends loading.
                    if (data?.total == 0) {
                        mIView.onEmptyView()
                        return
                    }
                    var list = data?.list
                    // An empty page ends loading but leaves pageIndex unchanged, so the next call
                    // requests that same page again.
                    if (list == null || list.isEmpty()) {
                        mIView.onLoadingEnd()
                        return
                    }
                    mIView.updateData(list)
                    pageIndex++
                }
            }, object : ErrorConsumer() {
                override fun accept(throwable: Throwable) {
                    mIView.onLoadingFail()
                    super.accept(throwable)
                }
            }))
    }

    override fun onRefresh() {
        pageIndex =1
    }

    companion object {

        fun create(): AuctionListPresenter {
            return AuctionListPresenter()
        }
    }


}
