/*
 * Drives the card bidding screen: each public method checks that a view and model are attached,
 * sends one CardWalletApi request, and registers the subscription with mRxManager. Success
 * callbacks go to private companion handlers that take the presenter as an argument. They check
 * the code with HttpUtils and then either push data into mIView or show the server message as a
 * toast. Request errors go to small ErrorConsumer subclasses. Only getNickName routes errors
 * through setException, which can send the user to login and toast a message parsed from a JSON
 * error body. getServiceTimes changes the shared BaseApplication.startTime, not the view.
 */
package app.auction.presenter

import android.text.TextUtils
import api.cardservice.CardNickNameApiImpl
import app.card.mvp.CardWalletApi
import app.util2.ApiErrorParser
import app.util2.DateUtils2
import app.util2.HttpUtils
import app.util2.StringUtils2 as NetworkUtils
import app.util2.ToastUtils
import com.syvazo.bean.CardAuctionDetailBean
import com.syvazo.bean.CardBiddingSocketBean
import com.syvazo.bean.params.CardBiddingParamBean
import com.google.gson.Gson
import com.online.module.bean.BBiddingStepBean
import com.online.module.bean.BUserNickNameBean
import com.lansalix.ylxcommonlib.modle.AppBiddingBean
import com.lansalix.www.bean.BiddAuction
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONException
import org.json.JSONObject

class CardBiddingPresenter : app.card.mvp.CardBiddingPresenter() {

    /**
     * Requests page 1 for uid. A success code only triggers showLoading and the response data is
     * not read, while a failure code shows the server message as a toast. loadBiddingHistory sends
     * the same request but hides loading instead.
     */
    override fun loadBidding(uid: String?) {
        if (isNullViewOrModel) return
        mRxManager.add(
            (mIModel as CardWalletApi).queryWalletPage(uid, 1).subscribe(
                { response -> Companion.handleCheckResponse(this, response!!) },
                AuctionErrorHandler()
            )
        )
    }

    override fun submitBiddingParam(param: CardBiddingParamBean) {
        if (isNullViewOrModel) return
        // Gson serializes the whole param bean, and HttpUtils.buildJsonBody wraps that JSON text
        // as the request body for submitWalletRequest.
        val jsonBean = HttpUtils.buildJsonBody(Gson().toJson(param).toString())
        mRxManager.add(
            (mIModel as CardWalletApi).submitWalletRequest(jsonBean).subscribe(
                { response -> Companion.handleBidResponse(this, response!!) },
                BiddingErrorHandler()
            )
        )
    }

    override fun updateBidding(bean: CardBiddingParamBean?) {
        // A null bean returns before any request is made. Unlike submitBiddingParam, this posts to
        // submitWalletForm, and its handler skips the view when a successful response carries no
        // data.
        if (isNullViewOrModel || bean == null) return
        val jsonBean = HttpUtils.buildJsonBody(Gson().toJson(bean).toString())
        mRxManager.add(
            (mIModel as CardWalletApi).submitWalletForm(jsonBean).subscribe(
                { response -> Companion.handleBidCreateResponse(this, response!!) },
                CardBidErrorHandler()
            )
        )
    }

    override fun cancelBidding() {
        if (isNullViewOrModel) return
        // queryWallet takes no arguments, and its result goes to handleBidStepResponse, which
        // shows it as bidding steps.
        mRxManager.add(
            (mIModel as CardWalletApi).queryWallet()?.subscribe(
                { response -> Companion.handleBidStepResponse(this, response!!) },
                DetailErrorHandler()
            )
        )
    }

    override fun loadBiddingDetail(nickname: String?) {
        // A null or empty nickname returns without sending anything.
        if (isNullViewOrModel || TextUtils.isEmpty(nickname)) return
        mRxManager.add(
            (mIModel as CardWalletApi).queryWalletByKey(nickname)?.subscribe(object :
                Consumer<BaseResponse<*>> {
                override fun accept(response: BaseResponse<*>) {
                    // A success code casts data to CardAuctionDetailBean for showAuctionDetail,
                    // and null data stays null. Any other code shows the server message as a
                    // toast.
                    if (HttpUtils.isSuccessCode(response.code)) {
                        mIView.showAuctionDetail(response.data as CardAuctionDetailBean?)
                    } else {
                        ToastUtils.showToast(NetworkUtils.getStrValue(response.message))
                    }
                }
            }, NickNameErrorHandler())
        )
    }

    override fun loadBiddingHistory(nickname: String?) {
        if (isNullViewOrModel) return
        mRxManager.add(
            (mIModel as CardWalletApi).queryWalletPage(nickname, 1).subscribe(
                { response -> Companion.handleRefreshResponse(this, response!!) },
                RefreshErrorHandler()
            )
        )
    }

