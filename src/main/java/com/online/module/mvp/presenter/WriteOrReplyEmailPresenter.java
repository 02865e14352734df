/*
 * Sends a new or reply email by serializing the whole EmailSendMsgsBean with Gson into a JSON
 * request body. The request is made only when the model, view and bean are all present; otherwise
 * the call does nothing. A response whose status flag counts as success calls sendMsgsSuccess, and
 * any other status passes the server's detail to sendMsgFail. Request errors go only to
 * ErrorConsumer's shared handling and reach neither view callback.
 */
package com.online.module.mvp.presenter;

import com.google.gson.Gson;
import com.online.module.bean.EmailSendMsgsBean;
import com.online.module.mvp.contract.WriteOrReplyEmailContract;
import com.online.module.mvp.model.WriteOrReplyEmailModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.RequestBody;

import app.util2.HttpUtils;

/**
 * 邮件回复/写邮件Presenter
 * 此处用来处理 V层和M层的交互 并持有它们的引用(可以是 activity、Fragment等 需要承载V层的类)
 */
public class WriteOrReplyEmailPresenter extends WriteOrReplyEmailContract.WriteOrReplyEmailPresenter {

    public static WriteOrReplyEmailPresenter newInstance() {
        return new WriteOrReplyEmailPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void sendMsgs(EmailSendMsgsBean bean) {
        if (mIModel != null && mIView != null && bean != null) {
            // Gson serializes every field of the bean, so by default the field names of
            // EmailSendMsgsBean become the JSON keys that are sent.
            String beanStr = new Gson().toJson(bean);
            RequestBody body = HttpUtils.buildJsonBody(beanStr);
            mRxManager.add(mIModel.sendMsgs(body)
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) throws Exception {
                           String status = baseResponse.getStatus();
                           if (HttpUtils.isSuccessFlag(status))
                               mIView.sendMsgsSuccess();
                           else
                              mIView.sendMsgFail(baseResponse.getDetail());
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable e) {
                            super.accept(e);
                        }
                    }));
        }
    }

    @Override
    public WriteOrReplyEmailContract.WriteOrReplyEmailModel getModel() {
        return WriteOrReplyEmailModel.newInstance();
    }

}
