/*
 * Serves one detail screen through a CardTransferApi model. Three independent requests each check
 * that a view and model are attached and register their subscription with mRxManager. On a success
 * code each calls a single CardSpecialDetailPage method; on a failure code it shows the server
 * message as a toast. No state is kept between calls, so onStart and onRefresh do nothing, and
 * each request's errors go to its own ErrorConsumer subclass that defers to the base behavior.
 */
package app.auction.presenter

import api.cardservice.CardRecordListServiceImpl
import app.card.mvp.CardSpecialDetailPage
import app.card.mvp.CardSpecialDetailPresenter
import app.card.mvp.CardTransferApi
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.syvazo.bean.CardSpecialBean
import com.syvazo.bean.CardSpecialDetailBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import org.json.JSONObject

class SpecialPresenter : CardSpecialDetailPresenter() {

    companion object {
        fun newInstance(): SpecialPresenter {
            return SpecialPresenter()
        }

        /**
         * Success only hides the view's special section; the response data is not read.
         */
        private fun handleCardResponse(self: SpecialPresenter, baseResponse: BaseResponse<*>) {
            val code = baseResponse.code
            if (HttpUtils.isSuccessCode(code)) {
                (self.mIView as CardSpecialDetailPage).hideSpecial()
            } else {
                ToastUtils.showToast(StringUtils2.getStrValue(baseResponse.message))
            }
        }

        /**
         * Success calls showSpecialEmpty; the response data is not read.
         */
        private fun handleSpecialUpdate(self: SpecialPresenter, baseResponse: BaseResponse<*>) {
            val code = baseResponse.code
            if (HttpUtils.isSuccessCode(code)) {
                (self.mIView as CardSpecialDetailPage).showSpecialEmpty()
            } else {
                ToastUtils.showToast(StringUtils2.getStrValue(baseResponse.message))
            }
        }
    }

    override fun loadSpecialDetail(specialId: String?) {
        if (isNullViewOrModel()) {
            return
        }

        mRxManager.add((mIModel as CardTransferApi)
                .queryTransfer(specialId)!!
                .subscribe(
                        { baseResponse -> handleCardResponse(this, baseResponse) },
                        SpecialErrorHandler()))
    }

    /**
     * Requests page 1 with size 1 filtered by specialId and passes the raw data to showSpecialInfo
     * on success.
     */
    override fun loadSpecialList(specialId: String) {
        if (isNullViewOrModel()) {
            return
        }

        val params = mutableMapOf<String, String>()
        params["page"] = "1"
        params["size"] = "1"
        params["specialId"] = specialId

        mRxManager.add((mIModel as CardTransferApi)
                .queryTransferList(params)!!
                .subscribe(
                        { baseResponse ->
                            val code = baseResponse.code
                            if (HttpUtils.isSuccessCode(code)) {
                                (mIView as CardSpecialDetailPage).showSpecialInfo(baseResponse.data)
                            } else {
                                ToastUtils.showToast(StringUtils2.getStrValue(baseResponse.message))
                            }
                        },
                        SpecialDetailErrorHandler()))
    }

    /**
     * Sends id and the bid start and end times as a JSON body. A null bean still sends all three
     * keys, each value being StringUtils2.getStrValue of null.
     */
    override fun updateSpecial(bean: CardSpecialBean?) {
        if (isNullViewOrModel()) {
            return
        }

        val jsonObject = JSONObject()
        jsonObject.put("id", StringUtils2.getStrValue(bean?.id))
        jsonObject.put("bidStartTime", StringUtils2.getStrValue(bean?.bidStartTime))
        jsonObject.put("bidEndTime", StringUtils2.getStrValue(bean?.bidEndTime))

        mRxManager.add((mIModel as CardTransferApi)
                .updateSpecialTime(HttpUtils.buildJsonBody(jsonObject.toString()))!!
                .subscribe(
                        { baseResponse -> handleSpecialUpdate(this, baseResponse) },
                        SpecialUpdateErrorHandler()))
    }

    override fun getModel(): CardTransferApi? {
        return CardRecordListServiceImpl.create()
    }

    override fun onStart() {}

    override fun onRefresh() {}

    private class SpecialErrorHandler : ErrorConsumer() {
        @Throws(Throwable::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private class SpecialDetailErrorHandler : ErrorConsumer() {
        @Throws(Throwable::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    private class SpecialUpdateErrorHandler : ErrorConsumer() {
        @Throws(Throwable::class)
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }
}
