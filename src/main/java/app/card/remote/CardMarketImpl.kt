package app.card.remote

import app.card.api.CardRouteApi
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

/**
 * 该类实现了 CardRouteApi 接口，提供与卡片路由相关的操作。
 *
 * 此类使用 Retrofit 来发送请求，并处理与远程服务的交互。它提供了提交路由请求和查询路由状态的功能。
 *
 * 使用示例：
 * ```
 * val cardRouteImpl = CardMarketImpl.CardMarketImplFactory.create()
 * cardRouteImpl.submitRouteRequest(route).subscribe { response ->
 *     // 处理响应
 * }
 * ```
 *
 * @see CardRouteApi
 */
class CardMarketImpl : CardRouteApi {

    /**
     * 提交路由请求。
     *
     * @param route 请求的主体，包含路由信息。
     * @return 返回一个 Observable 对象，表示异步操作的结果。
     */
    override fun submitRouteRequest(route: RequestBody): Observable<BaseResponse<*>> {
        // The route body is sent unchanged. The caller owns its content and media type.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .submitRouteRequest(route)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询指定路由的状态。
     *
     * @param id 路由的唯一标识符。
     * @return 返回一个 Observable 对象，表示异步操作的结果。
     */
    override fun queryRouteStatus(id: String?): Observable<BaseResponse<*>> {
        // Route status is the lot's latest bargain (price, quota), read with the same id, null included.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardBalance(id)
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object CardMarketImplFactory {
        /**
         * Returns a new, stateless instance per call.
         */
        fun create(): CardMarketImpl {
            return CardMarketImpl()
        }

    }
}