    override fun getNickName() {
        // Runs only while BaseApplication.isLogin is true, and asks for the names of the current
        // BaseApplication.userId.
        if (isNullViewOrModel || !BaseApplication.isLogin) return
        mRxManager.add(
            (mIModel as CardWalletApi).getNickName(BaseApplication.userId).subscribe({ response -> Companion.handleUserNames(this, response!!) },
                object :  ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        Companion.handleError(this@CardBiddingPresenter, throwable)
                    }
                }
            )
        )
    }

    override fun getServiceTimes() {
        if (isNullViewOrModel) return
        // Only shared state changes: handleServerTimeResponse stores a value in
        // BaseApplication.startTime, and the view is never called.
        mRxManager.add(
            (mIModel as CardWalletApi).serviceTimes.subscribe(
                { response -> Companion.handleServerTimeResponse(response) },
                ServiceTimeErrorHandler()
            )
        )
    }

    override fun onStart() {

    }

    override fun onRefresh() {

    }

    /**
     * Every request method casts mIModel to CardWalletApi, which is the type of the model built
     * here by CardNickNameApiImpl.create().
     */
    override fun getModel(): CardWalletApi {
        return CardNickNameApiImpl.create()
    }

    private fun setException(t: Throwable) {
        // A null result from ApiErrorParser.parse ends the method with no feedback.
        val error = ApiErrorParser.parse(t)
        if (error != null) {
            val code: Int = error.code
            val message: String = NetworkUtils.getStrValue(error.failMsg)
            // After responseFailToLogin the method does not return, so a parsable message is still
            // toasted as well.
            if (HttpUtils.isAuthError(code)) {
                //没有权限或者未登陆
                mIView.responseFailToLogin()
            }
            if (!TextUtils.isEmpty(message)) {
                try {
                    // failMsg is read as a JSON object, and its message field is toasted; for a
                    // body {"message":"x","status":2} the toast shows x. A missing status becomes
                    // 0 through optInt.
                    val errorJson = JSONObject(message)
                    val errorMessage: String = NetworkUtils.getStrValue(errorJson.optString("message"))
                    val status: Int = NetworkUtils.getIntegerValue(errorJson.optInt("status"))
                    val biddAuction = BiddAuction()
                    biddAuction.message = errorMessage
                    biddAuction.status = status
                    ToastUtils.showToast(errorMessage)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This and the handlers below, except ServiceTimeErrorHandler, only call super.accept, so
     * their errors get ErrorConsumer's default handling.
     */
    class AuctionErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class NickNameErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class RefreshErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class ServiceTimeErrorHandler : ErrorConsumer() {
        // Errors from the server time request are ignored.
        override fun accept(throwable: Throwable) {
        }
    }

    class DetailErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class CardBidErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    class BiddingErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    companion object {
        /**
         * Factory used in place of the constructor; each call returns a new presenter.
         */
        fun create(): CardBiddingPresenter {
            return CardBiddingPresenter()
        }

        /**
         * Lets the anonymous error consumer in getNickName reach the private setException.
         */
        private fun handleError(presenter: CardBiddingPresenter, t: Throwable) {
            presenter.setException(t)
        }

        private fun handleCheckResponse(
            presenter: CardBiddingPresenter,
            response: BaseResponse<*>
        ) {
            if (HttpUtils.isSuccessCode(response.code)) {
                presenter.mIView.showLoading()
            } else {
                ToastUtils.showToast(NetworkUtils.getStrValue(response.message))
            }
        }

        private fun handleBidResponse(
            presenter: CardBiddingPresenter, response: BaseResponse<*>
        ) {
            // On success, data is cast to CardBiddingSocketBean for showBiddingSocket. On failure,
            // the message and the code, passed through getIntegerValue, go to showBidding rather
            // than to a toast.
            if (HttpUtils.isSuccessCode(response.code)) {
                presenter.mIView.showBiddingSocket(response.data as CardBiddingSocketBean?)
            } else {
                presenter.mIView.showBidding(
                    NetworkUtils.getStrValue(response.message),
                    NetworkUtils.getIntegerValue(response.code)
                )
            }
        }

        private fun handleBidCreateResponse(
            presenter : CardBiddingPresenter, response: BaseResponse<*>
        ) {
            if (HttpUtils.isSuccessCode(response.code)) {
                // A success with null data shows nothing.
                if (response.data != null) {
                    presenter.mIView.showBiddingSocket(response.data as CardBiddingSocketBean?)
                }
            } else {
                // The raw code is passed here, without the getIntegerValue step used in
                // handleBidResponse.
                presenter.mIView.showBidding(
                    NetworkUtils.getStrValue(response.message),
                    response.code
                )
            }
        }

        private fun handleBidStepResponse(
            presenter : CardBiddingPresenter, response: BaseResponse<*>
        ) {
            // The response code is not checked. Whatever data arrives, including null, is cast to
            // a list of AppBiddingBean and shown.
            val bean = BBiddingStepBean()
            bean.biddingList = response.data as List<AppBiddingBean>?
            presenter.mIView.showBiddingStep(bean)
        }

        private fun handleUserNames(
            presenter : CardBiddingPresenter, response: List<BUserNickNameBean?>
        ) {
            // The request yields the list itself rather than a BaseResponse, so there is no code
            // to check and the list goes to the view unchanged.
            presenter.mIView.responseUserNameList(response)
        }

        private fun handleServerTimeResponse(stringBaseResponse: BaseResponse<*>) {
            // On a non-success code, startTime keeps its previous value.
            if (HttpUtils.isSuccessCode(stringBaseResponse.code)) {
                // The server time string in data is converted by DateUtils2.getServerTimeDiff and
                // stored in the shared BaseApplication.startTime.
                BaseApplication.startTime =
                    DateUtils2.getServerTimeDiff(stringBaseResponse.data as String)
            }
        }

        private fun handleRefreshResponse(
            presenter : CardBiddingPresenter, response: BaseResponse<*>
        ) {
            // On success only hideLoading is called, and the returned page data is not used.
            if (HttpUtils.isSuccessCode(response.code)) {
                presenter.mIView.hideLoading()
            } else {
                ToastUtils.showToast(NetworkUtils.getStrValue(response.message))
            }
        }
    }
}
