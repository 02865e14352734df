/*
 * Loads pages of system messages from the "root" server. The caller's params map is forwarded, and
 * the result comes back nested as BaseListResponse inside BaseResponse after the shared scheduler
 * transformer.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BMessageCenterActivityBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BMessageSysMsgContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BMessageSysMsgModel implements BMessageSysMsgContract.BMessageSysMsgModel {
    public static BMessageSysMsgModel newInstance() {
        return new BMessageSysMsgModel();
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BMessageCenterActivityBean>>> getMessageSysMsgData(Map<String, String> params) {
        // Uses the same item type as the message center activity list, so both lists can share
        // item rendering.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getMessageSysMsgData(params)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
