/*
 * Declares the contract for changing the login password from the original one. The view is told
 * the result as a success flag and a message.
 */
package com.online.module.mvp.contract;

import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BUserResetLoginPwdContract {
    interface BUserResetLoginPwdModel extends BaseModel{
        Observable<BaseResponse> updateOriginalLoginPwd(RequestBody body);
    }
    abstract class BUserResetLoginPwdPresenter extends BasePresenter<BUserResetLoginPwdView, BUserResetLoginPwdModel>{
        /**
         * Takes both passwords as plain strings, while the model expects a RequestBody.
         */
        public abstract void updateOriginalLoginPwd(String originalPwd,String newPwd);
    }
    interface BUserResetLoginPwdView{
        void resetLoginPwdState(boolean isSuccess,String msg);
    }
}
