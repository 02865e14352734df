/*
 * Reads card status data through two CardRemoteService calls that take no arguments, a list and a
 * summary. Each asks RetrofitClientFactory for a client at the fixed base URL and applies
 * RxSchedulerTransformer. The two calls share nothing, so they may run in any order.
 */
package app.card.remote

import app.card.api.CardStatusApi
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * CardStatusImpl 类实现了 CardStatusApi 接口，用于处理与卡片状态相关的操作。
 *
 * 此类提供了查询卡片状态列表和摘要的功能，以及创建卡片状态实例的工厂方法。
 */
class CardStatusImpl : CardStatusApi {
    /**
     * 查询卡片状态列表。
     *
     * @return 返回一个 Observable，包含卡片的状态列表。
     */
    override fun queryCardStatusList(): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardStatusList()
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询卡片状态摘要。
     *
     * @return 返回一个 Observable，包含卡片状态的摘要信息。
     */
    override fun queryCardStatusSummary(): Observable<BaseResponse<*>> {
        // Independent of queryCardStatusList; the result of one doesn't feed the other.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardStatusSummary()
            .compose(RxSchedulerTransformer.transformer())

    }


    companion object CardStatusImplFactory {
        fun create(): CardStatusImpl {
            // Returns a fresh instance on each call.
            return CardStatusImpl()
        }

    }
}
