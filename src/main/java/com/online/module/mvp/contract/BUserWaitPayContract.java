/*
 * Declares the wait-pay screen's contract with three flows: loading one BUserWaitPayBean, loading
 * a separate list of BSearchDetailBean items, and cancelling an order by its number. Each model
 * call returns an RxJava Observable. The view has success and failure callbacks per flow, plus
 * onStartCancel for the cancel flow.
 */
package com.online.module.mvp.contract;

import android.content.Context;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserWaitPayBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserWaitPayContract {

    interface BUserWaitPayView {
        void onLoadDataSuccess(BUserWaitPayBean bean);

        void onLoadDataFailed(String message);

        void responseSearchEmptyView();

        void responseListData(List<BSearchDetailBean> list);

        void onEmptyViewLoadingEnd();

        void onEmptyLoadFailed();

        void onStartCancel();

        void onCancelSuccess();

        void onCancelFailed(String message);
    }

    interface BUserWaitPayModel extends BaseModel {
        Observable<BaseResponse<BUserWaitPayBean>> getWaitPayList(Context context);

        /**
         * Unlike the other two calls, this one wraps its result in BaseResponseSingleBean rather
         * than BaseResponse.
         */
        Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBUserTouristListData(Map<String, String> map);

        Observable<BaseResponse<String>> cancelOrder(String orderNo);
    }

    abstract class BUserWaitPayPresenter extends BasePresenter<BUserWaitPayView, BUserWaitPayModel> {
        public abstract void getWaitPayList(Context context);

        public abstract void cancelOrder(String orderNo);

        /**
         * Returns a boxed Integer, so null is a possible result for callers to handle.
         */
        public abstract Integer getUserListDataCount();

        /**
         * Takes no parameters although the model call needs a map, so the query map is assembled
         * inside the implementation.
         */
        public abstract void getBUserTouristListData();

        public abstract void onRefresonFootView();
    }
}
