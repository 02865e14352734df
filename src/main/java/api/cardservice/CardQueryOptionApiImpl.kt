/*
 * Implements MerchantMsgApi with a merchant-detail lookup and a special-list query. Both are
 * CardApi calls on a new client for the hard-coded card-service base URL, composed with
 * RxSchedulerTransformer.transformer().
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.MerchantMsgApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardMerchantMsgBean
import com.syvazo.bean.CardSpecialBean
import io.reactivex.rxjava3.core.Observable

class CardQueryOptionApiImpl : MerchantMsgApi {
    /**
     * The parameter and return types here are non-null, so Kotlin callers cannot pass a null id to
     * getMerchantDetail.
     */
    override fun getMerchantMsg(data: String): Observable<BaseResponse<CardMerchantMsgBean>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getMerchantDetail(data).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * The map's keys are non-null String, unlike the Map<String?, Any?> used by sibling list
     * queries.
     */
    override fun queryMerchantMsgs(options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardSpecialBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getSpecialList(options).compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardQueryOptionApiImpl {
            return CardQueryOptionApiImpl()
        }
    }
}
