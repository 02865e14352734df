/*
 * Implements CardRecordApi by forwarding each call to one CardApi endpoint. Every method asks
 * RetrofitClientFactory for a CardApi on the same base URL, calls one endpoint and passes the
 * result through the transformer from RxSchedulerTransformer.create() via compose. No state is
 * kept between calls, and the returned Observable is only built here; subscribing is left to the
 * caller.
 */
package api.cardservice

import app.card.mvp.CardRecordApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSpecialBean
import com.syvazo.bean.CardSearchBaseListBean
import com.syvazo.bean.CardDetailBean
import com.online.module.bean.BHomeSearchFilterBean
import java.util.ArrayList
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardDetailServiceImpl : CardRecordApi {
    companion object {
        /**
         * Returns a new instance on every call; the class has no fields, so instances are
         * interchangeable.
         */
        fun create(): CardDetailServiceImpl = CardDetailServiceImpl()
    }

    override fun querySpecial(id: String): Observable<BaseResponse<CardSpecialBean>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getSearchSpecialDetail(id)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * params may be null and reaches searchCards unchanged.
     */
    override fun querySpecialList(params: Map<String, *>?): Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .searchCards(params)
                .compose(RxSchedulerTransformer.create())
    }

    /**
     * Takes no input; the category list comes back wrapped in an ArrayList.
     */
    override fun querySpecialTabs(): Observable<BaseResponse<ArrayList<BHomeSearchFilterBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getCategoryList()
                .compose(RxSchedulerTransformer.create())
    }
}
