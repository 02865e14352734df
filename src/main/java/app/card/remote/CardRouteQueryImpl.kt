package app.card.remote

import app.card.api.CardNoticeApi
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * CardRouteQueryImpl
 *
 * 该类实现了 CardNoticeApi 接口，提供通过卡片 ID 查询路由信息的功能，
 * 并通过 RetrofitClientFactory 发起 HTTP 请求。
 *
 * @constructor 默认构造函数
 */
class CardRouteQueryImpl : CardNoticeApi {

    /**
     * 根据卡片 ID 查询路由状态
     *
     * @param id 卡片的唯一标识符
     * @return 返回一个包含查询结果的 Observable 对象
     */
    override fun queryRouteStatusById(id: String?): Observable<BaseResponse<*>> {
        // A null id is forwarded unchanged. The request uses the fixed card base address and runs
        // through the scheduler transformer.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryRouteStatusById(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 工厂对象，用于创建 CardRouteQueryImpl 实例
     */
    companion object CardRouteQueryImplFactory {
        fun create(): CardRouteQueryImpl {
            return CardRouteQueryImpl()
        }
    }
}
