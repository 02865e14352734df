/*
 * Loads a filtered card list page by page and looks up a single card by id. setAmount builds the
 * page, size and optional sort parameters. On the first page it clears the view and passes the
 * response total to showAmountError. setAmountMessage routes its reply through handleResult. The
 * page counter is shared with onRefresh, which resets it to 1.
 */
package app.auction.presenter

import app.card.mvp.CardAmountPresenter
import app.card.mvp.CardSearchApi
import api.cardservice.CardQueryApiImpl
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import io.reactivex.rxjava3.functions.Consumer

class OrderListPresenter3 : CardAmountPresenter() {
    /**
     * Next page to request; it rises only after rows arrive.
     */
    private var page = 1

    override fun setAmount(filterIndex: Int?) {
        if (isNullViewOrModel) {
            return
        }

        val map = LinkedHashMap<String?, String?>()
        map.put("page", page.toString())
        map.put("size", "20")
        // The sort is chosen from index: 0 sends no sort, 1 sends DESC, and null or any other
        // value sends ASC. For example, 2 gives sort=ASC.
        val index = StringUtils2.asInteger(filterIndex)
        if (index == null || index != 0) {
            map.put("sort", (if (index == null || index != 1) "ASC" else "DESC"))
        }

        mRxManager.add(mIModel!!.queryCardFilter(map)!!.subscribe(
            Consumer {
                //服务端返回的数据
                val pageNum: Int? = it.data?.pageNum
                val dataTotal: Int? = it.data?.total
                // Only the first page updates the total, so later pages leave the shown amount
                // unchanged.
                if (pageNum == 1) {
                    mIView!!.onRefreshBeforeClear()
                    //更新金额
                    mIView!!.showAmountError(StringUtils2.asInteger(dataTotal))
                }

                //更新列表
                val data = if ((it.data != null)) it.data?.list else null

                // The response code is not checked. A total of 0 shows the empty view and returns
                // before the page counter moves.
                if (dataTotal == 0) {
                    mIView!!.onEmptyView()
                    return@Consumer
                }

                // With a null or empty list and a non-zero total, the view is told that loading
                // has ended.
                if (data.isNullOrEmpty()) {
                    mIView!!.onLoadingEnd()
                } else {
                    mIView!!.updateData(data)

                    page++
                }
            },
            object : ErrorConsumer() {
                override fun accept(throwable: Throwable) {
                    // The view shows the failure before the base ErrorConsumer handles the
                    // throwable.
                    mIView!!.onLoadingFail()

                    super.accept(throwable)
                }
            }
        ))
    }

    /**
     * position is not sent with the request. It is passed back unchanged to showCardAmount when the
     * response code is a success.
     */
    override fun setAmountMessage(cardId: String?, position: Int) {
        if (isNullViewOrModel) {
            return
        }

        mRxManager.add(
            mIModel!!.queryCardSearch(cardId)!!.subscribe(
                Consumer { response: BaseResponse<*> -> handleResult(response, position) },
                DefaultErrorConsumer()
            )
        )
    }

    override fun onStart() {
    }

    override fun getModel(): CardSearchApi? {
        return CardQueryApiImpl.create()
    }

    /**
     * Resets only the counter; the next setAmount fetches page 1.
     */
    override fun onRefresh() {
        //刷新数据时页面数量为最初的第一页
        page = 1
    }

    /**
     * A success code calls showCardAmount with the position; any other code shows the server
     * message as a toast, or an empty one if there is none.
     */
    private fun handleResult(
        baseResponse: BaseResponse<*>,
        position: Int
    ) {
        //代表回包成功
        if (HttpUtils.isSuccessCode(baseResponse.code)) {
            //更新列表
            mIView!!.showCardAmount(position)
        } else {
            ToastUtils.show(StringUtils2.nullToEmpty(baseResponse.message))
        }
    }

    companion object Factory {
        fun create(): OrderListPresenter3 {
            return OrderListPresenter3()
        }
    }
}
