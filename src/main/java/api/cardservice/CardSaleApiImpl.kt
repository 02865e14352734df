/*
 * Implements CardUserSaleBillApi with two CardApi calls at the hard-coded card-service base URL.
 * queryUserBills sends its options to getCompanyMargins, and getCardUserSaleBills reads
 * cardUserSaleBills. Each method builds a new client and composes with
 * RxSchedulerTransformer.transformer().
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardUserSaleBillApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSaleUserBean
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardUserSaleBillDetailBean
import io.reactivex.rxjava3.core.Observable

class CardSaleApiImpl : CardUserSaleBillApi {
    override fun queryUserBills(options: Map<String?, Any?>): Observable<BaseResponse<BaseListResponse<CardUserSaleBillDetailBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getCompanyMargins(options).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * This is the same request that CardSaleBillApiImpl.getCardUserSaleBills makes, so both
     * classes yield the same CardSaleUserBean response.
     */
    override fun getCardUserSaleBills(): Observable<BaseResponse<CardSaleUserBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").cardUserSaleBills.compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardSaleApiImpl {
            return CardSaleApiImpl()
        }
    }
}
