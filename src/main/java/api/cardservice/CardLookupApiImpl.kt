/*
 * Implements CardPayApi with two calls against the hard-coded card-service base URL. Each call
 * builds a new client through RetrofitClientFactory.create and is composed with
 * RxSchedulerTransformer.transformer().
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardPayApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardDetailBean
import io.reactivex.rxjava3.core.Observable

class CardLookupApiImpl : CardPayApi {
    /**
     * The options map goes to CardApi.getMyAttention as given, and its type allows null keys and
     * values.
     */
    override fun queryBills(options: Map<String?, Any?>): Observable<BaseResponse<BaseListResponse<CardDetailBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
                .getMyAttention(options)
                .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * queryBill forwards id, which may be null, to CardApi.deleteAttention. It returns a wildcard
     * BaseResponse<*>, so callers get no typed payload.
     */
    override fun queryBill(id: String?): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
                .deleteAttention(id)
                .compose(RxSchedulerTransformer.transformer())
    }
    companion object Factory {
        fun create(): CardLookupApiImpl {
            return CardLookupApiImpl()
        }
    }
}
