/*
 * Drives a user settings screen. Each request method first checks that both model and view are
 * attached, then subscribes to an RxJava stream from the model, registers that subscription with
 * mRxManager, and passes results to view callbacks. Errors go to ErrorConsumer, except in
 * logoutJPush, whose handlers are both empty. Logout reports back to the view whether the server
 * call succeeds or fails.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserEmailBean;
import com.online.module.mvp.contract.BUserSetContract;
import com.online.module.mvp.model.BUserSetModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

public class BUserSetPresenter extends BUserSetContract.BUserSetPresenter {

    public static BUserSetPresenter newInstance(){
        return new BUserSetPresenter();
    }

    @Override
    public void getUserAccountData() {
        // Returns silently when either side is detached, so no request is made and no callback
        // fires.
        if (mIModel == null || mIView == null) {
            return;
        }
        mRxManager.add(mIModel.getUserAccountData()
                .subscribe(new Consumer<BUserAccountBean>() {
                    @Override
                    public void accept(BUserAccountBean bUserAccountBean) throws Exception {
                        // A null account bean is dropped, so the view is only called with an
                        // actual result.
                        if (bUserAccountBean != null) {
                            mIView.responseUserAccountData(bUserAccountBean);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Delegates to ErrorConsumer's default handling; the view gets no callback
                        // on failure.
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getUserEmailStatus(String mobile) {
        if (mIModel == null || mIView == null) {
            return;
        }
        mRxManager.add(mIModel.getUserEmailStatus(mobile)
                .subscribe(new Consumer<BUserEmailBean>() {
                    @Override
                    public void accept(BUserEmailBean bUserEmailBean) throws Exception {
                        mIView.responseUserEmailData(bUserEmailBean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void logoutJPush() {
        if (mIModel == null || mIView == null) {
            return;
        }
        // Both handlers are empty, so neither the response nor an error ever reaches the view.
        mRxManager.add(mIModel.logoutJPush()
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void logoutLogin(String token) {
        if (mIModel == null || mIView == null) {
            return;
        }
        mRxManager.add(mIModel.logoutLogin(token)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Also called from the error handler below, so the view can finish its
                        // logout flow even when the request fails.
                        mIView.responseLogoutStatus();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        mIView.responseLogoutStatus();
                    }
                }));
    }

    /**
     * Supplies the model through BUserSetModel.newInstance().
     */
    @Override
    public BUserSetContract.BUserSetModel getModel() {
        return BUserSetModel.newInstance();
    }

    /**
     * No work on start or refresh; data loads only when the view calls the request methods.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }
}
