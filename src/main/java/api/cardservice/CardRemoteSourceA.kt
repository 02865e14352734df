/*
 * Serves CardSaleBillApi by passing the options map unchanged to CardApi.getShipmentsList and
 * returning that Observable composed with RxSchedulerTransformer. A CardApi is requested from
 * RetrofitClientFactory on every call, so no state is kept between calls.
 */
package api.cardservice

import app.card.mvp.CardSaleBillApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardLogisticsOrderBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRemoteSourceA : CardSaleBillApi {
    override fun fetchCardSaleBills(options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardLogisticsOrderBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
            .getShipmentsList(options)
            .compose(RxSchedulerTransformer.transformer())
    }

    companion object {

        /**
         * Plain factory; each call returns a new instance.
         */
        fun create(): CardRemoteSourceA {
            return CardRemoteSourceA()
        }

    }

}
