/*
 * Implements CardOrderCouponApi with two CardApi lookups at the hard-coded card-service base URL.
 * Each lookup runs on a new client and is composed with RxSchedulerTransformer.transformer(), and
 * both methods use non-null parameters and return types.
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardOrderCouponApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardBuyOrderPayBean
import com.syvazo.bean.CardUserCouponBean
import io.reactivex.rxjava3.core.Observable

class CardNumberApiImpl : CardOrderCouponApi {
    /**
     * ids is one String passed unchanged to getOrdersByIds; this method does no splitting or
     * joining.
     */
    override fun getPayOrdersByIds(ids: String): Observable<BaseResponse<List<CardBuyOrderPayBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getOrdersByIds(ids).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * The declared list type lets single coupon entries be null, so consumers must check each
     * item.
     */
    override fun getUserCouponsByOrder(orderId: String): Observable<BaseResponse<List<CardUserCouponBean?>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getUserCoupons(orderId).compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardNumberApiImpl {
            return CardNumberApiImpl()
        }
    }

}
