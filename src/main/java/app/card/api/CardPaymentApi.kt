package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable

/**
 * Model of the market screens, implemented by app.card.remote.CardPaymentImpl.
 */
interface CardPaymentApi : BaseModel {
    fun queryCardPayments(options: Map<*, *>): Observable<BaseResponse<*>>
    fun queryPaymentChannels(): Observable<BaseResponse<*>>
}
