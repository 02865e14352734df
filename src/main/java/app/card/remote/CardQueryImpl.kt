/*
 * Fulfils BargainingRecordModel with one card query that forwards its parameter map to
 * CardRemoteService.
 */
package app.card.remote

import app.card.api.BargainingRecordModel
import cardremote.CardRemoteService
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * 该类实现了 BargainingRecordModel 接口，提供查询卡片信息的功能。
 */
class CardQueryImpl : BargainingRecordModel {
    /**
     * 根据传入的参数查询卡片信息，并返回查询结果的可观察对象。
     *
     * @param map 查询卡片所需的参数。
     * @return 返回一个可观察对象，用于接收查询到的卡片信息。
     */
    override fun queryCards(map: Map<*, *>?): Observable<BaseResponse<*>> {
        // map may be null and is passed on unchanged; the result comes back through
        // RxSchedulerTransformer.
        return RetrofitClientFactory.create(
            CardRemoteService::class.java, "https://cards.example/"
        )
            .queryCards(map)
            .compose(RxSchedulerTransformer.transformer())
    }

    companion object CardQueryImplFactory {
        fun create(): CardQueryImpl {
            // Returns a fresh instance on each call.
            return CardQueryImpl()
        }

    }
}
