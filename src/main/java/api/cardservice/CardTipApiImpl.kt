/*
 * Implements CardPayTipApi with one call: getPayTip reads payTip from AppServiceApi. The base URL
 * is built from HttpResource.getResource("root") through HttpUtils.appendSlash and resolved on
 * every call. The call is composed with RxSchedulerTransformer.transformer(), and Factory.create()
 * returns new instances.
 */
package api.cardservice

import app.card.mvp.CardPayTipApi
import app.net.HttpResource
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import app.util2.HttpUtils
import com.online.module.mvp.AppServiceApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.online.module.bean.BUserRechargePayTipBean
import io.reactivex.rxjava3.core.Observable

class CardTipApiImpl : CardPayTipApi {
    override fun getPayTip(): Observable<BaseResponse<BUserRechargePayTipBean>>? {
        return RetrofitClientFactory.create(AppServiceApi::class.java, HttpUtils.appendSlash(HttpResource.getResource("root")))
                .payTip
                .compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardTipApiImpl {
            return CardTipApiImpl()
        }
    }
}
