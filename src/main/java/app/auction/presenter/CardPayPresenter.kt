/*
 * Runs the card payment steps for a CardPayStepView: fetching fees for an amount, checking whether
 * a pay code already succeeded, listing pay channels, verifying a payment password and submitting
 * the payment. Each method builds its request as a string map or as a JSON body through
 * HttpUtils.createJsonBody, calls the model from getModel, and registers the subscription with
 * mRxManager. Results go back through casts to CardPayStepView. Passwords pass through
 * PwdEncryptor.encrypt before they enter a request body. Pay-code and submit results are judged by
 * code and message, channel and password checks by status and detail, and fee results are shown
 * without any check.
 */
package app.auction.presenter

import android.text.TextUtils
import com.syvazo.bean.CardPayFeeBean
import com.syvazo.bean.CardPayOrderMsgBean
import com.syvazo.bean.params.CardToPayParamBean
import com.online.module.bean.BUserPayChannelBean
import com.online.module.bean.UserPayResultStatusBean
import com.lansalix.ylxcommonlib.base.BaseApplication
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import api.cardservice.CardPasswordApiImpl
import app.card.mvp.CardToPayPresenter
import app.card.mvp.CardPayStepView
import app.card.mvp.CardPwdApi
import crypto.PwdEncryptor
import app.util2.ApiErrorParser
import app.util2.HttpUtils
import app.util2.StringUtils2
import app.util2.ToastUtils
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.util.ArrayList
import java.util.LinkedHashMap

class CardPayPresenter : CardToPayPresenter() {

    override fun onRefresh() {
    }


    override fun getModel(): CardPwdApi =
        CardPasswordApiImpl.create()

    override fun onStart() {}

    /**
     * Sends type 1 and the amount in a LinkedHashMap, which keeps that insertion order. Every
     * emitted response goes to showPayFee, whatever its code.
     */
    override fun setPayAmount(payAmount: Double) {
        if (isNullViewOrModel) {
            return
        }
        val params: MutableMap<String, String> = LinkedHashMap()
        params["type"] = "1"
        params["payAmount"] = StringUtils2.getDoubleValue(payAmount).toString()
        mRxManager.add(mIModel.queryPwdList(params).subscribe(
            { response ->
                (mIView as CardPayStepView).showPayFee(
                    response.data
                )
            },
            object : ErrorConsumer() {
                override fun accept(throwable: Throwable) {
                    val exceptionBean = ApiErrorParser.parse(
                        throwable
                    )
                    // Auth errors mark the user logged out and send them to login; other errors
                    // fall back to the default error handling.
                    if (exceptionBean != null && HttpUtils.isAuthError(
                            exceptionBean.code
                        )
                    ) {
                        // Sets the app-wide login flag to false before the view opens the login
                        // page.
                        BaseApplication.isLogin = false
                        (mIView as CardPayStepView).onToLoginPageView()
                    } else {
                        super.accept(throwable)
                    }
                }
            }))
    }

    /**
     * Disables paying only when the code is a success and the data status equals TRADE_SUCCESS.
     * Any other result leaves the pay control unchanged, and thrown errors go to
     * PayResultErrorHandler.
     */
    override fun setPayCode(payCode: String?) {
        if (isNullViewOrModel) {
            return
        }
        this.mRxManager.add(this.mIModel.queryPwd(payCode).subscribe({
            val code = it.code
            if (HttpUtils.isSuccessCode(code)) {
                val data = it.data
                if (data != null && "TRADE_SUCCESS" == StringUtils2.safeString(
                        data.status
                    )
                ) {
                    (mIView as CardPayStepView).setPayEnable(false)
                }
            }
        }, PayResultErrorHandler()))
    }

