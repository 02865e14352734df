package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import io.reactivex.rxjava3.core.Observable

/**
 * Model of the market screens, implemented by app.card.remote.CardRouteImpl.
 */
interface CardLimitApi : BaseModel {
    fun queryCardLimits(): Observable<*>
    fun queryCardLimit(id: String?): Observable<*>
    fun queryCardLimitByType(id: String?, type: Int): Observable<*>
    fun queryCardLimitList(map: Map<*, *>?): Observable<*>
}
