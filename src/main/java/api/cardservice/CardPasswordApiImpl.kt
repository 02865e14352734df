/*
 * Implements CardPwdApi across two services. Payment status, fee lookup and order payment go to
 * CardApi at the hard-coded card-service base URL. Password checking and the payment-channel
 * lookup go to AppServiceApi at a base URL built from the "root" resource. Each method builds its
 * own client and composes the call with RxSchedulerTransformer.transformer().
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardPwdApi
import app.net.HttpResource
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import app.util2.HttpUtils
import com.online.module.mvp.AppServiceApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.online.module.bean.UserPayResultStatusBean
import com.syvazo.bean.CardPayFeeBean
import com.syvazo.bean.CardPayOrderMsgBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

class CardPasswordApiImpl : CardPwdApi {
    override fun queryPwd(id: String?): Observable<BaseResponse<UserPayResultStatusBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getPayStatus(id).compose(RxSchedulerTransformer.transformer())
    }

    override fun queryPwdList(options: Map<String?, Any?>): Observable<BaseResponse<CardPayFeeBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getPayFee(options).compose(RxSchedulerTransformer.transformer())
    }


    override fun checkPwd(data: RequestBody?): Observable<BaseResponse<*>>? {
        // The base URL here comes from HttpResource.getResource("root") run through
        // HttpUtils.appendSlash. This is a different lookup from the
        // HttpResource.getBaseUrl(ROOT_KEY) path used by other classes in this package.
        return RetrofitClientFactory.create(AppServiceApi::class.java, HttpUtils.appendSlash(HttpResource.getResource("root")))
                .checkPwd(data)
                .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * This override returns a non-null Observable, unlike the nullable returns of the other
     * methods in this class.
     */
    override fun getPaymentChanneslType(type: Int): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(AppServiceApi::class.java, HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getPaymentChanneslType(type)
                .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * 确认支付实现
     */
    override fun submitPwd(modifyer: RequestBody?): Observable<BaseResponse<CardPayOrderMsgBean>>? {
        // The nullable request body goes unchanged to payOrder, and the reply is typed as
        // CardPayOrderMsgBean.
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").payOrder(modifyer).compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardPasswordApiImpl {
            return CardPasswordApiImpl()
        }
    }
}
