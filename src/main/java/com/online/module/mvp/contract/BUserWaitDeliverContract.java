/*
 * Declares the contract for a paged list of wait-deliver groups, plus an auth-status check and a
 * one-key commission request. The model takes a query map or an okhttp RequestBody and returns
 * RxJava Observables. The presenter's list methods take only an isLoadMore flag, so the map the
 * model needs has to be built inside the presenter implementation. Results reach the view through
 * the ListDataView callbacks or through the dedicated success, failure and result methods.
 */
package com.online.module.mvp.contract;

import android.content.Context;

import com.online.module.bean.BUserAuthStatusBean;
import com.online.module.bean.BUserWaitDeliverGroupBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface BUserWaitDeliverContract {

    interface BUserWaitDeliverModel extends BaseModel {
        Observable<BaseResponse<BaseListResponse<BUserWaitDeliverGroupBean>>> getWaitDeliverList(Map<String,String> map);

        Observable<BaseResponse<BUserAuthStatusBean>> getBuserAuthStatus();

        Observable<BaseResponse<String>> requestOneKeyCommission(RequestBody body);
    }

    /**
     * Extends ListDataView typed on the group bean; the overrides below repeat its callbacks with
     * that element type.
     */
    interface BUserWaitDeliverView extends ListDataView<BUserWaitDeliverGroupBean> {
        void onBuserAuthStatus(boolean isRealName,BUserAuthStatusBean authStatusBean);
        void onToLoginPageView();
        /**
         * Passes total alongside the page, the same kind of int value the presenter's getTotal
         * returns.
         */
        void onLoadDataSuccess(List<BUserWaitDeliverGroupBean> list, int total);
        void onLoadDataFailed(String msg);
        void onRequestOneKeyCommissionResult(boolean isOK,String msg);
        @Override
        void onEmptyView();
        @Override
        void onLoadingEnd();
        @Override
        void onLoadingFail();
        @Override
        void onRefreshBeforeClear();
        @Override
        void updateData(List<BUserWaitDeliverGroupBean> list);
    }

    abstract class BUserWaitDeliverPresenter extends BasePresenter<BUserWaitDeliverView, BUserWaitDeliverModel> {
        public abstract void getAllWaitDeliverList(boolean isLoadMore);
        public abstract void getWaitDeliverList(boolean isLoadMore);
        public abstract int getTotal();

        public abstract void getBuserAuthStatus();
        /**
         * Takes the ids as one String plus a Context, while the model's requestOneKeyCommission
         * takes a RequestBody, so the body has to be built from ids by the implementation.
         */
        public abstract void requestOneKeyCommission(String ids, Context context);
    }
}
