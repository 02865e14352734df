/*
 * Loads a paged list of merchant messages and looks up a single merchant message, updating a
 * CardMerchantView. commitCommission builds its query from the page counter, a user id, a status
 * and an optional keyword. It checks the response code before any list handling. onRefresh resets
 * the counter to 1, and each page that returns items advances it by one. Thrown errors in both
 * requests mark loading as failed and then go to the base ErrorConsumer.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardQueryOptionApiImpl
import app.card.mvp.CardCommissionPresenter
import app.card.mvp.CardMerchantView
import app.card.mvp.MerchantMsgApi
import app.util2.HttpUtils
import app.util2.StringUtils2
import com.syvazo.bean.CardMerchantMsgBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

class MerchantMessagePresenter : CardCommissionPresenter() {
    /**
     * The page commitCommission asks for next. onRefresh resets it to 1, and it rises only after a
     * page that returned items.
     */
    private var page = 1

    companion object {
        fun create(): MerchantMessagePresenter = MerchantMessagePresenter()
    }

    override fun getModel(): MerchantMsgApi = CardQueryOptionApiImpl.create()
    override fun onStart() = Unit
    override fun onRefresh() { page = 1 }

    override fun commitCommission(start: Int?, end: String?, keyword: String?) {
        if (isNullViewOrModel) return
        val params = mutableMapOf<String, String>(
            "page" to "${page}",
            "size" to "20",
            "userId" to StringUtils2.nullToEmpty(end),
            "status" to StringUtils2.orDefault(start).toString()
        ).also {
            if (!TextUtils.isEmpty(keyword)) it["searchName"] = keyword!!
        }
        mRxManager.add(
            mIModel.queryMerchantMsgs(params)!!.subscribe(
                { response ->
                    if (!HttpUtils.isSuccessCode(response.code.toInt())) {
                        (mIView as CardMerchantView).onLoadingFail()
                        return@subscribe
                    }
                    val next = response.data?.pageNum
                    if (next != null && next == 1) {
                        (mIView as CardMerchantView).onRefreshBeforeClear()
                    }
                    val count = response.data?.total
                    val items = response.data?.list
                    // A total of 0 shows the empty view. Returned items are appended and advance
                    // page. A null or empty list with any other total only ends loading.
                    if (count == 0) {
                        (mIView as CardMerchantView).onEmptyView()
                    } else if (items != null && items.isNotEmpty()) {
                        (mIView as CardMerchantView).updateData(items)
                        page++
                    } else {
                        (mIView as CardMerchantView).onLoadingEnd()
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(error: Throwable) {
                        (mIView as CardMerchantView).onLoadingFail()
                        super.accept(error)
                    }
                }))
    }

    override fun getMerchantMsg(keywordName: String?) {
        // Passes data to showMerchantMsg only on a success code. Any other code leaves the view
        // unchanged, while a thrown error marks loading as failed.
        mRxManager.add(
            mIModel.getMerchantMsg(StringUtils2.nullToEmpty(keywordName))!!.subscribe(
                { response ->
                    if (HttpUtils.isSuccessCode(response.code.toInt())) {
                        (mIView as CardMerchantView).showMerchantMsg(response.data)
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(error: Throwable) {
                        (mIView as CardMerchantView).onLoadingFail()
                        super.accept(error)
                    }
                }))
    }
}
