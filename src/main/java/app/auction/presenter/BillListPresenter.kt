/*
 * Loads a paged list of CardNoticeBean items into a loading view, 20 per request. The page field
 * holds the next page to ask for: onRefresh resets it to 1 and reloads, and each successful
 * response with a nonzero total advances it by one. Response flags decide whether the view is
 * cleared first, told the list has ended, shown as empty, or shown as failed.
 */
package app.auction.presenter

import com.syvazo.bean.CardNoticeBean
import app.card.mvp.CardSpecialApi2
import app.card.mvp.CardLoadPresenter
import api.cardservice.CardRemoteSourceB
import app.util2.HttpUtils
import app.util2.StringUtils2
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import io.reactivex.rxjava3.functions.Consumer

class BillListPresenter : CardLoadPresenter() {
    override fun onStart() {

    }


    /**
     * Next page number to request. It starts at 1 and is reset only by onRefresh.
     */
    private var page = 1
    override fun loadCardData() {
        if (isNullViewOrModel || isNullViewOrModel) {
            return
        }
        val queryMap = LinkedHashMap<String, String>()
        queryMap["page"] = page.toString()
        queryMap["type"] = "1"
        queryMap["size"] = "20"
        mRxManager.add(mIModel.queryCardSpecial(queryMap)!!.subscribe(Consumer {
            if (HttpUtils.isSuccessCode(it.code)) {
                // A null data body ends the callback with no view update and no change to page.
                val dataList = it.data as BaseListResponse<CardNoticeBean>? ?: return@Consumer
                // firstPage marks a fresh list, so the old rows are cleared before the new ones
                // are added.
                if (StringUtils2.isTrue(dataList.firstPage)) {
                    mIView.onRefreshBeforeClear()
                }
                if (StringUtils2.safeInt(dataList.total) != 0) {
                    val hasNextPage = StringUtils2.isTrue(dataList.hasNextPage)
                    mIView.updateData(dataList.list)
                    // onLoadingEnd is called here only when no further page exists.
                    if (!hasNextPage) {
                        mIView.onLoadingEnd()
                    }
                    // This is advanced even on the last page; for example, page 3 of 3 loads and
                    // page becomes 4.
                    page++
                } else {
                    mIView.onEmptyView()
                    mIView.onLoadingEnd()
                }
            } else {
                mIView.onLoadingFail()
            }
        }, object : ErrorConsumer() {
            // Network or parse errors mark the load as failed before the base ErrorConsumer
            // handles the throwable.
            override fun accept(t: Throwable) {
                mIView.onLoadingFail()
                super.accept(t)
            }
        }))
    }

    override fun onRefresh() {
        page = 1
        loadCardData()
    }

    override fun getModel(): CardSpecialApi2 {
        return CardRemoteSourceB.create()
    }

    companion object {
        fun create(): BillListPresenter {
            return BillListPresenter()
        }
    }
}
