/*
 * Declares the contract for loading one message's detail. The presenter takes the same box type
 * and message id as the model. The model returns an Observable of a BaseResponse-wrapped
 * EmailDetailBean, and the view receives the bean itself.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.EmailDetailBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface EmailDetailContract {

    interface EmailDetailModel extends BaseModel {
        Observable<BaseResponse<EmailDetailBean>> getEmailDetailMsg( String boxType, String msgId);
    }

    interface EmailDetailView {
        void responseEmailDetailMsgs( EmailDetailBean emailBean );
    }

    abstract class EmailDetailPresenter extends BasePresenter<EmailDetailView, EmailDetailModel> {
        public abstract void getEmailDetailMsg( String boxType, String msgId );
    }
}
