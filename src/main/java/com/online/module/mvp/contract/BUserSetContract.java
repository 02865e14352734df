/*
 * Declares the contract for a user settings screen. The model handles two logout calls and reads
 * the account data and email status, and the view is told when logout finishes and receives the
 * two beans.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserEmailBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface BUserSetContract {
    interface BUserSetModel extends BaseModel{
        /**
         * Like logoutLogin, uses the raw BaseResponse type.
         */
        Observable<BaseResponse> logoutJPush();
        Observable<BaseResponse> logoutLogin(String userId);
        /**
         * This call and getUserEmailStatus emit their beans directly, not wrapped in BaseResponse.
         */
        Observable<BUserAccountBean> getUserAccountData();
        Observable<BUserEmailBean> getUserEmailStatus(String userId);

    }
    abstract class BUserSetPresenter extends BasePresenter<BUserSetView, BUserSetModel>{
        public abstract void logoutJPush();
        public abstract void logoutLogin(String userId);
        public abstract void getUserAccountData();
        public abstract void getUserEmailStatus(String userId);


    }
    interface  BUserSetView{
        /**
         * Takes no arguments, so the view learns only that logout finished, not whether either
         * call succeeded.
         */
        void responseLogoutStatus();
        void responseUserAccountData(BUserAccountBean data);
        void responseUserEmailData(BUserEmailBean data);

    }
}
