/*
 * Implements CardStatementApi with one call: queryHistory hands its optional params map to
 * CardApi.getSpecialsDetail and returns the Observable after RxSchedulerTransformer is applied.
 */
package api.cardservice

import app.card.mvp.CardStatementApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSpecialDetailBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardMapQueryServiceImpl : CardStatementApi {
    companion object {
        fun create(): CardMapQueryServiceImpl = CardMapQueryServiceImpl()
    }

    /**
     * CardRecordListServiceImpl.queryTransferList calls the same endpoint with the same argument
     * type.
     */
    override fun queryHistory(params: Map<String, *>?): Observable<BaseResponse<CardSpecialDetailBean>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getSpecialsDetail(params)
                .compose(RxSchedulerTransformer.create())
    }
}
