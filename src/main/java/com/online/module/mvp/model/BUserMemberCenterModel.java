/*
 * Fetches member-centre data: the level rights for a numeric type and the user's current level.
 * Both methods build an AppServiceApi client on each call and compose RxSchedulerTransformer, and
 * no state is kept between calls.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserMemberBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserMemberCenterContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserMemberCenterModel implements BUserMemberCenterContract.BUserMemberCenterModel{

    public static BUserMemberCenterModel newInstance() {
        return new BUserMemberCenterModel();
    }

    @Override
    public Observable<BaseResponse<List<BUserMemberBean>>> getLevelRightsByType(int type) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getLevelRightsByType(type)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<UserLevelBean> getUserLevel() {
        // getUserLevel yields UserLevelBean directly, so callers receive it without the
        // BaseResponse wrapper that getLevelRightsByType uses.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getUserLevel()
                .compose(RxSchedulerTransformer.transformer());
    }
}
