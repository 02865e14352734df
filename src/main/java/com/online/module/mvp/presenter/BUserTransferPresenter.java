/*
 * Presenter that fetches the list of transfer banks and passes it to the view. A success status
 * delivers the response data. Any other status delivers the response detail as the failure
 * message. A thrown error gets the base ErrorConsumer handling first and then a fixed failure
 * message. onStart and onRefresh do nothing, so the list loads only when getTransferBankList is
 * called.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserTransferBank;
import com.online.module.mvp.contract.BUserTransferContract;
import com.online.module.mvp.model.BUserTransferModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.util2.HttpUtils;

public class BUserTransferPresenter extends BUserTransferContract.BUserTransferPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BUserTransferContract.BUserTransferModel getModel() {
        return new BUserTransferModel();
    }

    @Override
    public void getTransferBankList() {
        // Each call issues a fresh request; nothing caches the list or blocks overlapping calls.
        mRxManager.add(mIModel.getTransferBankList()
                .subscribe(new Consumer<BaseResponse<List<BUserTransferBank>>>() {
                    @Override
                    public void accept(BaseResponse<List<BUserTransferBank>> listBaseResponse) throws Exception {
                        // Only the status flag decides success; on success the data goes through
                        // unchecked, so it may be null.
                        if (HttpUtils.isSuccessFlag(listBaseResponse.getStatus())) {
                            mIView.onBankListSuccess(listBaseResponse.getData());
                        }else {
                            mIView.onBankListFaild(listBaseResponse.getDetail());
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // Base error handling runs before the view gets the failure callback.
                        super.accept(e);
                        mIView.onBankListFaild("服务器繁忙，请稍后再试");
                    }
                }));
    }
}
