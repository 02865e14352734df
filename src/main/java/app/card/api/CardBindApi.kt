/*
 * Declares the model calls that MarketSearchBasePresenter uses, each returning an RxJava
 * Observable of an untyped BaseResponse. They cover the full list, one entry by id, one by id and
 * type, and a list filtered by a parameter map.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Model of the market screens, implemented by app.card.remote.CardNoticeImpl.
 */
interface CardBindApi : BaseModel {
    fun queryBindCards(): Observable<BaseResponse<*>>
    fun queryBindCard(id: String?): Observable<BaseResponse<*>>
    fun queryBindCardByType(id: String?, type: Int): Observable<BaseResponse<*>>
    fun queryBindList(map: Map<*, *>?): Observable<BaseResponse<*>>
}
