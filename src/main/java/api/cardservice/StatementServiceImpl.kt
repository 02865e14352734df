/*
 * Implements StatementApi by passing a nullable id to CardApi.getSettlementDetail and composing
 * RxSchedulerTransformer onto the Observable.
 */
package api.cardservice

import app.card.mvp.StatementApi
import cardapi.CardApi
import com.syvazo.bean.CardStatementDetailsBean
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class StatementServiceImpl : StatementApi {
    companion object {
        fun create(): StatementServiceImpl = StatementServiceImpl()
    }

    /**
     * id may be null and is forwarded without checks.
     */
    override fun getStatementDetails(id: String?): Observable<BaseResponse<CardStatementDetailsBean>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getSettlementDetail(id)
                .compose(RxSchedulerTransformer.create())
    }
}
