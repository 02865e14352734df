/*
 * Implements CardRechargeApi with two pass-throughs to CardApi. queryRecharge sends an options map
 * to getSpecialAuctionList. submitRecharge sends a prebuilt RequestBody to cancelOrder. Both apply
 * RxSchedulerTransformer.
 */
package api.cardservice

import app.card.mvp.CardRechargeApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardListBCBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import okhttp3.RequestBody

class CardPageServiceImpl : CardRechargeApi {
    companion object {
        fun create(): CardPageServiceImpl = CardPageServiceImpl()
    }

    /**
     * options is a non-null map handed over without changes.
     */
    override fun queryRecharge(options: Map<String, *>): Observable<BaseResponse<CardListBCBean>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getSpecialAuctionList(options)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * params is an okhttp3 RequestBody the caller must build; it may be null and is forwarded
     * unchanged.
     */
    override fun submitRecharge(params: RequestBody?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .cancelOrder(params)
                .compose(RxSchedulerTransformer.create())
    }
}
