/*
 * Fetches the trade corner-mark data and passes it to the view. getTradeCornerMarkData checks the
 * view and model, subscribes through mRxManager, and calls responseTradeCornerMarkValues only for
 * a successful status with non-null data. Null responses and failed statuses are dropped without
 * telling the view, and throwables go to ErrorConsumer.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BTradeCornerMarkBean;
import com.online.module.mvp.contract.BUserBiddingContract;
import com.online.module.mvp.model.BUserBiddingModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.HttpUtils;

public class BUserBiddingPresenter extends BUserBiddingContract.BUserBiddingPresenter {

    public static BUserBiddingPresenter newInstance() {
        return new BUserBiddingPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
    }

    @Override
    public BUserBiddingContract.BUserBiddingModel getModel() {
        // A new model instance is created on each call.
        return BUserBiddingModel.newInstance();
    }

    @Override
    public void getTradeCornerMarkData() {
        // Checks the two fields directly; if either is null, nothing is requested.
        if (mIModel == null || mIView == null) {
            return;
        }
        mRxManager.add(mIModel.getTradeCornerMarkData()
                .subscribe(new Consumer<BaseResponse<BTradeCornerMarkBean>>() {
                    @Override
                    public void accept(BaseResponse<BTradeCornerMarkBean> baseResponse) throws Exception {
                        if (baseResponse == null) {
                            return;
                        }
                        if (!HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                            return;
                        }
                        BTradeCornerMarkBean data = baseResponse.getData();
                        if (data != null) {
                            mIView.responseTradeCornerMarkValues(data);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                })
        );
    }


}
