package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

/**
 * Model of the market screens, implemented by app.card.remote.CardRecordImpl.
 */
interface CardRecordApi : BaseModel {
    fun queryCardDetail(id: String?): Observable<*>
    fun queryCardBalance(id: String?): Observable<*>
    fun queryCardList(id: String?): Observable<*>
    fun submitCardRequest(route: RequestBody): Observable<*>
    fun cancelOrder(id: String): Observable<*>
    fun queryCardFees(map: Map<*, *>?): Observable<*>
    fun queryCardStatus(id: String): Observable<*>
    fun queryCardRecord(id: String?): Observable<*>
    fun queryCardUsage(id: String?): Observable<*>
}
