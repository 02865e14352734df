/*
 * Declares the model contract for buy-order lookups: one detail query by id and one paged
 * pay-order list query, both returning RxJava Observables.
 */
package app.card.mvp

import com.syvazo.bean.CardBuyOrderPayBean
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.QueryMap

interface CardBuyOrderApi : BaseModel {

    /**
     * 查询订单详情
     */
    fun getBuyOrderDetail(id: String?): Observable<BaseResponse<*>>

    /**
     * 获取购卡支付订单列表
     */
    fun getBuyOrderPayList(
        @QueryMap options: Map<String, *>
    ): Observable<BaseResponse<BaseListResponse<CardBuyOrderPayBean>>>

}
