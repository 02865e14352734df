/*
 * Declares the calls that the buying flow (BasePresenter2) makes through its model, each as an
 * RxJava Observable. They cover the insurance fee from a parameter map, card and account info and
 * status by id, the address list, and the call that takes a user id with an address id.
 */
package app.card.api

import com.lansalix.www.bean.Address
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Model of the market screens, implemented by app.card.remote.CardBalanceImpl.
 */
interface CardBalanceApi : BaseModel {
    /**
     * The only call typed to a Double payload, the fee as a number.
     */
    fun getSupportMoney(map: Map<*, *>?): Observable<BaseResponse<Double>>
    fun queryCardInfo(id: String?): Observable<BaseResponse<*>>
    fun queryAccountInfo(id: String?): Observable<BaseResponse<*>>
    /**
     * The only call not wrapped in BaseResponse. It emits the address list directly.
     */
    fun queryCardBalances(): Observable<List<Address?>>
    fun queryCardStatus(id: String): Observable<BaseResponse<*>>
    fun queryAccountStatus(id: String?): Observable<BaseResponse<*>>
    fun queryUserAddressCard(userId: String, userAddressId: String): Observable<BaseResponse<*>>
}
