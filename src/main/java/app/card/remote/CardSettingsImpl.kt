package app.card.remote

import app.card.api.CardSettingsApi
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * 该类实现了 CardSettingsApi 接口，用于处理银行卡设置的相关操作。
 *
 * 通过使用 Retrofit 客户端和 RxJava，该类能够异步地处理银行卡设置的相关请求，
 * 并返回查询结果。
 *
 * 内部使用了 CardSettingsImplFactory 作为一个工厂对象，便于创建 CardSettingsImpl 的实例。
 */
class CardSettingsImpl : CardSettingsApi {
    /**
     * 查询银行卡的设置信息。
     *
     * @param options 查询的选项，可以包含一些配置信息。
     * @return 返回一个 Observable，包含查询的结果。
     */
    override fun queryCardSettings(options: Map<*, *>): Observable<BaseResponse<*>> {
        // options is non-null, so callers with no options must pass an empty map. A null from Java
        // fails at the parameter check.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardSettings(options)
            .compose(RxSchedulerTransformer.transformer())
    }

    companion object CardSettingsImplFactory {
        /**
         * Returns a new, stateless instance per call.
         */
        fun create(): CardSettingsImpl {
            return CardSettingsImpl()
        }

    }

}
