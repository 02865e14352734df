/*
 * Fetches one mailbox message, identified by box type and message id, and passes its detail to the
 * view. The request's subscription is added to mRxManager.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.EmailDetailBean;
import com.online.module.mvp.contract.EmailDetailContract;
import com.online.module.mvp.model.EmailDetailModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import app.util2.HttpUtils;

import io.reactivex.rxjava3.functions.Consumer;

public class EmailDetailPresenter extends EmailDetailContract.EmailDetailPresenter{
    public static EmailDetailPresenter newInstance(){
        return new EmailDetailPresenter();
    }

    @Override
    public void getEmailDetailMsg(String boxType, String msgId) {

        // Both model and view must be attached; otherwise the call returns without doing anything.
        if (mIModel == null) {
            return;
        }

        if (mIView == null) {
            return;
        }

        mRxManager.add(mIModel.getEmailDetailMsg(boxType,msgId).subscribe(new Consumer<BaseResponse<EmailDetailBean>>() {
            @Override
            public void accept(BaseResponse<EmailDetailBean> emailDetailBeanBaseResponse) throws Exception {


                // The view hears nothing on a failing status or on missing data. Request errors go
                // to the shared ErrorConsumer handling.
                if (HttpUtils.isSuccessFlag(emailDetailBeanBaseResponse.getStatus())) {

                    EmailDetailBean detailBean = emailDetailBeanBaseResponse.getData();

                    if (detailBean != null) {

                        mIView.responseEmailDetailMsgs(detailBean);
                    }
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
    public EmailDetailContract.EmailDetailModel getModel() {
        return EmailDetailModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }
}
