/*
 * Implements CardWithdrawApi by forwarding five methods to CardApi calls at the hard-coded
 * card-service base URL. queryWithdraw reads homeIndex, queryWithdrawList runs searchCards,
 * queryWithdrawType reads categoryList, getServiceTimes reads serviceTimes and submitWithdraw runs
 * searchSpecials. Each call builds a new client and is composed with
 * RxSchedulerTransformer.transformer(), and no state is shared.
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardWithdrawApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardMainHomeBean
import com.syvazo.bean.CardSearchBaseListBean
import com.syvazo.bean.CardDetailBean
import com.online.module.bean.BHomeSearchFilterBean
import java.util.ArrayList
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardSpecialBean
import io.reactivex.rxjava3.core.Observable

class CardStatusApiImpl : CardWithdrawApi {
    override fun queryWithdraw(): Observable<BaseResponse<CardMainHomeBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").homeIndex.compose(RxSchedulerTransformer.transformer())
    }

    /**
     * queryWithdrawList and queryWithdrawType send the same requests as
     * CardPayApiImpl.queryStatsList and queryStatsTypes.
     */
    override fun queryWithdrawList(query: Map<String?, Any?>?): Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").searchCards(query).compose(RxSchedulerTransformer.transformer())
    }

    override fun queryWithdrawType(): Observable<BaseResponse<ArrayList<BHomeSearchFilterBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").categoryList.compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Same serviceTimes request as CardNickNameApiImpl.getServiceTimes.
     */
    override fun getServiceTimes(): Observable<BaseResponse<String>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").serviceTimes.compose(RxSchedulerTransformer.transformer())
    }

    /**
     * submitWithdraw passes its options map unchanged to searchSpecials and returns a list of
     * CardSpecialBean.
     */
    override fun submitWithdraw(option: Map<String?, Any?>): Observable<BaseResponse<BaseListResponse<CardSpecialBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").searchSpecials(option).compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardStatusApiImpl {
            return CardStatusApiImpl()
        }
    }
}
