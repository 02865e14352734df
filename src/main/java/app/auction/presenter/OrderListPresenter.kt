/*
 * Loads a paged list for a CardTabView, 20 items per request, filtered by a status code mapped
 * from the sort type. page starts at 1 and goes back to 1 on onRefresh. It advances only after a
 * request returns a non-empty list, so repeated setSortType calls fetch successive pages.
 */
package app.auction.presenter

import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardSpecialBean
import com.lansalix.ylxcommonlib.modle.BaseResponse
import app.card.mvp.CardFeeApi
import app.card.mvp.CardSortPresenter
import app.card.mvp.CardTabView
import api.cardservice.CardOptionsServiceImpl
import java.util.LinkedHashMap

class OrderListPresenter : CardSortPresenter() {
    private var page = 1
    override fun getModel(): CardFeeApi =
        CardOptionsServiceImpl.create()

    override fun onStart() {}
    override fun onRefresh() {
        page = 1
    }
    override fun setSortType(sortType: Int) {
        if (isNullViewOrModel) {
            return
        }
        val map = LinkedHashMap<String, String>()
        map["page"] = page.toString()
        map["size"] = 20.toString()
        map["status"] = when(sortType){
            0 -> "2"
            1 -> "1"
            else -> "3"
        }
        // When the response reports page number 1, the view is cleared first, so a refreshed list
        // replaces the old rows instead of adding to them.
        mRxManager.add(mIModel.queryList(map).subscribe(
            { response: BaseResponse<*> ->
                if ((response.data as BaseListResponse<*>?)?.getPageNum() === 1) {
                    (mIView as CardTabView).onRefreshBeforeClear()
                }
                val total: Int? = (response.data as BaseListResponse<*>?)?.getTotal()
                val list =
                    (response.data as BaseListResponse<CardSpecialBean>?)?.getList()
                // A total of 0 shows the empty view. A non-zero total with a null or empty page
                // ends loading; for example, with 40 items and size 20, page 3 comes back empty
                // and triggers onLoadingEnd.
                if (total === 0) {
                    (mIView as CardTabView).onEmptyView()
                } else if (list.isNullOrEmpty()) {
                    (mIView as CardTabView).onLoadingEnd()
                } else {
                    (mIView as CardTabView).updateData(list)
                    page++
                }
            },
            object : ErrorConsumer() {
                // A failure tells the view that loading failed, then runs the default
                // ErrorConsumer handling. page is left unchanged, so a retry asks for the same
                // page.
                override fun accept(throwable: Throwable) {
                    (mIView as CardTabView).onLoadingFail()
                    super.accept(throwable)
                }
            }
        ))
    }

    companion object {
        /**
         * Each call builds a new presenter with page reset to 1.
         */
        fun create(): OrderListPresenter {
            return OrderListPresenter()
        }
    }
}
