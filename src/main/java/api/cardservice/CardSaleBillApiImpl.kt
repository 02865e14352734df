/*
 * Implements CardUserSaleApi with two CardApi calls at the hard-coded card-service base URL. Each
 * call runs on a new client and is composed with RxSchedulerTransformer.transformer().
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardUserSaleApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSaleUserBean
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardUserSaleBillDetailBean
import io.reactivex.rxjava3.core.Observable

class CardSaleBillApiImpl : CardUserSaleApi {
    /**
     * Identical to CardSaleApiImpl.getCardUserSaleBills.
     */
    override fun getCardUserSaleBills(): Observable<BaseResponse<CardSaleUserBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").cardUserSaleBills.compose(RxSchedulerTransformer.transformer())
    }

    /**
     * The list comes from getSaleBillsList, whereas CardSaleApiImpl fills the same
     * CardUserSaleBillDetailBean list type from getCompanyMargins.
     */
    override fun querySaleBills(options: Map<String?, Any?>): Observable<BaseResponse<BaseListResponse<CardUserSaleBillDetailBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getSaleBillsList(options).compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardSaleBillApiImpl {
            return CardSaleBillApiImpl()
        }
    }
}
