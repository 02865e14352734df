/*
 * Implements CardStatisticsApi by forwarding each method to a CardApi call at the hard-coded
 * card-service base URL. queryStats sends addAttention, queryStatsList runs searchCards,
 * queryStatsTypes reads categoryList and queryStatsItem sends createBuyOrder. Each call builds a
 * new client, and each observable is composed with RxSchedulerTransformer.transformer().
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardStatisticsApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSearchBaseListBean
import com.syvazo.bean.CardDetailBean
import com.online.module.bean.BHomeSearchFilterBean
import java.util.ArrayList
import io.reactivex.rxjava3.core.Observable

class CardPayApiImpl : CardStatisticsApi {
    override fun queryStats(key: String?, addrTypeId: Int): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").addAttention(key, addrTypeId).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * The nullable query map goes to searchCards unchanged; CardRecordApiImpl and
     * CardStatusApiImpl make the same call.
     */
    override fun queryStatsList(query: Map<String?, Any?>?): Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").searchCards(query).compose(RxSchedulerTransformer.transformer())
    }

    override fun queryStatsTypes(): Observable<BaseResponse<ArrayList<BHomeSearchFilterBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").categoryList.compose(RxSchedulerTransformer.transformer())
    }

    /**
     * queryStatsItem returns only the String payload that createBuyOrder replies with for id.
     */
    override fun queryStatsItem(id: String?): Observable<BaseResponse<String>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").createBuyOrder(id).compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardPayApiImpl {
            return CardPayApiImpl()
        }
    }
}
