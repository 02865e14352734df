/*
 * Loads a paged, optionally sorted account list and hands each page to the view. onRefresh resets
 * the page to 1, loadRank builds the query from the current page and sort, and a non-empty page
 * advances the counter so the next call fetches the following page.
 */
package app.auction.presenter

import api.cardservice.CardOptionsApiImpl
import app.card.mvp.CardAccountApi
import app.card.mvp.CardRankPresenter
import app.util2.StringUtils2
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import io.reactivex.rxjava3.functions.Consumer

class SortedListPresenter : CardRankPresenter() {
    /**
     * 描述：用于记录排序时的页码
     */
    private var page: Int = 1

    // 仅在刷新时重置，本类中没有其他用处
    private var pageOffset: Int = 1

    override fun getModel(): CardAccountApi? {
        return CardOptionsApiImpl.create()
    }

    override fun onRefresh() {
        page = 1
        pageOffset = 1
    }

    override fun onStart() {}

    override fun loadRank(sort: Int?) {
        if (isNullViewOrModel) return
        val param = LinkedHashMap<String, String>()
        param["page"] = page.toString()
        param["size"] = "20"
        // Sort 0 adds no sort key, 1 asks for DESC and any other value for ASC.
        when (StringUtils2.safeInt(sort)) {
            0 -> {
            }
            1 -> param["sort"] = "DESC"
            else -> param["sort"] = "ASC"
        }
        mRxManager.add(mIModel.queryAccountInfo(param)!!.subscribe(Consumer { response ->
            val total = response.data?.total
            val dataList = response.data?.list
            // Only the first page clears the view and shows the total; a total of 0 shows the
            // empty view, and an empty later page ends loading without moving the page.
            if (response.data?.pageNum == 1) {
                mIView.onRefreshBeforeClear()
                mIView.showRank(total)
            }
            when {
                total == 0 -> mIView.onEmptyView()
                dataList.isNullOrEmpty() -> mIView.onLoadingEnd()
                else -> {
                    mIView.updateData(dataList)
                    page++
                }
            }
        },object : ErrorConsumer() {
            override fun accept(throwable: Throwable) {
                mIView.onLoadingFail()
                super.accept(throwable)
            }
        }))
    }

    companion object {
        fun create() : SortedListPresenter {
            return SortedListPresenter()
        }
    }
}
