/*
 * Declares the model calls behind MarketDetailPresenter, each an RxJava Observable of an untyped
 * BaseResponse. Most are lookups by a nullable id: detail, balance, list, record and usage. The
 * others send a RequestBody, cancel an order by id, or query fees from a parameter map.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

/**
 * Model of the market screens, implemented by app.card.remote.CardRecordImpl.
 */
interface CardRecordApi : BaseModel {
    fun queryCardDetail(id: String?): Observable<BaseResponse<*>>
    fun queryCardBalance(id: String?): Observable<BaseResponse<*>>
    fun queryCardList(id: String?): Observable<BaseResponse<*>>
    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller encodes the request itself.
     */
    fun submitCardRequest(route: RequestBody): Observable<BaseResponse<*>>
    /**
     * The id must not be null here, unlike the lookups.
     */
    fun cancelOrder(id: String): Observable<BaseResponse<*>>
    fun queryCardFees(map: Map<*, *>?): Observable<BaseResponse<*>>
    fun queryCardStatus(id: String): Observable<BaseResponse<*>>
    fun queryCardRecord(id: String?): Observable<BaseResponse<*>>
    fun queryCardUsage(id: String?): Observable<BaseResponse<*>>
}
