/*
 * Checks account details when switching users. checkUserMsg puts the token and both user ids into
 * a JSON object, posts it through SwitchAccountsModel and passes the returned login bean to the
 * view. A failing status and a thrown error both end in checkedState(null), so the view must treat
 * null as a failed check.
 */
package com.online.module.mvp.presenter

import com.online.module.bean.BUserLoginMsgBean
import com.online.module.mvp.contract.SwitchAccountsContract
import com.online.module.mvp.model.SwitchAccountsModel
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

import app.util2.HttpUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

import okhttp3.RequestBody

import org.json.JSONObject

class SwitchAccountsPresenter : SwitchAccountsContract.SwitchAccountsPresenter() {
    companion object {
        fun newInstance(): SwitchAccountsPresenter {
            return SwitchAccountsPresenter()
        }
    }

    override fun onStart() {}
    override fun onRefresh() {}

    override fun getModel(): SwitchAccountsContract.SwitchAccountsModel {
        return SwitchAccountsModel.Companion.newInstance()
    }

    public override fun checkUserMsg(
        token: String,
        loginUserId: String,
        loginoutUserId: String
    ) {
        // Returns early when the view or model is not attached, so the view receives no
        // checkedState call at all in that case.
        if (isNullViewOrModel) {
            return
        }
        // The keys are written as literals here and must match the request field names, and the
        // values go in exactly as passed.
        val json = JSONObject()
        json.put("token", token)
        json.put("loginUserId", loginUserId)
        json.put("loginoutUserId", loginoutUserId)
        val body: RequestBody = HttpUtils.buildJsonBody(json.toString())
        // A null Observable from the model makes the !! below throw before any subscription is
        // added to mRxManager.
        val observable: Observable<BaseResponse<BUserLoginMsgBean?>>? = mIModel.checkUserMsg(body)
        mRxManager.add(
            observable!!.subscribe(
                Consumer<BaseResponse<BUserLoginMsgBean?>> { response ->
                    if (HttpUtils.isSuccessFlag(response.status)) {
                        // response.data can itself be null even when the status counts as success,
                        // so null alone does not tell the view which path was taken.
                        mIView.checkedState(response.data)
                    } else {
                        mIView.checkedState(null)
                    }
                },
                object : ErrorConsumer() {
                    override fun accept(throwable: Throwable) {
                        // checkedState(null) runs before super.accept, so the view is notified
                        // first, even if the base error handling throws.
                        mIView.checkedState(null)
                        super.accept(throwable)
                    }
                })
        )
    }
}
