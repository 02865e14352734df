/*
 * Declares the account deletion contract: the presenter checks whether the account can be removed,
 * removes it with a password and unregisters push, each model call emitting a raw BaseResponse.
 */
package com.online.module.mvp.contract;

import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BUserOffAccountContract {

    interface BUserOffAccountView {
        //成功状态
        void responseSuccessStatus();

        //是否可以注销 //code  = 1  可以注销 ,=0 不可注销
        void responseOffAccountState(BaseResponse data);
    }

    interface BUserOffAccountModel extends BaseModel {

        Observable<BaseResponse> inspectAccount();//可否注销帐号

        Observable<BaseResponse> offAccount(RequestBody body);//账号注销

        Observable<BaseResponse> logoutJPush();//极光推送账号注销
    }

    abstract class BUserOffAccountPresenter extends BasePresenter<BUserOffAccountView, BUserOffAccountModel> {

        public abstract void inspectAccount();//可否注销帐号

        /**
         * Takes the password as a String, while the model call takes a RequestBody built from it.
         */
        public abstract void offAccount(String password);//账号注销

        public abstract void logoutJPush();//极光推送账号注销
    }
}
