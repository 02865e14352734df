/*
 * Gives card record operations by forwarding each call to the CardRemoteService method of the same
 * name. The one exception is queryCardFees, which goes to the generic queryByOptions endpoint.
 * Each method asks RetrofitClientFactory for a client at the fixed base URL and composes
 * RxSchedulerTransformer, so the instance holds no state and its calls are independent. Inputs are
 * a card id, an option map or a ready-built RequestBody.
 */
package app.card.remote

import app.card.api.CardRecordApi
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

/**
 * 用于实现卡片记录功能的类，实现了 CardRecordApi 接口。
 */
class CardRecordImpl : CardRecordApi {

    /**
     * 查询指定卡片的详情。
     *
     * @param id 卡片的唯一标识符。
     * @return 返回一个包含卡片详情的 Observable，用于异步操作。
     */
    override fun queryCardDetail(id: String?): Observable<BaseResponse<*>> {
        // A null id is not rejected here; it goes to the service as is.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardDetail(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询指定卡片的余额信息。
     *
     * @param id 卡片的唯一标识符。
     * @return 返回一个包含卡片余额信息的 Observable，用于异步操作。
     */
    override fun queryCardBalance(id: String?): Observable<BaseResponse<*>> {
        // The id may be null and is forwarded unchanged; no balance is cached locally.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardBalance(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询指定卡片的交易列表。
     *
     * @param id 卡片的唯一标识符。
     * @return 返回一个包含卡片交易列表的 Observable，用于异步操作。
     */
    override fun queryCardList(id: String?): Observable<BaseResponse<*>> {
        // Uses the same queryCardList endpoint as CardNoticeImpl.queryBindCard and
        // CardRouteImpl.queryCardLimit.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardList(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 提交卡片相关的请求。
     *
     * @param route 请求的主体，包含要提交的数据。
     * @return 返回一个包含提交结果的 Observable，用于异步操作。
     */
    override fun submitCardRequest(route: RequestBody): Observable<BaseResponse<*>> {
        // route is a ready-built RequestBody whose content and media type come from the caller;
        // nothing is added here.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .submitCardRequest(route)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 取消指定的卡片订单。
     *
     * @param id 订单的唯一标识符。
     * @return 返回一个包含取消结果的 Observable，用于异步操作。
     */
    override fun cancelOrder(id: String): Observable<BaseResponse<*>> {
        // id is non-null, so a null passed from Java fails Kotlin's parameter check before any
        // client is requested.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .cancelOrder(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询卡片的相关费用信息。
     *
     * @param map 包含查询条件的参数。
     * @return 返回一个包含卡片相关费用信息的 Observable，用于异步操作。
     */
    override fun queryCardFees(map: Map<*, *>?): Observable<BaseResponse<*>> {
        // Fees share the queryByOptions endpoint with the other option-map queries; the map, null
        // included, is passed through unchanged.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryByOptions(map)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询指定卡片的状态。
     *
     * @param id 卡片的唯一标识符。
     * @return 返回一个包含卡片状态的 Observable，用于异步操作。
     */
    override fun queryCardStatus(id: String): Observable<BaseResponse<*>> {
        // Unlike queryCardRecord and queryCardUsage, this takes a non-null id, as cancelOrder
        // does.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardStatus(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询指定卡片的交易记录。
     *
     * @param id 卡片的唯一标识符。
     * @return 返回一个包含卡片交易记录的 Observable，用于异步操作。
     */
    override fun queryCardRecord(id: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardRecord(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询指定卡片的使用记录。
     *
     * @param id 卡片的唯一标识符。
     * @return 返回一个包含卡片使用记录的 Observable，用于异步操作。
     */
    override fun queryCardUsage(id: String?): Observable<BaseResponse<*>> {
        // Same pattern as queryCardRecord: a nullable id, a client per call and the shared
        // transformer.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardUsage(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 工厂对象，用于创建 CardRecordImpl 实例。
     *
     * 每次调用时都返回一个新的实例。
     */
    companion object CardRecordImplFactory {
        /**
         * Each call creates a separate instance; since the class holds no fields, any instance
         * behaves the same.
         */
        fun create(): CardRecordImpl {
            return CardRecordImpl()
        }

    }
}
