/*
 * Handles RxJava error signals. accept first checks the parsed error code for an expired login,
 * clearing BaseApplication.isLogin and showing a toast. Otherwise it delegates to onError, which
 * subclasses may override to replace the default toast of the handled message.
 */
package com.lansalix.ylxcommonlib.helper.throwable;

import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import app.util2.ToastUtils;

public abstract class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        ExceptionBean beanImpl = ApiErrorParser.parseException(throwable);
        if (beanImpl != null && HttpUtils.isAuthError(beanImpl.getCode())) { //登录状态失效时
            BaseApplication.isLogin = false;
            ToastUtils.showToast("登录状态已失效，请重新登录");
            // Returning here skips onError, so overrides never see auth failures.
            return;
        }
        onError(throwable);
    }

    public void onError(Throwable e) {
        ExceptionHandle.ResponeThrowable responeThrowable;
        if (e instanceof Exception) {
            responeThrowable = ExceptionHandle.handleException(e);
            int code = responeThrowable.code;
        } else {
            // Throwables that are not Exceptions, such as Errors, bypass handleException and get
            // code 1000.
            responeThrowable = new ExceptionHandle.ResponeThrowable(e, 1000);
        }
        ToastUtils.showToast(responeThrowable.message);
    }
}
