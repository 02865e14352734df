/*
 * Declares the contract for password recovery and related account steps. It covers sending codes,
 * checking a captcha, updating the login and pay passwords, certifying a mobile number, reading
 * service time and a third-party binding login. Model calls mostly take a RequestBody or an
 * account string and return raw BaseResponse, while presenter methods take a BUserLoginParamBean.
 * Results reach the view as success flags with messages.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BUserRetrievePasswordContract {
    interface  BUserRetrievePasswordModel extends BaseModel{

        /**
         * The parameter is named account here and email in the presenter, and
         * getPhoneVerificationCode likewise pairs account with phone.
         */
        Observable<BaseResponse> getFogetPwdReceiverCode(String account);
        Observable<BaseResponse> checkForgetPwdCaptcha(RequestBody body);
        Observable<BaseResponse> updateLoginPwd(RequestBody body);
        Observable<BaseResponse> updatePayPwd(RequestBody body);
        Observable<BaseResponse> getPhoneVerificationCode(String account);
        Observable<BaseResponse> userCertifiedMobileNumber(RequestBody body);

        /**
         * Returns AppServiceTimeBean directly, not inside BaseResponse, while the view receives
         * the time as a plain string through serviceTime.
         */
        Observable<AppServiceTimeBean> getServiceTime();


        /**
         * Has no counterpart among the presenter methods in this contract.
         */
        Observable<BaseResponse> upShoppingCar(RequestBody body);

        /**
         * The only model call here with a typed payload. The whole response, not just the bean,
         * reaches the view through loginSuccessState.
         */
        Observable<BaseResponse<BUserLoginMsgBean>> otherThirdBindingLogin(RequestBody body);


    }
    abstract class BUserRetrievePasswordPresenter extends BasePresenter<BUserRetrievePasswordView, BUserRetrievePasswordModel>{

        public abstract void getFogetPwdReceiverCode(String email);
        public abstract void getPhoneVerificationCode(String phone);
        /**
         * These four presenter methods all take a BUserLoginParamBean, while their model versions
         * take a RequestBody.
         */
        public abstract void checkForgetPwdCaptcha(BUserLoginParamBean userLoginParamBean);
        public abstract void updateLoginPwd(BUserLoginParamBean userLoginParamBean);
        public abstract void updatePayPwd(BUserLoginParamBean userLoginParamBean);
        public abstract void userCertifiedMobileNumber(BUserLoginParamBean userLoginParamBean);

        public abstract void getServiceTime();

        public abstract void otherThirdBindingLogin(BUserLoginParamBean userLoginParamBean);


    }
    interface BUserRetrievePasswordView{
        void checkForgetPwdCaptcha(boolean isSuccess ,String msgOrValue);
        void updatePwdStatus(boolean isSuccess ,String msg);
        void updatePayPwdStatus(boolean isSuccess ,String msg);
        void responsePhoneCodeStatus(boolean isSuccess, String msg);
        void responseCertifiedMobileNumberStatus(boolean isSuccess, String msg);
        void serviceTime(String servicetime);

        void onLoadView(boolean isDismiss);
        void loginSuccessState(BaseResponse<BUserLoginMsgBean> bUserLoginMsgBeanResponse);

    }
}
