/*
 * Implements CardAccountApi with a single query. queryAccountInfo hands its options map to
 * CardApi.getTransactions on a new client for the hard-coded card-service base URL. It composes
 * the result with RxSchedulerTransformer.transformer(), and Factory.create() supplies new
 * instances.
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardAccountApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardDetailBean
import io.reactivex.rxjava3.core.Observable

class CardOptionsApiImpl : CardAccountApi {
    override fun queryAccountInfo(options: Map<String?, Any?>): Observable<BaseResponse<BaseListResponse<CardDetailBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getTransactions(options).compose(RxSchedulerTransformer.transformer())
    }
    companion object Factory {
        fun create(): CardOptionsApiImpl {
            return CardOptionsApiImpl()
        }
    }
}
