/*
 * Declares the model contract for one paged list query of CardSpecialBean, with filters supplied
 * as a map.
 */
package app.card.mvp

import com.syvazo.bean.CardSpecialBean
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.QueryMap

interface SpecialCardApi : BaseModel {

    /**
     * 查询特马列表
     */
    fun getSpecialCards(
        @QueryMap options: Map<String, *>
    ): Observable<BaseResponse<BaseListResponse<CardSpecialBean>>>

}
