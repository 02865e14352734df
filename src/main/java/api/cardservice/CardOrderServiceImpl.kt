/*
 * Implements CardDetailApi through one method that sends its nullable params string to
 * CardApi.getFreightsList and composes RxSchedulerTransformer onto the result.
 */
package api.cardservice

import app.card.mvp.CardDetailApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardFreightsBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardOrderServiceImpl : CardDetailApi {
    companion object {
        fun create(): CardOrderServiceImpl = CardOrderServiceImpl()
    }

    /**
     * The response carries a List of CardFreightsBean.
     */
    override fun queryCardDetail(params: String?): Observable<BaseResponse<List<CardFreightsBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getFreightsList(params)
                .compose(RxSchedulerTransformer.create())
    }
}
