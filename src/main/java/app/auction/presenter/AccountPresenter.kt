/*
 * Drives an account screen by starting one request per public method on the model from getModel
 * and adding the returned Disposable to mRxManager. Responses are tested with
 * HttpUtils.isSuccessCode. On success the data is cast and handed to the view. On a failure code
 * the response message is shown as a toast. Thrown errors either go to ErrorConsumer's default
 * handling or, when ApiErrorParser reports code 401, make the view call retLogin. The view
 * callbacks cast mIView to UserAccountView, so the attached view must implement it.
 */
package app.auction.presenter

import com.syvazo.bean.CardAccountBean
import com.online.module.bean.BUserBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import api.cardservice.CardAccountApiImpl
import app.card.mvp.CardAccountApi2
import app.card.mvp.CardAccountPresenter
import app.card.mvp.UserAccountView
import com.lansalix.www.bean.ServiceQuestionBean
import app.util2.ApiErrorParser
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import io.reactivex.rxjava3.functions.Consumer

class AccountPresenter : CardAccountPresenter() {
    override fun onStart() {    }

    override fun onRefresh() {    }
    override fun getModel(): CardAccountApi2 =
        CardAccountApiImpl.create()

    override fun loadAccount() {
        // Returns early when the view or the model is missing, so no request starts before both
        // are attached.
        if (isNullViewOrModel) {
            return
        }
        mRxManager.add(
            mIModel.getCardHelpQuestions()
                .subscribe(object : Consumer<BaseResponse<*>> {
                    override fun accept(baseResponse: BaseResponse<*>) {
                        val code = baseResponse.code
                        // On a success code the data is cast unchecked to a nullable list of
                        // ServiceQuestionBean, so null data reaches showAccountList as null rather
                        // than as an empty list.
                        if (HttpUtils.isSuccessCode(code)) {
                            (mIView as UserAccountView).showAccountList(
                                baseResponse.data as List<ServiceQuestionBean>?
                            )
                        } else {
                            ToastUtils.show(
                                StringUtils2.safeString(
                                    baseResponse.message
                                )
                            )
                        }
                    }
                }, BankListErrorHandler())
        )
    }

    override fun getCardAccount() {
        // Requests only when both model and view are non-null; otherwise the call does nothing.
        if (mIModel != null && mIView != null) {
            mRxManager.add(
                mIModel.getCardAccount()
                    .subscribe(object : Consumer<BaseResponse<*>> {
                        override fun accept(baseResponse: BaseResponse<*>) {
                            val code = baseResponse.code
                            if (HttpUtils.isSuccessCode(code)) {
                                (mIView as UserAccountView).responseCardUserData(
                                    baseResponse.data as CardAccountBean?
                                )
                            } else {
                                ToastUtils.show(
                                    StringUtils2.safeString(
                                        baseResponse.message
                                    )
                                )
                            }
                        }
                    }, object : ErrorConsumer() {
                        override fun accept(throwable: Throwable) {
                            val exceptionBean = ApiErrorParser.parse(
                                throwable
                            )
                            // Only a parsed error with code 401 sends the user to login. Any other
                            // error, including one the parser returns null for, gets no further
                            // handling here, because super.accept is not called.
                            if (exceptionBean != null && exceptionBean.code == 401) {
                                (mIView as UserAccountView).retLogin()
                            }
                        }
                    })
            )
        }
    }

    /**
     * The emitted user is passed straight to responseUserData with no success-code test, unlike
     * the other requests in this class.
     */
    override fun getUserAccountCenterData() {
        if (mIModel != null && mIView != null) {
            mRxManager.add(
                mIModel.getUserAccountCenterData()
                    .subscribe(
                        { user ->
                                (mIView as UserAccountView).responseUserData(
                                  user
                                )
                        }, object : ErrorConsumer() {
                            override fun accept(throwable: Throwable) {
                                val exceptionBean = ApiErrorParser.parse(
                                    throwable
                                )
                                // Same 401 rule as getCardAccount: only that code triggers
                                // retLogin, and other errors stop here.
                                if (exceptionBean != null && exceptionBean.code == 401) {
                                    (mIView as UserAccountView).retLogin()
                                }
                            }
                        })
            )
        }
    }

    override fun updateAgreement() {
        if (isNullViewOrModel) {
            return
        }
        // The success value is ignored, so only errors are acted on, through
        // AgreementErrorHandler.
        mRxManager.add(
            mIModel.updateAgreement()
                .subscribe(
                    Consumer<Any?> { t ->
                    },
                    AgreementErrorHandler()
                )
        )
    }

    /**
     * Only delegates to ErrorConsumer's default handling; loadAccount uses it.
     */
    private class BankListErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }

    }

    /**
     * Only delegates to ErrorConsumer's default handling; updateAgreement uses it.
     */
    private class AgreementErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    companion object {
        /**
         * Each call builds a new presenter; there is no shared instance.
         */
        fun create(): AccountPresenter {
            return AccountPresenter()
        }
    }
}
