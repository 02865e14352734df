/*
 * Implements CardBindApi over CardApi auction endpoints. queryBind fetches a paged CardDetailBean
 * list from getPriceAuctionList, while queryBindCode sends an auction id to downAuction and
 * submitBind sends one to deleteAuction. Each call builds its client through
 * RetrofitClientFactory, composes with RxSchedulerTransformer and keeps no state.
 */
package api.cardservice

import app.card.mvp.CardBindApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardDetailBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRemoteSourceH : CardBindApi {

    override fun queryBind(options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardDetailBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getPriceAuctionList(options)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * auctionId may be null and is forwarded without a check; the result payload is untyped, so
     * callers must cast it.
     */
    override fun queryBindCode(auctionId: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").downAuction(auctionId)
            .compose(RxSchedulerTransformer.transformer())
    }

    override fun submitBind(auctionId: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").deleteAuction(auctionId)
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object {

        fun  create(): CardRemoteSourceH {
            return CardRemoteSourceH()
        }

    }
    
}
