/*
 * Answers market queries by asking RetrofitClientFactory for a CardRemoteService client at a fixed
 * base URL on each call and passing the result through RxSchedulerTransformer. The instance keeps
 * no fields, so its methods can be called in any order.
 */
package app.card.remote

import app.card.api.CardMarketApi
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * 该类实现了 CardMarketApi 接口，用于处理与银行卡市场相关的操作。
 *
 * @see CardMarketApi
 */
class CardFeeImpl : CardMarketApi {

    /**
     * 根据分类类型查询市场上的银行卡信息。
     *
     * @param categoryType 分类类型的字符串表示。
     * @return 返回一个 Observable 对象，包含查询结果。
     */
    override fun queryMarketByType(categoryType: String): Observable<BaseResponse<*>> {
        // categoryType is non-null, so a null from Java fails Kotlin's parameter check before any
        // client is requested.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryMarketByType(categoryType)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 获取市场用户中心的信息。
     *
     * @return 返回一个 Observable 对象，包含市场用户中心的相关信息。
     */
    override fun getMarketUserCenter(): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .getMarketUserCenter()
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object CardFeeImplFactory {
        fun create(): CardFeeImpl {
            // Returns a new instance on each call; nothing is cached.
            return CardFeeImpl()
        }

    }
}
