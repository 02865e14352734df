/*
 * Loads one sale user's detail from the CardOrderServiceImpl model. If HttpUtils.isSuccessCode
 * accepts the response code, the data is shown on the view as a list of CardFreightsBean tags;
 * otherwise the server message is shown as a toast. Errors go to SaleUserErrorConsumer, and the
 * subscription is registered with mRxManager.
 */
package app.auction.presenter

import com.syvazo.bean.CardFreightsBean
import android.text.TextUtils
import api.cardservice.CardOrderServiceImpl
import app.card.mvp.CardDetailApi
import app.card.mvp.CardDetailPresenter
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import com.lansalix.ylxcommonlib.modle.BaseResponse

class SaleUserListPresenter : CardDetailPresenter() {
    override fun getModel(): CardDetailApi {
        return CardOrderServiceImpl.create()
    }

    override fun onStart() {
    }

    override fun loadDetail(saleUserId: String) {
        // Returns early, with no request made, when the view or model is missing or the id is
        // empty.
        if (isNullViewOrModel() || TextUtils.isEmpty(saleUserId)) {
            return
        }
        mRxManager.add(mIModel.queryCardDetail(saleUserId)!!
            .subscribe(
                {
                    val response = it as BaseResponse<*>
                    val code = response.code
                    if (HttpUtils.isSuccessCode(code)) {
                        mIView.showTags(response.data as List<CardFreightsBean>?)
                    } else {
                        ToastUtils.showToast(StringUtils2.allToEmtpy(response.message))
                    }
                }, SaleUserErrorConsumer()
            )
        )
    }


    override fun onRefresh() {
    }

    companion object {

        fun create(): SaleUserListPresenter {
            return SaleUserListPresenter()
        }
    }


}
