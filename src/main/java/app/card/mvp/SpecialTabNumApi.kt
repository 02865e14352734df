/*
 * Declares the model contract that returns per-category counts as a CardSpecialTabNumBean.
 */
package app.card.mvp

import com.syvazo.bean.CardSpecialTabNumBean
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

/**
 * SpecialMarkServiceImpl implements this interface by calling CardApi.
 */
interface SpecialTabNumApi : BaseModel {

    /**
     * 查询特马各类别的数量
     */
    @GET("search/specialMark")
    fun getSpecialMarkCount(): Observable<BaseResponse<CardSpecialTabNumBean>>
}
