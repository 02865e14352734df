/*
 * Declares the order operations as a BaseModel contract whose methods each return an RxJava
 * Observable of BaseResponse; OrderImpl in app.card.remote fulfils it.
 */
package app.card.api

import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body

interface OrderApi : BaseModel {
    fun loadOrder(id: String?): Observable<BaseResponse<*>>
    fun submitOrder(body: RequestBody): Observable<BaseResponse<*>>
    fun payOrder(body: RequestBody): Observable<BaseResponse<*>>
    fun refundOrder(body: RequestBody): Observable<BaseResponse<*>>
    fun loadCategory(categoryId: String?): Observable<BaseResponse<*>>
    fun loadRoutes(): Observable<BaseResponse<*>>
    /**
     * Unlike the other methods, the route body, the Observable and its response are all nullable
     * here, so callers must check each.
     */
    fun queryRoute(@Body route: RequestBody?): Observable<BaseResponse<String?>?>?
}
