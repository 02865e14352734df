/*
 * Declares the MVP contract for a list of entrustment applications. The view extends ListDataView
 * of application details and adds paging state callbacks and a cancel result tied to a list
 * position. The model lists applications from a request body and cancels one by id. The abstract
 * presenter takes a parameter bean for listing, and a position with an id for cancelling.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserApplyDetailBean;
import com.online.module.bean.base.BHomeSearchBaseBean;
import com.online.module.bean.base.BaseApplyBean;
import com.online.module.bean.params.BUserApplyEntrustmentParamBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface BUserApplyEntrustmentContract {
    interface BUserApplyEntrustmentView extends ListDataView<BUserApplyDetailBean> {
        void onRefreshBeforeClear();
        void updateData(List<BUserApplyDetailBean> data);
        void onEmptyView();
        void onLoadingFail();
        void onLoadingEnd();
        /**
         * Takes the same position as the presenter's cancel call, which lets the view find the row
         * to change without a lookup by id.
         */
        void responseCancelResult(int position , int status, String msg);
    }


    interface BUserApplyEntrustmentModel extends BaseModel {
        /**
         * The list arrives nested as BaseApplyBean around BHomeSearchBaseBean around the detail
         * beans, not in the BaseResponse wrapper.
         */
        Observable<BaseApplyBean<BHomeSearchBaseBean<BUserApplyDetailBean>>> getApplyCommissionList(RequestBody paramsBean);

        /**
         * This is a raw BaseApplyBean, so the cancel response declares no payload type, and the id
         * travels as its own argument beside the body.
         */
        Observable<BaseApplyBean> getApplyCommissionCancel(RequestBody paramsBean, String id);
    }

    abstract class BUserApplyEntrustmentPresenter extends BasePresenter<BUserApplyEntrustmentView, BUserApplyEntrustmentModel> {
        public abstract void getApplyCommissionList(BUserApplyEntrustmentParamBean mPresenterParamsBean);

        public abstract void getApplyCommissionCancel(int position, String id);
    }
}
