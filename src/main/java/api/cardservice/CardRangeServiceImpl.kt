/*
 * Implements CardBalanceApi with two forwards to CardApi: queryBalance calls addAttention with a
 * string and page number, and queryBalanceList calls searchCards with a nullable map. Both apply
 * RxSchedulerTransformer before returning.
 */
package api.cardservice

import app.card.mvp.CardBalanceApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSearchBaseListBean
import com.syvazo.bean.CardDetailBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRangeServiceImpl : CardBalanceApi {
    companion object {
        fun create(): CardRangeServiceImpl = CardRangeServiceImpl()
    }

    /**
     * Same endpoint and arguments as CardQueryServiceImpl.queryCardPage.
     */
    override fun queryBalance(params: String?, page: Int): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .addAttention(params, page)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * Same call as CardDetailServiceImpl.querySpecialList, returning the same list type.
     */
    override fun queryBalanceList(params: Map<String, *>?): Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .searchCards(params)
                .compose(RxSchedulerTransformer.create())
    }
}
