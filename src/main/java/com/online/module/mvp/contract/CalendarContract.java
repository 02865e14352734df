/*
 * Declares the contract for a calendar screen that loads per-category list sizes, special data,
 * and a paged list described by a CalendarParamBean. The model's getCalendarListData takes a
 * string map, so the presenter implementation has to turn the param bean into that map. List
 * results flow through a raw ListDataView, while sizes and specials have their own view callbacks.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.CalendarBaseBean;
import com.online.module.bean.CalendarListSizeBean;
import com.online.module.bean.CalendarParamBean;
import com.online.module.bean.SpecialDetailBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface CalendarContract {
    interface CalendarModel extends BaseModel {
        Observable<BaseResponse<List<SpecialDetailBean>>> getCalendarSpecilalData();
        Observable<BaseResponse<CalendarListSizeBean>> getCalendarListSize();
        /**
         * Unlike the other two model calls, returns CalendarBaseBean directly instead of wrapping
         * it in BaseResponse.
         */
        Observable<CalendarBaseBean> getCalendarListData(Map<String, String> map);
    }

    /**
     * Extends the raw ListDataView type, so updateData takes an untyped List and the compiler does
     * not check its elements.
     */
    interface CalendarView extends ListDataView {
        void responseListSizeData(CalendarListSizeBean listSizeBean);
        void responseSpecialData(List<SpecialDetailBean> speciaList);
        /**
         * Both counts are boxed Integers, so either may arrive as null.
         */
        void responseListCount(Integer auctionCount,Integer onMarketCount);
        void setRadioGroupEnable(boolean enable);
        @Override
        void onEmptyView();
        @Override
        void onLoadingEnd();
        @Override
        void onLoadingFail();
        @Override
        void onRefreshBeforeClear();
        @Override
        void updateData(List list);
    }

    abstract class CalendarPresenter extends BasePresenter<CalendarView, CalendarModel> {
        public abstract void getCalendarListSize();
        public abstract void getCalendarSpecilalData();
        public abstract void getCalendarListData(CalendarParamBean calendarParamBean);
    }
}
