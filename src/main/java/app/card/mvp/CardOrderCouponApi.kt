/*
 * Declares the model contract for reading pay orders and user coupons, each selected by a string
 * of order ids.
 */
package app.card.mvp

import com.syvazo.bean.CardBuyOrderPayBean
import com.syvazo.bean.CardUserCouponBean
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Query

interface CardOrderCouponApi : BaseModel {

    /**
     * 根据订单id获取订单列表
     */
    fun getPayOrdersByIds(@Query("ids") ids: String): Observable<BaseResponse<List<CardBuyOrderPayBean>>>

    /**
     * 根据订单id获取用户是购买卡片的优惠券信息
     */
    fun getUserCouponsByOrder(@Query("orderlds") orderlds: String): Observable<BaseResponse<List<CardUserCouponBean?>>>

}
