/*
 * Implements CardAuctionApi with two CardApi calls that use different base URLs. The freight-fee
 * query uses the hard-coded card-service URL, while the address list uses the URL resolved through
 * HttpResource with ROOT_KEY. Both calls are composed with RxSchedulerTransformer.transformer().
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardAuctionApi
import app.net.HttpResource
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.online.module.bean.base.BaseHttpKey
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardFreightsBean
import com.lansalix.www.bean.Address
import io.reactivex.rxjava3.core.Observable

class CardRootApiImpl : CardAuctionApi {
    override fun queryAuctionList(options: Map<String?, Any?>): Observable<BaseResponse<List<CardFreightsBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getFreightFee(options).compose(RxSchedulerTransformer.transformer())
    }

    /**
     * The addresses reply is a bare List<Address> with no BaseResponse wrapper, and the identity
     * map after it passes each list through unchanged.
     */
    override fun queryAuctionCategories(): Observable<List<Address>> {
        return RetrofitClientFactory.create(CardApi::class.java, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.httpKey))
                .addresses
                .map { it }
                .compose(RxSchedulerTransformer.transformer())
    }
    companion object Factory {
        fun create(): CardRootApiImpl {
            return CardRootApiImpl()
        }
    }
}
