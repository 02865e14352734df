/*
 * Loads calendar data: a calendar list for given parameters, a size summary, and a list of
 * SpecialDetailBean entries. Each method gets an AppServiceApi from RetrofitClientFactory for the
 * ROOT_KEY base URL and composes RxSchedulerTransformer.applySchedulers(). No state is kept, so
 * the three calls are independent of each other.
 */
package com.online.module.mvp.model;

import com.online.module.bean.CalendarBaseBean;
import com.online.module.bean.CalendarListSizeBean;
import com.online.module.bean.SpecialDetailBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.CalendarContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class CalendarModel implements CalendarContract.CalendarModel {

    public static CalendarModel newInstance() {
        return new CalendarModel();
    }

    @Override
    public Observable<CalendarBaseBean> getCalendarListData(Map<String, String> params) {
        // The params map is forwarded unchanged. The response is a bare CalendarBaseBean rather
        // than a BaseResponse, so callers read any status from the bean itself.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getCalendarListData(params)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<CalendarListSizeBean>> getCalendarListSize() {
        // Takes no parameters and returns a CalendarListSizeBean inside BaseResponse; it does not
        // use the params passed to the list call.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getCalendarListSize()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<SpecialDetailBean>>> getCalendarSpecilalData() {
        // The spelling getCalendarSpecilalData is the same on both sides of the call, and the list
        // comes back as BaseResponse<List<SpecialDetailBean>>.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getCalendarSpecilalData()
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
