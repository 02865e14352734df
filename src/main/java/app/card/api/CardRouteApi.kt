/*
 * Declares the model calls behind MarketPreviewPresenter as RxJava Observables. One posts a
 * prebuilt OkHttp RequestBody, and the other reads a status by a nullable id.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

/**
 * Model of the market screens, implemented by app.card.remote.CardMarketImpl.
 */
interface CardRouteApi : BaseModel {
    fun submitRouteRequest(route: RequestBody): Observable<BaseResponse<*>>
    fun queryRouteStatus(id: String?): Observable<BaseResponse<*>>
}
