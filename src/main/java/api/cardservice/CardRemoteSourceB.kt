/*
 * Serves CardSpecialApi2 by passing the query map unchanged to CardApi.getNotices and returning
 * that Observable composed with RxSchedulerTransformer. The class holds no fields, so its
 * instances are interchangeable.
 */
package api.cardservice

import app.card.mvp.CardSpecialApi2
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardNoticeBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRemoteSourceB : CardSpecialApi2 {

    /**
     * The CardApi client is requested from RetrofitClientFactory for the fixed service base
     * address on each call.
     */
    override fun queryCardSpecial(option: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardNoticeBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
            .getNotices(option)
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object {

        fun create(): CardRemoteSourceB {
            return CardRemoteSourceB()
        }

    }

}
