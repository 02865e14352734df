/*
 * Declares the contract for sending an email message. The model posts a prepared RequestBody. The
 * abstract presenter accepts an EmailSendMsgsBean. The view hears back through either a success
 * callback or a failure callback that carries a message string.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.EmailSendMsgsBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface WriteOrReplyEmailContract {
    public interface WriteOrReplyEmailModel extends BaseModel {
        public Observable<BaseResponse> sendMsgs(RequestBody params);
    }


    /**
     * The type arguments bind this presenter to the view and model interfaces declared in this
     * same contract.
     */
    public abstract class WriteOrReplyEmailPresenter extends BasePresenter<WriteOrReplyEmailView, WriteOrReplyEmailModel> {
        public abstract void sendMsgs(EmailSendMsgsBean request);
    }

    public interface WriteOrReplyEmailView {
        public void sendMsgsSuccess();
        public void sendMsgFail(String msg);
    }

}
