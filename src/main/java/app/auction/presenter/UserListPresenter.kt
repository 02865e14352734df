/*
 * Loads two lists for the view from a CardOrderCouponApi model built by
 * CardNumberApiImpl.create(). bindCard requests getPayOrdersByIds and unbindCard requests
 * getUserCouponsByOrder, each for the given uid. Their companion handlers pass the data to
 * showGrades or showGradeList, and a failure code shows the server message as a toast.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardNumberApiImpl
import app.card.mvp.CardOrderCouponApi
import app.util2.HttpUtils
import app.util2.StringUtils2 as NetworkUtils
import app.util2.ToastUtils
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

class UserListPresenter : app.card.mvp.CardBindPresenter() {

    override fun bindCard(uid: String?) {
        // A missing view or model, or a null or empty uid, sends nothing. The isEmpty check rules
        // out null, so uid!! does not throw here.
        if (!isNullViewOrModel && !TextUtils.isEmpty(uid)) {
            mRxManager.add(
                (mIModel as CardOrderCouponApi).getPayOrdersByIds(uid!!).subscribe(
                    { response -> handleBidListResponse(this, response!!) },
                    UserListErrorHandler()
                )
            )
        }
    }

    override fun unbindCard(uid: String?) {
        if (!isNullViewOrModel && !TextUtils.isEmpty(uid)) {
            mRxManager.add(
                (mIModel as CardOrderCouponApi).getUserCouponsByOrder(uid!!).subscribe(
                    { response -> handleRecordListResponse(this, response!!) },
                    UserSaleErrorHandler()
                )
            )
        }
    }

    override fun getModel(): CardOrderCouponApi {
        return CardNumberApiImpl.create()
    }

    /**
     * Both handlers only call super.accept, so errors get ErrorConsumer's default handling.
     */
    class UserListErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class UserSaleErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    override fun onStart() {

    }

    override fun onRefresh() {

    }

    companion object {
        fun create(): UserListPresenter {
            return UserListPresenter()
        }

        private fun handleBidListResponse(
            presenter: UserListPresenter, response: BaseResponse<*>
        ) {
            if (HttpUtils.isSuccessCode(response.code)) {
                // data is cast to a list without checking its element type and handed to
                // showGrades; null data passes through as null.
                presenter.mIView.showGrades(response.data as List<Nothing>?)
            } else {
                ToastUtils.showToast(NetworkUtils.getStrValue(response.message))
            }
        }

        private fun handleRecordListResponse(presenter: UserListPresenter, response: BaseResponse<*>) {
            if (HttpUtils.isSuccessCode(response.code)) {
                presenter.mIView.showGradeList(response.data as List<Nothing>?)
            } else {
                ToastUtils.showToast(NetworkUtils.getStrValue(response.message))
            }
        }
    }
}
