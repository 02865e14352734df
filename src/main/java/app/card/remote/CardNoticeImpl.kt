/*
 * Serves card binding queries by forwarding each method to a CardRemoteService endpoint: a list
 * call, two single-card lookups by id and an option-map query. Each method asks
 * RetrofitClientFactory for a client at the fixed base URL and composes RxSchedulerTransformer. No
 * state is kept between calls, so their order doesn't matter.
 */
package app.card.remote

import app.card.api.CardBindApi
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * 该类实现了 CardBindApi 接口，提供了与银行卡绑定相关的操作。
 *
 * 此类使用工厂方法创建实例，并通过 Retrofit 进行网络请求。
 */
class CardNoticeImpl : CardBindApi {

    /**
     * 查询绑定的银行卡列表。
     *
     * @return 返回一个 Observable 对象，包含查询结果。
     */
    override fun queryBindCards(): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryBindCards()
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 查询特定银行卡的信息。
     *
     * @param id 银行卡的唯一标识符。
     * @return 返回一个 Observable 对象，包含查询结果。
     */
    override fun queryBindCard(id: String?): Observable<BaseResponse<*>> {
        // A single bound card is fetched through the service's queryCardList endpoint, with id
        // passed on unchanged, null included.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardList(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 根据类型查询特定银行卡的信息。
     *
     * @param id 银行卡的唯一标识符。
     * @param type 银行卡的类型，请求中不使用。
     * @return 返回一个 Observable 对象，包含查询结果。
     */
    override fun queryBindCardByType(id: String?, type: Int): Observable<BaseResponse<*>> {
        // id is passed to queryCardDetail as is, null included.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryCardDetail(id)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 根据给定的选项查询绑定的列表。
     *
     * @param map 查询选项。
     * @return 返回一个 Observable 对象，包含查询结果。
     */
    override fun queryBindList(map: Map<*, *>?): Observable<BaseResponse<*>> {
        // The option map is handed over untyped and possibly null; its key and value types are not
        // checked here.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java,
            "https://cards.example/"
        )
            .queryByOptions(map)
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object CardNoticeImplFactory {
        fun create(): CardNoticeImpl {
            // Each call returns a separate instance with no fields.
            return CardNoticeImpl()
        }

    }

}
