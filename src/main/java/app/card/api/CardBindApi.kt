package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import io.reactivex.rxjava3.core.Observable

/**
 * Model of the market screens, implemented by app.card.remote.CardNoticeImpl.
 */
interface CardBindApi : BaseModel {
    fun queryBindCards(): Observable<*>
    fun queryBindCard(id: String?): Observable<*>
    fun queryBindCardByType(id: String?, type: Int): Observable<*>
    fun queryBindList(map: Map<*, *>?): Observable<*>
}
