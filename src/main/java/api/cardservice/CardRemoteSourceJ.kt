/*
 * Implements CardQueryApi by sending a source id and an options map to CardApi.getBiddingHistory.
 * It returns the CardRecordBean list response composed with RxSchedulerTransformer.
 */
package api.cardservice

import app.card.mvp.CardQueryApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardRecordBean
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRemoteSourceJ : CardQueryApi {

    /**
     * sourceId is a separate argument alongside the map; AuctionListPresenter also puts the same
     * id into the map under auctionId.
     */
    override fun queryCardBills(sourceId: String, options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardRecordBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getBiddingHistory(sourceId, options)
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object {

        fun create(): CardRemoteSourceJ {
            return CardRemoteSourceJ()
        }

    }

}
