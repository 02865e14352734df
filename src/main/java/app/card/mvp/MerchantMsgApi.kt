/*
 * Declares the model contract for merchant information: one lookup by id and one list query driven
 * by an options map.
 */
package app.card.mvp

import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardMerchantMsgBean
import com.syvazo.bean.CardSpecialBean
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Path

interface MerchantMsgApi : BaseModel {

    /**
     * 获取商户基本信息
     */
    fun getMerchantMsg(@Path("id") id: String): Observable<BaseResponse<CardMerchantMsgBean>>

    /**
     * 查询商户基本信息列表
     */
    fun queryMerchantMsgs(options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardSpecialBean>>>

}
