/*
 * Implements CardSpecialApi by routing each method to one CardApi endpoint. queryCardInfo goes to
 * deleteAttention, queryCardPage to addAttention, queryCardByCode to createBuyOrder and
 * queryCardByName to getAuctionInfo. Each call gets a CardApi from RetrofitClientFactory and
 * composes RxSchedulerTransformer.
 */
package api.cardservice

import app.card.mvp.CardSpecialApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardAuctionDetailBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardQueryServiceImpl : CardSpecialApi {
    companion object {
        fun create(): CardQueryServiceImpl = CardQueryServiceImpl()
    }

    override fun queryCardInfo(params: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .deleteAttention(params)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * page is passed to addAttention alongside params; CardRangeServiceImpl.queryBalance and
     * CardRecordServiceImpl.queryBiddingPage make the same call.
     */
    override fun queryCardPage(params: String?, page: Int): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .addAttention(params, page)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * The response payload is a plain String.
     */
    override fun queryCardByCode(params: String?): Observable<BaseResponse<String>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .createBuyOrder(params)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * params may be null and goes to getAuctionInfo unchanged.
     */
    override fun queryCardByName(params: String?): Observable<BaseResponse<CardAuctionDetailBean>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getAuctionInfo(params)
                .compose(RxSchedulerTransformer.create())
    }

}
