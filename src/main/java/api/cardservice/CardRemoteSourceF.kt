/*
 * Implements CardSaleApi with a paged sale query and a filter-type lookup. Both are backed by
 * CardApi endpoints reached through RetrofitClientFactory and composed with
 * RxSchedulerTransformer, and nothing is stored between calls.
 */
package api.cardservice

import com.syvazo.bean.CardSaleOrderFilterBean
import app.card.mvp.CardSaleApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardLogisticsOrderBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRemoteSourceF : CardSaleApi {

    /**
     * The options map goes straight to getSaleShipmentsList, which yields the same
     * CardLogisticsOrderBean list type that CardRemoteSourceA returns.
     */
    override fun queryCardSales(options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardLogisticsOrderBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
            .getSaleShipmentsList(options)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Takes no arguments and returns a plain list of CardSaleOrderFilterBean instead of a paged
     * BaseListResponse.
     */
    override fun queryCardSaleTypes(): Observable<BaseResponse<List<CardSaleOrderFilterBean>>> {
        val cardApi = RetrofitClientFactory.create<CardApi>(CardApi::class.java, "https://cardservice.example/")
        return cardApi.getSaleSpecialFilters()
            .compose(RxSchedulerTransformer.transformer())
    }

    companion object {

        fun create(): CardRemoteSourceF {
            return CardRemoteSourceF()
        }

    }
    
}