    /**
     * Builds the payment JSON from payBean, which may be null. payAmount, msgType and busType are
     * always put. orderIds, password, freightId, couponId and remarks are put only when non-empty,
     * and userAddressId only when an address is present.
     */
    override fun submitPay(payBean: CardToPayParamBean?) {
        if (isNullViewOrModel) {
            return
        }
        val jsonObject = JSONObject()
        val sourceIds = payBean?.ids
        if (!TextUtils.isEmpty(sourceIds)) {
            jsonObject.put("orderIds", sourceIds)
        }
        val payAmount = StringUtils2.getDoubleValue(payBean?.payTotalAmount)
        jsonObject.put(
            "payAmount",
            payAmount
        )
        val passWord = payBean?.passWord
        // The password is encrypted before it is put; an empty or null password leaves the key
        // out.
        if (!TextUtils.isEmpty(passWord)) {
            jsonObject.put(
                "password",
                PwdEncryptor.encrypt(passWord)
            )
        }
        if (!TextUtils.isEmpty(payBean?.freightId)) {
            jsonObject.put(
                "freightId",
                StringUtils2.safeString(payBean?.freightId)
            )
        }
        if (!TextUtils.isEmpty(payBean?.couponId)) {
            jsonObject.put(
                "couponId",
                StringUtils2.safeString(payBean?.couponId)
            )
        }
        if (!TextUtils.isEmpty(payBean?.remarkDesr)) {
            jsonObject.put("remarks", payBean?.remarkDesr)
        }
        val address = payBean?.address
        if (address != null) {
            jsonObject.put(
                "userAddressId",
                StringUtils2.safeString(address.id)
            )
        }
        // insureFee is sent as its toString only when its numeric value is above zero; for
        // example, a fee of 0 omits the key.
        if (StringUtils2.getDoubleValue(payBean?.insureFee) > 0) {
            jsonObject.put("insureFee", payBean?.insureFee.toString())
        }
        jsonObject.put("msgType", StringUtils2.safeString(payBean?.msgType))
        jsonObject.put("busType", StringUtils2.safeString(payBean?.busType))
        // couponId is put a second time. JSONObject.put replaces the value under an existing key,
        // so the body still holds a single couponId entry.
        val couponId = StringUtils2.safeString(payBean?.couponId)
        if (!TextUtils.isEmpty(couponId)) {
            jsonObject.put("couponId", couponId)
        }
        (mIView as CardPayStepView).onLoadView(true, "正在处理中...")
        // The loading indicator turned on just before this call is turned off first in both
        // callbacks, so it is cleared whichever way the request ends.
        mRxManager.add(mIModel.submitPwd(
            HttpUtils.createJsonBody(jsonObject.toString())
        ).subscribe({
            (mIView as CardPayStepView).onLoadView(false, "")
            val code = it.code
            // A failure code passes the message to responseCreateOrderFail instead of a toast, so
            // the view decides how to show it.
            if (HttpUtils.isSuccessCode(code)) {
                (mIView as CardPayStepView).showPayOrder(it.data)
            } else {
                (mIView as CardPayStepView).responseCreateOrderFail(
                    StringUtils2.safeString(
                        it.message
                    )
                )
            }
        }, object : ErrorConsumer() {
            override fun accept(throwable: Throwable) {
                (mIView as CardPayStepView).onLoadView(false, "")
               super.accept(throwable)
            }

        }

        ))
    }

