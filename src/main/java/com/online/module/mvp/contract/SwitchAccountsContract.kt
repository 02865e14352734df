/*
 * Contract for checking user details during an account switch: the presenter takes a token and two
 * user ids, the model posts them as a RequestBody, and the view gets the login message bean or
 * null.
 */
package com.online.module.mvp.contract

import com.online.module.bean.BUserLoginMsgBean
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.modle.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

class SwitchAccountsContract {
    interface SwitchAccountsView {
        //验证账号信息
        fun checkedState(msgBean: BUserLoginMsgBean?)
    }

    abstract class SwitchAccountsPresenter : BasePresenter<SwitchAccountsView, SwitchAccountsModel>() {
        /**
         * All three are non-null strings, and the presenter puts each into the JSON body under a
         * key of the same name.
         */
        abstract fun checkUserMsg(token: String, loginUserId: String, loginoutUserId: String)
    }

    interface SwitchAccountsModel : BaseModel {
        fun checkUserMsg(paramBody: RequestBody?): Observable<BaseResponse<BUserLoginMsgBean?>>?
    }
}
