/*
 * Implements app.card.mvp.CardApi by forwarding each method to one call on the cardapi.CardApi
 * service at the hard-coded card-service base URL. The names on each side differ; for example,
 * uploadCardImage sends addAuction, getCardTypes reads getRatingAgencies and deleteCard sends
 * downAuction. Every method builds a new client and composes the call with
 * RxSchedulerTransformer.transformer(), and nothing is kept between calls.
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardApi as CardAuctionEditApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardCategorysBean
import com.syvazo.bean.CardDetailBean
import com.syvazo.bean.CardRatingAgencyBean
import com.online.module.bean.params.BCommissionImgParamBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

/**
 * The implemented interface is named through the CardAuctionEditApi alias. Without the alias its
 * name would clash with the imported cardapi.CardApi that every method builds a client for.
 */
class CardOrderApiImpl : CardAuctionEditApi {
    override fun uploadCardImage(data: RequestBody?): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").addAuction(data).compose(RxSchedulerTransformer.transformer())
    }

    override fun submitCardInfo(data: RequestBody?): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").updateAuction(data).compose(RxSchedulerTransformer.transformer())
    }

    override fun getCardTypes(): Observable<BaseResponse<List<CardRatingAgencyBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getRatingAgencies().compose(RxSchedulerTransformer.transformer())
    }

    override fun getCardList(): Observable<BaseResponse<List<CardCategorysBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getCategoryIcons().compose(RxSchedulerTransformer.transformer())
    }

    /**
     * applyCard and updateCard pair addPriceAuction with updatePriceAuction, just as
     * uploadCardImage and submitCardInfo pair addAuction with updateAuction.
     */
    override fun applyCard(data: RequestBody?): Observable<BaseResponse<*>>?  {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").addPriceAuction(data).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * saveCardDetail makes the same uploadImage call as CardPaymentApiImpl.uploadCardPhoto and
     * replies with BCommissionImgParamBean.
     */
    override fun saveCardDetail(data: RequestBody?): Observable<BaseResponse<BCommissionImgParamBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").uploadImage(data).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * getCardDetail returns only a String payload from getAuctionNo. The CardDetailBean comes from
     * getCardStatus through getAuctionDetail.
     */
    override fun getCardDetail(id: String?): Observable<BaseResponse<String>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getAuctionNo(id).compose(RxSchedulerTransformer.transformer())
    }

    override fun deleteCard(id: String?): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").downAuction(id).compose(RxSchedulerTransformer.transformer())
    }

    override fun getCardStatus(id: String?): Observable<BaseResponse<CardDetailBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getAuctionDetail(id).compose(RxSchedulerTransformer.transformer())
    }

    override fun updateCard(data: RequestBody?): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").updatePriceAuction(data).compose(RxSchedulerTransformer.transformer())
    }
    companion object Factory {
        fun create(): CardOrderApiImpl {
            return CardOrderApiImpl()
        }
    }
}
