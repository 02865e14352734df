/*
 * Implements CardSearchApi with two CardApi calls at the hard-coded card-service base URL. Each
 * call runs on a new client and is composed with RxSchedulerTransformer.transformer().
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardSearchApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardDetailBean
import io.reactivex.rxjava3.core.Observable

class CardQueryApiImpl : CardSearchApi {
    /**
     * queryCardSearch forwards key to deleteAttention, the same call that
     * CardLookupApiImpl.queryBill makes. It returns an untyped BaseResponse<*>.
     */
    override fun queryCardSearch(key: String?): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").deleteAttention(key).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * The options map goes to getAttentionList unchanged.
     */
    override fun queryCardFilter(options: Map<String?, Any?>): Observable<BaseResponse<BaseListResponse<CardDetailBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getAttentionList(options).compose(RxSchedulerTransformer.transformer())
    }
    companion object Factory {
        fun create(): CardQueryApiImpl {
            return CardQueryApiImpl()
        }
    }
}
