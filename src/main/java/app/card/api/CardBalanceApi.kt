package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import io.reactivex.rxjava3.core.Observable

/**
 * Model of the market screens, implemented by app.card.remote.CardBalanceImpl.
 */
interface CardBalanceApi : BaseModel {
    fun getSupportMoney(map: Map<*, *>?): Observable<*>
    fun queryCardInfo(id: String?): Observable<*>
    fun queryAccountInfo(id: String?): Observable<*>
    fun queryCardBalances(): Observable<*>
    fun queryCardStatus(id: String): Observable<*>
    fun queryAccountStatus(id: String?): Observable<*>
    fun queryUserAddressCard(userId: String, userAddressId: String): Observable<*>
}