    /**
     * Encrypts the password into payPassword and posts it as JSON, and onCheckPwdResponse handles
     * the result. If put throws JSONException, the stack trace is printed and the body is sent
     * without payPassword.
     */
    override fun checkPwd(passWord: String?) {
        val json = JSONObject()
        try {
            json.put("payPassword", PwdEncryptor.encrypt(passWord)) //加密后传
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val requestBody = HttpUtils.createJsonBody(json.toString())
        mRxManager.add(mIModel.checkPwd(requestBody)
            .subscribe(
                { onCheckPwdResponse(this, it) },
                object : ErrorConsumer() {
                    // Any thrown error is reported to the view as a failed check with a fixed
                    // message. The default ErrorConsumer handling is skipped.
                    override fun accept(throwable: Throwable) {
                        (mIView as CardPayStepView).checkPwdResult(
                            false,
                            "网络错误"
                        )
                    }
                }))
    }

    /**
     * Only delegates to ErrorConsumer's default handling; getPaymentChanneslType uses it.
     */
    private class ChannelErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    /**
     * Only delegates to ErrorConsumer's default handling; setPayCode uses it.
     */
    private class PayResultErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    /**
     * Fetches pay channels for type and orders them by comparing balance with payTotalAmount. Each
     * bean the loop reaches gets feeDesc, balance and saleScore set on it before the list goes to
     * responsePayTypes.
     */
    override fun getPaymentChanneslType(
        type: Int,
        feeDesc: String?,
        balance: BigDecimal?,
        payTotalAmount: BigDecimal?,
        saleScore: Long?
    ) {
        if (isNullViewOrModel) {
            return
        }
        mRxManager.add(
            mIModel.getPaymentChanneslType(
                type
            )
                .subscribe({ response ->
                    if (HttpUtils.isSuccessFlag(response.status)) {
                        // Data is cast unchecked. Null data sends nothing to the view and shows no
                        // toast.
                        val beans = response.data as List<BUserPayChannelBean>?

                        if (beans != null) {
                            // With an amount to pay and too little balance the balance channel goes last;
                            // with nothing to pay only the balance channel is offered
                            when (type) {
                                // Type 1 keeps every channel in server order and makes no balance
                                // comparison.
                                1 -> {
                                    for (bean in beans) {
                                        bean.payServicefeeDesr = feeDesc
                                        bean.balance = balance
                                        bean.buyScoreUseable = saleScore
                                    }
                                    (mIView as CardPayStepView).responsePayTypes(beans)
                                }
                                2, 3 -> {
                                    // compare is balance against payTotalAmount and can be -1, 0
                                    // or 1. A null balance is treated as zero; for example, a null
                                    // balance with a total of 30 gives -1.
                                    var compare = balance?.compareTo(
                                        payTotalAmount
                                    )
                                    if (compare == null) {
                                        compare =
                                            BigDecimal(0).compareTo(
                                                payTotalAmount
                                            )
                                    }
                                    // payTotalAmount must be non-null here; !! throws otherwise.
                                    // amountCompare > 0 means there is something to pay.
                                    val amountCompare = payTotalAmount!!.compareTo(BigDecimal.ZERO)
                                    var channelCode: String
                                    var balancePayChannelBean: BUserPayChannelBean? =
                                        null
                                    val list: MutableList<BUserPayChannelBean> =
                                        ArrayList()
                                    // Example: balance 50 and total 80 give compare -1 and
                                    // amountCompare 1, so channels [balance, A, B] come out as [A,
                                    // B, balance]. With balance 100 the order stays [balance, A,
                                    // B].
                                    for (bean in beans) {
                                        channelCode =
                                            StringUtils2.safeString(bean.channelCode).toString() + ""
                                        bean.payServicefeeDesr = feeDesc
                                        bean.balance = balance
                                        bean.buyScoreUseable = saleScore
                                        if (amountCompare > 0) {
                                            if (compare == -1) {
                                                if ("balance".equals(
                                                        channelCode,
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    balancePayChannelBean = bean
                                                } else {
                                                    list.add(bean)
                                                }
                                            } else {
                                                list.add(bean)
                                            }
                                        } else {
                                            // With nothing to pay, only the first balance channel
                                            // is kept and the loop stops there. Beans after it are
                                            // not annotated, and if there is no balance channel
                                            // the list is empty.
                                            if ("balance".equals(
                                                    channelCode,
                                                    ignoreCase = true
                                                )
                                            ) {
                                                list.add(bean)
                                                break
                                            }
                                        }
                                    }
                                    // Appending the held-back balance channel after the loop is
                                    // what moves it to the end.
                                    if (balancePayChannelBean != null) {
                                        list.add(balancePayChannelBean)
                                    }
                                    (mIView as CardPayStepView).responsePayTypes(list)
                                }
                                else -> {
                                    // For types other than 1, 2 and 3, balance and payTotalAmount
                                    // must both be non-null. Otherwise !! throws
                                    // NullPointerException inside the success callback, and RxJava
                                    // routes that to ChannelErrorHandler.
                                    val compare = balance!!.compareTo(
                                        payTotalAmount
                                    )
                                    var amountCompare = payTotalAmount!!.compareTo(BigDecimal.ZERO)

                                    var balancePayChannelBean: BUserPayChannelBean? =
                                        null
                                    val list: MutableList<BUserPayChannelBean> =
                                        ArrayList()
                                    // Uses the same ordering rules as types 2 and 3, without the
                                    // fallback for a null balance.
                                    for (bean in beans) {
                                        val channelCode = StringUtils2.safeString(bean.channelCode)
                                        bean.payServicefeeDesr = feeDesc
                                        bean.balance = balance
                                        bean.buyScoreUseable = saleScore
                                        if (amountCompare > 0) {
                                            if (compare == -1) {
                                                if ("balance".equals(
                                                        channelCode,
                                                        ignoreCase = true
                                                    )
                                                ) {
                                                    balancePayChannelBean = bean
                                                } else {
                                                    list.add(bean)
                                                }
                                            } else {
                                                list.add(bean)
                                            }
                                        } else {
                                            if ("balance".equals(
                                                    channelCode,
                                                    ignoreCase = true
                                                )
                                            ) {
                                                list.add(bean)
                                                break
                                            }
                                        }
                                    }
                                    if (balancePayChannelBean != null) {
                                        list.add(balancePayChannelBean)
                                    }
                                    (mIView as CardPayStepView).responsePayTypes(list)
                                }
                            }
                        }
                    } else {
                        // A status that is not a success shows the response detail as a toast, and
                        // the view gets no channel list.
                        ToastUtils.show(
                            StringUtils2.safeString(
                                response.detail
                            )
                        )
                    }
                }, ChannelErrorHandler())
        )
    }


    companion object {
        /**
         * Each call builds a new presenter; there is no shared instance.
         */
        fun create(): CardPayPresenter {
            return CardPayPresenter()
        }

        /**
         * Passes the response detail to checkPwdResult, with true only when the status flag is a
         * success. It takes the presenter as a parameter because it lives in the companion object.
         */
        private fun onCheckPwdResponse(
            basePresenter: CardPayPresenter,
            response: BaseResponse<*>
        ) {
            if (HttpUtils.isSuccessFlag(response.status)) {
                (basePresenter.mIView as CardPayStepView).checkPwdResult(
                    true,
                    response.detail
                )
            } else {
                (basePresenter.mIView as CardPayStepView).checkPwdResult(
                    false,
                    response.detail
                )
            }
        }
    }
}
