/*
 * Requests the user's account center data, card account and level, and posts an agreement update;
 * each is an independent request whose result goes to the view. Each method returns early when the
 * view or model is missing. Only the account center request reacts to failures: a 401 sends the
 * user back to login, and the other error handlers call only the base ErrorConsumer without
 * notifying the view.
 */
package com.online.module.mvp.presenter;

import com.syvazo.bean.CardAccountBean;
import com.online.module.bean.BUserBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.mvp.contract.BUserAccountContract;
import com.online.module.mvp.model.BUserAccountModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;

/**
 * 个人中心账户
 *
 */

public class BUserAccountPresenter extends BUserAccountContract.BUserAccountPresenter {

    public static BUserAccountPresenter newInstance() {
        return new BUserAccountPresenter();
    }

    @Override
    public void getUserAccountCenterData() {
        if (mIModel == null || mIView == null) {
            return;
        }
        // A null result is dropped and the view is not called.
        mRxManager.add(mIModel.getUserAccountCenterData()
                .subscribe(new Consumer<BUserBean>() {
                    @Override
                    public void accept(BUserBean listBaseDataBean) throws Exception {
                        if (listBaseDataBean != null) {
                            mIView.responseUserData(listBaseDataBean);
                        }
                    }
                }, new ErrorConsumer() {
                    // super.accept is not called here; ApiErrorParser turns the throwable into an
                    // ExceptionBean, and only code 401 triggers retLogin, so every other error is
                    // ignored.
                    @Override
                    public void accept(Throwable throwable) {
                        ExceptionBean exceptionBean = ApiErrorParser.parse(throwable);
                        if (exceptionBean != null) {
                            if (exceptionBean.getCode() == 401) {
                                mIView.retLogin();
                            }
                        }
                    }
                }));
    }

    @Override
    public void getCardAccount() {
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.getCardAccount()
                .subscribe(new Consumer<BaseResponse<CardAccountBean>>() {
                    @Override
                    public void accept(BaseResponse<CardAccountBean> accountBeanBaseResponse) throws Throwable {
                        // Success is judged by HttpUtils.isSuccessCode on the code field, not the
                        // status flag used elsewhere; on failure the view gets no callback.
                        if (HttpUtils.isSuccessCode(accountBeanBaseResponse.getCode())) {
                            mIView.responseCardUserData(accountBeanBaseResponse.getData());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getUserLevel() {
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.getUserLevel()
                .subscribe(new Consumer<UserLevelBean>() {
                    @Override
                    public void accept(UserLevelBean accountLevelBeanBaseResponse) throws Throwable {
                        // The level result is passed to the view without any check.
                        mIView.responseLevel(accountLevelBeanBaseResponse);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void updateAgreement() {
        if (isNullViewOrModel()) {
            return;
        }
        // The response is ignored; the request is sent only for its effect on the server.
        mRxManager.add(mIModel.updateAgreement()
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse accountLevelBeanBaseResponse) throws Exception {

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public BUserAccountContract.BUserAccountModel getModel() {
        return BUserAccountModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }
}
