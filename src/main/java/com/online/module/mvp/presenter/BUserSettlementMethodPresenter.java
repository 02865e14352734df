/*
 * Fetches the user's account and balance for a settlement method screen. It registers the
 * subscription with mRxManager and passes the data to the view only when the response status
 * passes HttpUtils.isSuccessFlag.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserAccountAndBalanceBean;
import com.online.module.mvp.contract.BUserSettlementMethodContract;
import com.online.module.mvp.model.BUserSettlementMethodModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.HttpUtils;

public class BUserSettlementMethodPresenter extends BUserSettlementMethodContract.BUserSettlementMethodPresenter {

    public static BUserSettlementMethodPresenter newInstance(){
        return new BUserSettlementMethodPresenter();
    }

    @Override
    public void getUserAccountAndBalanceData() {
        // Nothing is requested while the view or model is detached.
        if (mIView == null || mIModel == null) {
            return;
        }
        mRxManager.add(mIModel.getUserAccountAndBalanceData()
                .subscribe(new Consumer<BaseResponse<BUserAccountAndBalanceBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserAccountAndBalanceBean> bUserAccountAndBalanceBean) throws Exception {
                        if (bUserAccountAndBalanceBean != null) {
                            // Non-success statuses are dropped without a view callback. The data
                            // inside a success response is passed on even if it is null.
                            if (HttpUtils.isSuccessFlag(bUserAccountAndBalanceBean.getStatus())) {
                                BUserAccountAndBalanceBean data = bUserAccountAndBalanceBean.getData();
                                mIView.responseUserAccountAndBalanceData(data);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures go only to ErrorConsumer's default handling.
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public BUserSettlementMethodContract.BUserSettlementMethodModel getModel() {
        return BUserSettlementMethodModel.newInstance();
    }

    /**
     * Start and refresh do nothing; loading happens only through getUserAccountAndBalanceData.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }
}
