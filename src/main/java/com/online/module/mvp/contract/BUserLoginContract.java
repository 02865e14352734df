/*
 * Declares the login contract. Account with password, phone with password, phone with SMS code and
 * third-party login each yield a BaseResponse of BUserLoginMsgBean, which the view receives whole
 * instead of unwrapped. The model also fetches SMS codes and the server time and posts a cart
 * merge, all as RxJava Observables, while the abstract presenter is typed over view and model.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BUserLoginContract {
    interface BUserLoginView {
        //登录成功
        void loginSuccessState(BaseResponse<BUserLoginMsgBean> data);

        //手机号快捷登录
        void loginPwdSuccessState(BaseResponse<BUserLoginMsgBean> data);
        //短信验证码
        void reponsePhoneVerificationCodeState(boolean state, String msg);
        //第三方登录失败
        void otherLoginError();

        /**
         * Takes a String, while getServiceTime emits an AppServiceTimeBean, so the presenter has
         * to extract the time from that bean.
         */
        void serviceTime(String serviceTime);

        void onLoadView(boolean isLoad);
    }

    interface BUserLoginModel extends BaseModel {
        /**
         * 账号+密码登录
         */
        Observable<BaseResponse<BUserLoginMsgBean>> loginAccountAndPwd(RequestBody body);

        /**
         * 手机号+短信,一键注册/登录
         */
        Observable<BaseResponse<BUserLoginMsgBean>> loginPhoneVerificationCode(RequestBody body);

        /**
         * 第三方登录
         *
         * @param unionidParam
         */
        Observable<BaseResponse<BUserLoginMsgBean>> loginOther(String unionidName, String unionidParam);

        /**
         * 获取短信验证码
         */
        Observable<BaseResponse> getPhoneVerificationCode(String phoneNumber);

        /**
         * 手机号+密码登录
         */
        Observable<BaseResponse<BUserLoginMsgBean>> phoneNumberLogin(RequestBody body);

        /**
         * 查询服务器时间
         */
        Observable<AppServiceTimeBean> getServiceTime();

        /**
         * 账号登录合并购物车
         * @return
         */
        Observable<BaseResponse> upShoppingCar(RequestBody body );
    }

    abstract class BUserLoginPresenter extends BasePresenter<BUserLoginView, BUserLoginModel> {

        public abstract void loginAccountAndPwd(String userName, String pwd);

        // 手机验证码登录或注册
        public abstract void loginPhoneVerificationCode(BUserLoginParamBean params);

        /**
         * 手机号+密码登录
         */
        public abstract void phoneNumberLogin(BUserLoginParamBean params);

        // 第三方登录
        public abstract void loginOther(BUserLoginParamBean bean);

        // 获取短信验证码
        public abstract void getPhoneVerificationCode(String phone);

        // 获取系统时间
        public abstract void getServiceTime();
    }
}
