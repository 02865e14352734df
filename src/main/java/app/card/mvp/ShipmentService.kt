package app.card.mvp

import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * 运单场景
 */
interface ShipmentService : BaseModel {

    /**
     * 运单列表页
     */
    fun getShipmentList(): Observable<BaseResponse<*>>

    /**
     * 运单详情
     */
    fun getShipmentDetail(shipmentId: String?): Observable<BaseResponse<*>>

    /**
     * 创建运单
     */
    fun createShipment(route: RequestBody): Observable<BaseResponse<*>>

    /**
     * 取消运单
     */
    fun cancelShipment(shipmentId: String?): Observable<BaseResponse<*>>

    /**
     * 提交运单
     */
    fun submitShipment(@Body route: RequestBody): Observable<BaseResponse<*>>

    /**
     * 更新运单
     */
    fun updateShipment(route: RequestBody): Observable<BaseResponse<*>>


}
