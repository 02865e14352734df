/*
 * Fetches the payment tip for the recharge screen and hands its data to the view when the server
 * reports success. A non-success status or a null response produces no view callback. Thrown
 * errors go only to the base ErrorConsumer handling.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserRechargePayTipBean;
import com.online.module.mvp.contract.BUserRechargeBalanceContract;
import com.online.module.mvp.model.BUserRechargeBalanceModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.HttpUtils;

public class BUserRechargeBalancePresenter extends BUserRechargeBalanceContract.BUserRechargeBalancePresenter {

    public static BUserRechargeBalancePresenter newInstance() {
        return new BUserRechargeBalancePresenter();
    }

    @Override
    public void getPayTip() {
        // Returns without a request when the view or model is missing.
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel.getPayTip()
                .subscribe(new Consumer<BaseResponse<BUserRechargePayTipBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserRechargePayTipBean> resp) throws Exception {
                        if (resp == null) {
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(resp.getStatus())) {
                            // The data is passed exactly as received, so the view must accept a
                            // null tip.
                            mIView.responsePayTip(resp.getData());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only the base handling runs, and the view gets no failure callback.
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public BUserRechargeBalanceContract.BUserRechargeBalanceModel getModel() {
        return BUserRechargeBalanceModel.newInstance();
    }
}
