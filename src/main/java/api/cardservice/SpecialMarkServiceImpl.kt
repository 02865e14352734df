/*
 * Implements SpecialTabNumApi by fetching the mark count through CardApi.getSpecialMarkCount, not
 * through the interface's own @GET declaration, and then applying RxSchedulerTransformer.
 */
package api.cardservice

import app.card.mvp.SpecialTabNumApi
import cardapi.CardApi
import com.syvazo.bean.CardSpecialTabNumBean
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class SpecialMarkServiceImpl : SpecialTabNumApi {
    companion object {
        fun create(): SpecialMarkServiceImpl = SpecialMarkServiceImpl()
    }

    /**
     * Takes no parameters; the counts come back as a CardSpecialTabNumBean.
     */
    override fun getSpecialMarkCount(): Observable<BaseResponse<CardSpecialTabNumBean>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getSpecialMarkCount()
                .compose(RxSchedulerTransformer.create())
    }
}
