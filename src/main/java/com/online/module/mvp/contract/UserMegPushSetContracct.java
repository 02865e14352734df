/*
 * Declares the contract for reading and changing a push-message type. The model returns the
 * current type as a BaseResponse-wrapped String and accepts a new tag. The presenter mirrors both
 * calls, and the view only ever receives the type string.
 */
package com.online.module.mvp.contract;

import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

public interface UserMegPushSetContracct {

    interface UserMegPushSetModel extends BaseModel {

        Observable<BaseResponse<String>> getPushMsgType();
        Observable<BaseResponse<Object>> updateMsgType(String tag);
    }

    interface UserMegPushSetView {
       void responseUserMegTypeBean(String type );
    }

    abstract class UserMegPushSetPresenter extends BasePresenter<UserMegPushSetView, UserMegPushSetModel> {

        public abstract void getPushMsgType();
        public abstract void updateMsgType( String tag);
    }
}
