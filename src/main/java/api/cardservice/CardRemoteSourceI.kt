/*
 * Implements SpecialCardApi with one method that forwards the options map to CardApi.getSpecials.
 * It returns the CardSpecialBean list response composed with RxSchedulerTransformer, requests the
 * client on each call and keeps no state.
 */
package api.cardservice

import app.card.mvp.SpecialCardApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardSpecialBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRemoteSourceI :SpecialCardApi{

    override fun getSpecialCards(options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardSpecialBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getSpecials(options)
            .compose(RxSchedulerTransformer.transformer())
    }

    companion object {

        /**
         * Returns a new instance each time.
         */
        fun create(): CardRemoteSourceI {
            return CardRemoteSourceI()
        }

    }
    
}
