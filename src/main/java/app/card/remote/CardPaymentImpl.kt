/*
 * Runs card payment lookups against CardRemoteService: an option-map query and a channel list.
 * Each asks RetrofitClientFactory for a client at the fixed base URL and composes
 * RxSchedulerTransformer, and the instance keeps no state.
 */
package app.card.remote

import app.card.api.CardPaymentApi
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * 该类实现了 CardPaymentApi 接口，用于处理与卡片支付相关的操作。
 * CardPaymentImplFactory 是创建 CardPaymentImpl 实例的工厂对象。
 */
class CardPaymentImpl : CardPaymentApi {
    /**
     * 根据传入的选项查询卡片支付信息。
     *
     * @param options 查询卡片支付所需的选项。
     * @return 使用 Retrofit 客户端创建的请求，返回查询结果的可观察对象。
     */
    override fun queryCardPayments(options: Map<*, *>): Observable<BaseResponse<*>> {
        // 使用 Retrofit 创建 CardRemoteService 接口的实例，并发起请求
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryByOptions(options)
            // 使用 RxJava 的调度器切换请求的执行线程
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Takes no arguments and shares nothing with queryCardPayments, so the two may be called in
     * either order.
     */
    override fun queryPaymentChannels(): Observable<BaseResponse<*>> {
        // 使用Retrofit创建API接口实例，并配置基础URL
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            // 调用API接口方法，获取支付渠道数据
            .queryPaymentChannels()
            // 使用RxJava调度器，将请求在合适的线程上执行
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object CardPaymentImplFactory {
        fun create(): CardPaymentImpl {
            // Returns a new instance on each call; nothing is cached.
            return CardPaymentImpl()
        }

    }
}
