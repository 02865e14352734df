/*
 * Declares the model calls that MarketSearchResultPresenter uses, each returning an RxJava
 * Observable of an untyped BaseResponse. They cover every limit, one by id, one by id and type,
 * and a list filtered by a parameter map.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Model of the market screens, implemented by app.card.remote.CardRouteImpl.
 */
interface CardLimitApi : BaseModel {
    fun queryCardLimits(): Observable<BaseResponse<*>>
    fun queryCardLimit(id: String?): Observable<BaseResponse<*>>
    fun queryCardLimitByType(id: String?, type: Int): Observable<BaseResponse<*>>
    fun queryCardLimitList(map: Map<*, *>?): Observable<BaseResponse<*>>
}
