/*
 * Implements CardUploadApi with four CardApi calls at the hard-coded card-service base URL.
 * uploadCardFile sends addSpecial, uploadCardPhoto sends uploadImage, submitCardForm reads
 * getSpecialsDetail and uploadCardProof sends updateSpecial. Each call builds a fresh client and
 * is composed with RxSchedulerTransformer.transformer().
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardUploadApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSpecialDetailBean
import com.online.module.bean.params.BCommissionImgParamBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

class CardPaymentApiImpl : CardUploadApi {
    override fun uploadCardFile(data: RequestBody?): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").addSpecial(data).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * The parameter named query is a RequestBody, passed unchanged to uploadImage, and the reply
     * is typed as BCommissionImgParamBean.
     */
    override fun uploadCardPhoto(query: RequestBody?): Observable<BaseResponse<BCommissionImgParamBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").uploadImage(query).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * submitCardForm takes a nullable map rather than a body and yields a CardSpecialDetailBean.
     */
    override fun submitCardForm(data: Map<String?, Any?>?): Observable<BaseResponse<CardSpecialDetailBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getSpecialsDetail(data).compose(RxSchedulerTransformer.transformer())
    }

    override fun uploadCardProof(data: RequestBody?): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").updateSpecial(data).compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardPaymentApiImpl {
            return CardPaymentApiImpl()
        }
    }
}
