package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardWithdrawApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

class CardStatusApiImpl : CardWithdrawApi {
    override fun queryWithdraw(): Observable<BaseResponse<*>>? {
        // RetrofitClientFactory.create runs on every invocation before homeIndex is read. This
        // class keeps no client between calls.
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").homeIndex.compose(RxSchedulerTransformer.transformer())
    }

    override fun queryWithdrawList(query: Map<String?, Any?>?): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").searchCards(query).compose(RxSchedulerTransformer.transformer())
    }

    override fun queryWithdrawType(): Observable<BaseResponse<*>>? {
        // categoryList is shared with CardPayApiImpl.queryStatsTypes.
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").categoryList.compose(RxSchedulerTransformer.transformer())
    }

    override fun getServiceTimes(): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").serviceTimes.compose(RxSchedulerTransformer.transformer())
    }

    override fun submitWithdraw(option: Map<String?, Any?>): Observable<BaseResponse<*>>? {
        // Unlike queryWithdrawList, this map is non-null. It goes through to searchSpecials
        // unchanged.
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").searchSpecials(option).compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardStatusApiImpl {
            return CardStatusApiImpl()
        }
    }
}
