/*
 * Fetches the detail of one special for a detail screen. loadStatement sends a one-row query for
 * the special id. On success it passes the response data to CardSpecialDetailView; otherwise it
 * shows the server message as a toast.
 */
package app.auction.presenter

import com.syvazo.bean.CardSpecialDetailBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import app.card.mvp.CardSpecialDetailView
import app.card.mvp.CardStatementApi
import app.card.mvp.CardStatementPresenter
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import api.cardservice.CardMapQueryServiceImpl
import io.reactivex.rxjava3.functions.Consumer

class SpecialDetailPresenter : CardStatementPresenter() {
    override fun getModel(): CardStatementApi {
        return CardMapQueryServiceImpl.create()
    }

    override fun onStart() {}

    override fun onRefresh() {}

    override fun loadStatement(specialId: String) {
        if (isNullViewOrModel()) {
            return
        }
        // Page 1 and size 1 with the special id. The response is read as a single
        // CardSpecialDetailBean rather than as a list.
        val filter: MutableMap<String, String> = LinkedHashMap()
        filter["page"] = "1"
        filter["size"] = "1"
        filter["specialId"] = specialId
        mRxManager.add((mIModel as CardStatementApi).queryHistory(filter)!!
                .subscribe(
                        Consumer { baseResponse: BaseResponse<CardSpecialDetailBean>? ->
                            val code: Int = baseResponse!!.code
                            // Any non-success code shows the server message, passed through
                            // getStrValue, and leaves the view untouched.
                            if (!HttpUtils.isSuccessCode(code)) {
                                ToastUtils.show(StringUtils2.getStrValue(baseResponse.message))
                                return@Consumer
                            }
                            (mIView as CardSpecialDetailView).showSpecialDetail(baseResponse.data)
                        },
                        SpecialDetailErrorHandler()))
    }

    /**
     * Errors get only ErrorConsumer's shared handling, and the view is not told that the request
     * failed.
     */
    class SpecialDetailErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    companion object Factory {
        fun newInstance(): SpecialDetailPresenter {
            return SpecialDetailPresenter()
        }
    }
}
