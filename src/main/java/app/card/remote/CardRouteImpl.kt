/*
 * Answers card limit queries by reusing CardRemoteService endpoints: a dedicated limits list, the
 * card list and card detail lookups by id, and the option-map query. Each method asks
 * RetrofitClientFactory for a client at the fixed base URL and composes RxSchedulerTransformer,
 * which keeps the instance free of state.
 */
package app.card.remote

import app.card.api.CardLimitApi
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 *该类实现了 CardLimitApi 接口，用于处理与卡片限额相关的操作。
 *
 * 此类提供了查询卡片限额、获取特定卡片的限额信息以及根据卡片类型查询相关限额的功能。它使用 Retrofit 客户端与远程服务进行交互，并通过 RxJava 处理异步请求。
 *
 * @see CardLimitApi
 */
class CardRouteImpl : CardLimitApi {

    /**
     * 查询所有卡片的限额信息。
     *
     * @return 返回一个 Observable 对象，包含卡片限额的相关信息。
     */
    override fun queryCardLimits(): Observable<BaseResponse<*>> {
        // Takes no arguments; the whole limits list comes from this one request.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardLimits()
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询特定卡片的限额信息。
     *
     * @param id 卡片的唯一标识符。
     * @return 返回一个 Observable 对象，包含指定卡片的限额信息。
     */
    override fun queryCardLimit(id: String?): Observable<BaseResponse<*>> {
        // The id goes to queryCardList, null included.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardList(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 根据卡片类型查询特定卡片的限额信息。
     *
     * @param id 卡片的唯一标识符。
     * @param type 卡片的类型，以整型表示，请求中不使用。
     * @return 返回一个 Observable 对象，包含指定卡片的限额信息。
     */
    override fun queryCardLimitByType(id: String?, type: Int): Observable<BaseResponse<*>> {
        // Only id is sent, to queryCardDetail; a null id passes through.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardDetail(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 根据给定的选项查询卡片限额列表。
     *
     * @param map 查询的选项，可以包含一些配置信息。
     * @return 返回一个 Observable 对象，包含卡片限额的列表信息。
     */
    override fun queryCardLimitList(map: Map<*, *>?): Observable<BaseResponse<*>> {
        // Shares queryByOptions with the fee and payment queries; the map is forwarded untyped.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryByOptions(map)
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object CardRouteImplFactory {
        fun create(): CardRouteImpl {
            // Returns a new instance on each call; nothing is cached.
            return CardRouteImpl()
        }
    }

}
