/*
 * Presenter for the calendar screen that loads three things through the model: a paged list
 * filtered by stage and optional category, the per-list sizes, and a special list. Results go to
 * mIView. Paging state lives in the caller's CalendarParamBean. getCalendarListData reads the page
 * from the bean and, after a response with a positive total, writes the next page number back into
 * it, so repeated calls with the same bean move through the pages. The stage radio group is
 * disabled while a list request is running and is re-enabled after a non-null response or an
 * error.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.CalendarBaseBean;
import com.online.module.bean.CalendarListSizeBean;
import com.online.module.bean.CalendarParamBean;
import com.online.module.bean.SpecialDetailBean;
import com.online.module.mvp.contract.CalendarContract;
import com.online.module.mvp.model.CalendarModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class CalendarPresenter extends CalendarContract.CalendarPresenter {
    /**
     * Page of the current request, overwritten from the param bean at the start of every list
     * call.
     */
    private int mCurrentPage = 1;

    public static CalendarPresenter newInstance() {
        return new CalendarPresenter();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getCalendarListData(CalendarParamBean calendarParamBean) {
        if (isNullViewOrModel()) {
            return;
        }
        mIView.setRadioGroupEnable(false);

        mCurrentPage = StringUtils2.toInteger(calendarParamBean.getCurrentPage());
        // Page 1 means a fresh load, so the view clears its existing items before the response
        // arrives.
        if (mCurrentPage == 1) {
            mIView.onRefreshBeforeClear();
        }

        //拼接参数
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mCurrentPage));
        map.put("perPage", String.valueOf(20));

        // Parsed and formatted again, so the stage sent is always a plain integer string.
        int stage = StringUtils2.toInteger(calendarParamBean.getStage());
        map.put("stage", String.valueOf(stage));

        String category = calendarParamBean.getCategory();
        if (!TextUtils.isEmpty(category)) {
            map.put("category", category);
        }

        mRxManager.add(mIModel.getCalendarListData(map)
                .subscribe(new Consumer<CalendarBaseBean>() {
                    @Override
                    public void accept(CalendarBaseBean calendarBaseBean) throws Exception {
                        Integer total;
                        if (calendarBaseBean != null) {
                            total = StringUtils2.toInteger(calendarBaseBean.getTotal());
                            // Only a positive total advances paging. With page 1 and a total of
                            // 45, the list is shown and the bean's page becomes 2. A total of 0
                            // shows the empty view and leaves the page unchanged.
                            if (total > 0) {
                                List<SpecialDetailBean> calendarBeanList = calendarBaseBean.getList();
                                if (calendarBeanList != null && calendarBeanList.size() > 0) {
                                    mIView.updateData(calendarBeanList);
                                } else {
                                    // The total says items exist but this page has none, so the
                                    // view is told that loading has ended; the page still
                                    // advances.
                                    mIView.onLoadingEnd();
                                }
                                mCurrentPage++;
                                calendarParamBean.setCurrentPage(mCurrentPage);
                            } else {
                                mIView.onEmptyView();
                            }
                        } else {
                            mIView.onEmptyView();
                            return;
                        }
                        // The count is reported with the stage returned in the response, not the
                        // stage that was requested.
                        mIView.responseListCount(total, StringUtils2.toInteger(calendarBaseBean.getStage()));
                        mIView.setRadioGroupEnable(true);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        mIView.setRadioGroupEnable(true);
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void getCalendarListSize() {
        if (isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.getCalendarListSize()
                .subscribe(new Consumer<BaseResponse<CalendarListSizeBean>>() {
                    @Override
                    public void accept(BaseResponse<CalendarListSizeBean> calendarListSizeBean) throws Exception {
                        if (calendarListSizeBean != null) {
                            // A non-success status is ignored, so the view gets no callback for
                            // it.
                            if (HttpUtils.isSuccessFlag(calendarListSizeBean.getStatus())) {
                                mIView.responseListSizeData(calendarListSizeBean.getData());
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public CalendarContract.CalendarModel getModel() {
        return CalendarModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getCalendarSpecilalData() {
        if (isNullViewOrModel()){
            return;
        }
        mRxManager.add(mIModel.getCalendarSpecilalData()
                .subscribe(new Consumer<BaseResponse<List<SpecialDetailBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<SpecialDetailBean>> listBaseResponse) throws Exception {
                        if (listBaseResponse != null) {
                            // On a success status the data is forwarded as returned, without a
                            // null check.
                            if (HttpUtils.isSuccessFlag(listBaseResponse.getStatus())) {
                                List<SpecialDetailBean> listSpecialDetailBean = listBaseResponse.getData();
                                mIView.responseSpecialData(listSpecialDetailBean);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                })
        );
    }
}
