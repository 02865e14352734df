/*
 * Implements CardUnbindApi as thin pass-throughs to CardApi. queryUnbind maps to updateEndTime,
 * submitUnbind to getAuctionList, queryUnbindCode to downAuction and submitUnbindCode to
 * deleteAuction. Each method obtains its CardApi from RetrofitClientFactory with one base URL and
 * applies RxSchedulerTransformer through compose.
 */
package api.cardservice

import app.card.mvp.CardUnbindApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardDetailBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardListServiceImpl : CardUnbindApi {
    companion object {
        fun create(): CardListServiceImpl = CardListServiceImpl()
    }

    /**
     * The options map is forwarded untouched; its keys and values are the caller's responsibility.
     */
    override fun queryUnbind(options: Map<String, *>): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .updateEndTime(options)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * Unlike the other three methods, this one returns a typed BaseListResponse of CardDetailBean.
     */
    override fun submitUnbind(options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardDetailBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getAuctionList(options)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * A null params is forwarded as-is to downAuction.
     */
    override fun queryUnbindCode(params: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .downAuction(params)
                .compose(RxSchedulerTransformer.create())
    }

    override fun submitUnbindCode(params: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .deleteAuction(params)
                .compose(RxSchedulerTransformer.create())
    }
}
