/*
 * Implements CardAccountApi2 by turning each of its four methods into one request observable. Each
 * method gets a client from RetrofitClientFactory.create, picks one call on it and composes that
 * call with RxSchedulerTransformer.transformer(). The two CardApi calls use the hard-coded
 * card-service base URL. The two AppServiceApi calls resolve their base URL through HttpResource
 * with the ROOT_KEY key. No state is kept between calls, and Factory.create() returns a new
 * instance each time.
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardAccountApi2
import app.net.HttpResource
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.online.module.bean.BUserBean
import com.online.module.bean.base.BaseHttpKey
import com.online.module.mvp.AppServiceApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardAccountBean
import com.lansalix.www.bean.ServiceQuestionBean
import io.reactivex.rxjava3.core.Observable

class CardAccountApiImpl : CardAccountApi2 {
    override fun getCardHelpQuestions(): Observable<BaseResponse<List<ServiceQuestionBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").cardHelpQuestions.compose(RxSchedulerTransformer.transformer())
    }

    override fun getCardAccount(): Observable<BaseResponse<CardAccountBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
                .cardAccount
                .compose(RxSchedulerTransformer.transformer())
    }

    override fun getUserAccountCenterData(): Observable<BUserBean>? {
        // The base URL is looked up again on every call. The reply then goes through an identity
        // map, which hands each BUserBean on unchanged before the transformer.
        return RetrofitClientFactory.create(AppServiceApi::class.java, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.httpKey))
                .userAccountCenterData
                .map { it }
                .compose(RxSchedulerTransformer.transformer())
    }

    override fun updateAgreement(): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(AppServiceApi::class.java, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.httpKey))
                .updateAgreement()
                .compose(RxSchedulerTransformer.transformer())
    }


    companion object Factory {

        fun create(): CardAccountApiImpl {
            return CardAccountApiImpl()
        }
    }
}
