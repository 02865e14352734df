/*
 * Lists a message box page by page, deletes messages, updates read state and fetches a service
 * count. All four calls share one base URL: the "root" resource from HttpResource.getResource run
 * through HttpUtils.appendSlash. Each call builds a new AppServiceApi client and composes the
 * shared scheduler transformer. No fields are kept, so the calls can be issued in any order.
 */
package com.online.module.mvp.model;

import com.online.module.bean.EmailBean;
import com.online.module.bean.UserServiceNumBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.EmailReceiverContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import app.net.HttpResource;

import app.util2.HttpUtils;

public class EmailReceiverModel implements EmailReceiverContract.EmailReceiverModel {

    public static EmailReceiverModel newInstance() {
        return new EmailReceiverModel();
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<EmailBean>>> getMessagesInBox(String data, int from, int size) {
        // from and size are forwarded without checks, so zero or negative values reach the server
        // as given, and paging bookkeeping stays with the caller.
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getMessagesInBox(data, from, size).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> deleteMsgs(Map<String, String> params) {
        // The params map is sent as is; choosing which messages it names is left entirely to the
        // caller.
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("root")))
                .deleteMsgs(params).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> updateReadState() {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("root")))
                .updateReadState().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<UserServiceNumBean>> getServiceNum() {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getServiceNum().compose(RxSchedulerTransformer.applySchedulers());
    }
}
