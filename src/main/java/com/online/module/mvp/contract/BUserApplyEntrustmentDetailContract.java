/*
 * Declares the MVP contract for a single entrustment application's detail screen. The view
 * receives the detail bean and a cancel result. The model loads and cancels by id, each with a
 * request body, and the abstract presenter takes only the id for both.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserApplyDetailBean;
import com.online.module.bean.base.BaseApplyBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

public interface BUserApplyEntrustmentDetailContract {
    interface BUserApplyEntrustmentDetailView {
        void responseData(BUserApplyDetailBean mBUserApplyDetailBean);

        /**
         * Reports the cancel outcome as an int type plus a message, not a boolean, so the view
         * tells outcomes apart by that value.
         */
        void responseCancelResult(int type, String msg);
    }


    interface BUserApplyEntrustmentDetailModel extends BaseModel {
        Observable<BaseApplyBean<BUserApplyDetailBean>> getApplyCommissionDetail(RequestBody body, String id);

        Observable<BaseApplyBean> getApplyCommissionCancel(RequestBody body, String id);
    }

    abstract class BUserApplyEntrustmentDetailPresenter extends BasePresenter<BUserApplyEntrustmentDetailView, BUserApplyEntrustmentDetailModel> {
        /**
         * Callers pass only the id, so the RequestBody the model also needs is built by the
         * presenter.
         */
        public abstract void getApplyCommissionDetail(String id);

        public abstract void getApplyCommissionCancel(String id);
    }
}
