/*
 * Implements CardWalletApi by mapping each method onto a CardApi or AppServiceApi call whose name
 * differs from the method's. For example, submitWalletRequest sends placeBid, submitWalletForm
 * sends cancelBid, queryWalletPage sends addAttention and queryWalletByKey sends getAuctionInfo.
 * Each method builds its client on demand and composes the result with
 * RxSchedulerTransformer.transformer(), and no fields are shared. Only getNickName uses the base
 * URL resolved through HttpResource with ROOT_KEY; the rest use the hard-coded card-service URL.
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardWalletApi
import app.net.HttpResource
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.online.module.bean.base.BaseHttpKey
import com.online.module.mvp.AppServiceApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.online.module.bean.BUserNickNameBean
import com.lansalix.ylxcommonlib.modle.AppBiddingBean
import com.syvazo.bean.CardAuctionDetailBean
import com.syvazo.bean.CardBiddingSocketBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody

class CardNickNameApiImpl : CardWalletApi {
    /**
     * Both request-body methods take a prebuilt, possibly null RequestBody and reply with
     * CardBiddingSocketBean.
     */
    override fun submitWalletRequest(bean: RequestBody?): Observable<BaseResponse<CardBiddingSocketBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
                .placeBid(bean)
                .compose(RxSchedulerTransformer.transformer())
    }

    override fun queryWallet(): Observable<BaseResponse<List<AppBiddingBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
                .getPriceList()
                .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * The nullable key and the Int addrTypeId go unchanged to addAttention.
     */
    override fun queryWalletPage(key: String?, addrTypeId: Int): Observable<BaseResponse<*>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").addAttention(key, addrTypeId).compose(RxSchedulerTransformer.transformer())
    }

    override fun submitWalletForm(data: RequestBody?): Observable<BaseResponse<CardBiddingSocketBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").cancelBid(data).compose(RxSchedulerTransformer.transformer())
    }

    override fun getNickName(userId: String?): Observable<List<BUserNickNameBean>>? {
        return RetrofitClientFactory.create(AppServiceApi::class.java, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.httpKey))
                .run {
                    // Inside run, the AppServiceApi client is the innermost receiver, so
                    // getNickName here calls the client's method rather than this override. The
                    // reply is a bare List with no BaseResponse wrapper.
                    getNickName(userId).compose(RxSchedulerTransformer.transformer())
                }
    }

    override fun getServiceTimes(): Observable<BaseResponse<String>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").serviceTimes.compose(RxSchedulerTransformer.transformer())
    }

    override fun queryWalletByKey(key: String?): Observable<BaseResponse<CardAuctionDetailBean>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getAuctionInfo(key).compose(RxSchedulerTransformer.transformer())
    }

    companion object Factory {
        fun create(): CardNickNameApiImpl {
            return CardNickNameApiImpl()
        }
    }
}
