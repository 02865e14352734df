/*
 * Model for the account-switch check. It builds the AppServiceApi client on the "root" base URL,
 * posts the given body to checkUserMsg, and applies the shared scheduler transformer to the
 * resulting Observable.
 */
package com.online.module.mvp.model

import com.online.module.bean.BUserLoginMsgBean
import com.online.module.mvp.AppServiceApi
import com.online.module.mvp.contract.SwitchAccountsContract
import com.lansalix.ylxcommonlib.modle.BaseResponse

import app.net.HttpResource

import io.reactivex.rxjava3.core.Observable

import network.RetrofitClientFactory
import network.RxSchedulerTransformer

import okhttp3.RequestBody

class SwitchAccountsModel : SwitchAccountsContract.SwitchAccountsModel {
    companion object {
        fun newInstance(): SwitchAccountsModel {
            return SwitchAccountsModel()
        }
    }

    /**
     * The body arrives already serialized, because the presenter assembles the token and user id
     * JSON.
     */
    override fun checkUserMsg(paramBody: RequestBody?): Observable<BaseResponse<BUserLoginMsgBean?>>? {
        return RetrofitClientFactory.create(
            AppServiceApi::class.java,
            HttpResource.getBaseUrl("root")
        ).checkUserMsg(paramBody)
            .compose(RxSchedulerTransformer.applySchedulers())
    }
}
