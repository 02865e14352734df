/*
 * Implements CardBiddingApi entirely from CardApi endpoints that other services here also use.
 * deleteAttention, addAttention and createBuyOrder are shared with CardQueryServiceImpl, and
 * searchCards and getCategoryList with CardDetailServiceImpl. Each method gets its CardApi from
 * RetrofitClientFactory, makes one call and applies RxSchedulerTransformer. A change to any of
 * those endpoints therefore affects several interfaces at once.
 */
package api.cardservice

import app.card.mvp.CardBiddingApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.online.module.bean.BHomeSearchFilterBean
import java.util.ArrayList
import com.syvazo.bean.CardSearchBaseListBean
import com.syvazo.bean.CardDetailBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRecordServiceImpl : CardBiddingApi {
    companion object {
        fun create(): CardRecordServiceImpl = CardRecordServiceImpl()
    }

    /**
     * Calls deleteAttention with the nullable string as given.
     */
    override fun queryBidding(params: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .deleteAttention(params)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * params and page go to addAttention in that order.
     */
    override fun queryBiddingPage(params: String?, page: Int): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .addAttention(params, page)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * params may be null; the list type returned matches querySpecialList and queryBalanceList.
     */
    override fun submitBidding(params: Map<String, *>?): Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .searchCards(params)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * Takes no input and returns the category list as an ArrayList.
     */
    override fun queryBiddingStatus(): Observable<BaseResponse<ArrayList<BHomeSearchFilterBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getCategoryList()
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * Returns a BaseResponse whose payload is a String.
     */
    override fun queryBiddingDetail(params: String?): Observable<BaseResponse<String>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .createBuyOrder(params)
                .compose(RxSchedulerTransformer.create())
    }
}
