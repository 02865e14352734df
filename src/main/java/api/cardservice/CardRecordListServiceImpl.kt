/*
 * Implements CardTransferApi with four pass-throughs to CardApi. queryTransfer maps to
 * cancelAudit, submitTransfer to submitTransfer, updateSpecialTime to updateSpecial and
 * queryTransferList to getSpecialsDetail. Each method gets its CardApi from RetrofitClientFactory
 * and composes RxSchedulerTransformer.
 */
package api.cardservice

import app.card.mvp.CardTransferApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSpecialDetailBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import okhttp3.RequestBody

class CardRecordListServiceImpl : CardTransferApi {
    companion object {
        fun create(): CardRecordListServiceImpl = CardRecordListServiceImpl()
    }

    /**
     * A nullable string is forwarded to cancelAudit without checks.
     */
    override fun queryTransfer(params: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .cancelAudit(params)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * The caller builds the RequestBody; a null value is forwarded as-is.
     */
    override fun submitTransfer(params: RequestBody?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .submitTransfer(params)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * Takes a RequestBody like submitTransfer, but targets updateSpecial.
     */
    override fun updateSpecialTime(params: RequestBody?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .updateSpecial(params)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * Matches CardMapQueryServiceImpl.queryHistory endpoint for endpoint.
     */
    override fun queryTransferList(params: Map<String, *>?): Observable<BaseResponse<CardSpecialDetailBean>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getSpecialsDetail(params)
                .compose(RxSchedulerTransformer.create())
    }
}
