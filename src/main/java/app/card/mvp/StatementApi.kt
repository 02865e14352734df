/*
 * Declares the model contract for fetching one statement's details by id.
 */
package app.card.mvp

import com.syvazo.bean.CardStatementDetailsBean
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Query

/**
 * StatementServiceImpl implements this interface through CardApi.getSettlementDetail.
 */
interface StatementApi : BaseModel {

    /**
     * 查询结算单详情
     */
    fun getStatementDetails(@Query("id") id: String?): Observable<BaseResponse<CardStatementDetailsBean>>
}
