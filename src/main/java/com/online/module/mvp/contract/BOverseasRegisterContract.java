/*
 * Handles overseas account registration: the presenter takes a phone number and password, the
 * model sends a request body, and the view receives the whole BaseResponse carrying the login
 * data.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.HttpClient2;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BOverseasRegisterContract {
    interface BOverseasRegisterView {
        void registerUser(BaseResponse<BUserLoginMsgBean> userData);
    }

    interface BOverseasRegisterModel extends HttpClient2 {
        /**
         * Takes a ready-made RequestBody, so turning the phone and password into a body is left to
         * the presenter.
         */
        Observable<BaseResponse<BUserLoginMsgBean>> overseasRegister(RequestBody requestBody);//注册账号
        Observable<AppServiceTimeBean> getServiceTime();
    }


    public abstract class BOverseasRegisterPresenter extends BasePresenter<BOverseasRegisterView, BOverseasRegisterModel> {
        public abstract void overseasRegister(String phone, String password);//注册账号

        public abstract void getServiceTime();
    }
}
