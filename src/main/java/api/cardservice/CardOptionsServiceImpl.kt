/*
 * Implements CardFeeApi by passing queryList's options map to CardApi.getSpecialList, with the
 * CardApi taken from RetrofitClientFactory and RxSchedulerTransformer applied via compose.
 */
package api.cardservice

import app.card.mvp.CardFeeApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardSpecialBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardOptionsServiceImpl : CardFeeApi {
    companion object {
        fun create(): CardOptionsServiceImpl = CardOptionsServiceImpl()
    }

    /**
     * options is non-null here, unlike the nullable maps in several sibling services.
     */
    override fun queryList(options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardSpecialBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getSpecialList(options)
                .compose(RxSchedulerTransformer.create())
    }
}
