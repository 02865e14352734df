/*
 * Reads and writes the user's linked message push setting through the model. getPushMsgType passes
 * the server's string data to the view only when the status flag counts as success. A non-success
 * status leaves the view untouched, while a request error passes the fixed value "1" instead.
 * updateMsgType sends the new value, and both of its callbacks are empty, so the view gets no
 * result. onStart and onRefresh do nothing.
 */
package com.online.module.mvp.presenter;

import com.online.module.mvp.contract.UserMegPushSetContracct;
import com.online.module.mvp.model.UserMegPushSetModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.util2.HttpUtils;

/**
 * 消息推送方式设置/联动消息设置
 * 此处用来处理 V层和M层的交互 并持有它们的引用(可以是 activity、Fragment等 需要承载V层的类)
 */
public class UserMegPushSetPresenter extends UserMegPushSetContracct.UserMegPushSetPresenter{

    public static UserMegPushSetPresenter getInstance() {
        return new UserMegPushSetPresenter();
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * 获取用户联动消息设置
     */
    @Override
    public void getPushMsgType() {
       if (isNullViewOrModel()) return;
        mRxManager.add(mIModel.getPushMsgType()
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Throwable {
                        // A null response ends the call without notifying the view.
                        if (response == null ) return;
                       if (HttpUtils.isSuccessFlag(response.getStatus())){
                           String data = response.getData();
                          mIView.responseUserMegTypeBean(data);
                       }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The error path uses the same view callback as a success, so the view
                        // handles a failed load exactly as it would a stored value of "1".
                        mIView.responseUserMegTypeBean("1");
                    }
                }));
    }

    /**
     * 更新用户联动消息设置
     */
    @Override
    public void updateMsgType(String pushMsgType) {
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel.updateMsgType(pushMsgType)
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Throwable {

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {

                    }
                }));
    }

    @Override
    public UserMegPushSetContracct.UserMegPushSetModel getModel() {
        return UserMegPushSetModel.getInstance();
    }
}
