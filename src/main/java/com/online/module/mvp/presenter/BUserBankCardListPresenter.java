/*
 * Presenter for the bank card list screen: it loads the cards, deletes a card by id, and sets a
 * card as the default. Each method subscribes to a model observable, registers the subscription
 * with mRxManager, and checks the response status flag with HttpUtils. Success and failure go to
 * separate view callbacks, and failure callbacks carry the server's detail text normalised through
 * StringUtils2. Errors get only ErrorConsumer's base handling, with no view callback.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserBankCardListResponseBean;
import com.online.module.mvp.contract.BUserBankCardListContract;
import com.online.module.mvp.model.BUserBankCardListModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserBankCardListPresenter extends BUserBankCardListContract.BUserBankCardListPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getBankCardList() {
        mRxManager.add(mIModel.getBankCardList()
                .subscribe(new Consumer<BaseResponse<BUserBankCardListResponseBean>>() {
                    @Override
                    public void accept(
                            BaseResponse<BUserBankCardListResponseBean> bUserBankCardListResponseBeanBaseResponse)
                            throws Exception {
                        // Success is decided by the status flag, and the data is passed on
                        // unchecked, so the view may receive null.
                        if (HttpUtils.isSuccessFlag(bUserBankCardListResponseBeanBaseResponse.getStatus())) {
                            BUserBankCardListResponseBean data = bUserBankCardListResponseBeanBaseResponse.getData();
                            mIView.onGetBankCardListSuccess(data);
                        } else {
                            // The failure message is the server detail passed through
                            // StringUtils2.safeString.
                            mIView.onGetBankCardListFailed(StringUtils2.safeString(bUserBankCardListResponseBeanBaseResponse.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Transport errors leave the view without a callback, so any loading state
                        // must be cleared elsewhere.
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void deleteBankCard(final int position, String id) {
        mRxManager.add(mIModel.deleteBankCard(id)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (HttpUtils.isSuccessFlag(stringBaseResponse.getStatus())) {
                            mIView.onDeletSuccess(position);
                        } else {
                            // A failed delete reports the server detail, and the position is not
                            // returned.
                            mIView.onDeleteFail(StringUtils2.safeString(stringBaseResponse.getDetail()));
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
    public void updateBankDefBank(String id) {
        // This request needs both view and model to be attached.
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel
                .updateBankDefBank(id)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (HttpUtils.isSuccessFlag(stringBaseResponse.getStatus())) {
                            // Success shows a fixed local message instead of the server's detail
                            // text.
                            mIView.responseUpdateDefState(true , "默认银行卡设置成功");
                        } else {
                            // Failure passes the server detail, so the view receives the outcome
                            // and its text together.
                            mIView.responseUpdateDefState(false, StringUtils2.safeString(stringBaseResponse.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // No view callback on error, so the default-card state on screen stays as
                        // it was.
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BUserBankCardListContract.BUserBankCardListModel getModel() {
        // Returns a new model each time it is called.
        return new BUserBankCardListModel();
    }
}
