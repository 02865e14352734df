/*
 * Declares the model, presenter and view contract for an order's logistics detail screen. The
 * model returns RxJava Observables of BaseResponse, and BasePresenter ties one view type to one
 * model type. The view receives load state, the logistics detail, product lists and the outcome of
 * the cancel, remind and confirm actions.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserLogisticDetailBean;
import com.online.module.bean.BUserLogisticProductBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserOrderDetailsContract {

    interface BUserOrderDetailsModel extends BaseModel {
        Observable<BaseResponse<BUserLogisticDetailBean>> getLogisticDetail(Map<String,String> map);

        Observable<BaseResponse<String>> cancelTheDelivery(String id);
        Observable<BaseResponse<String>> remindTheDelivery(String id);
        Observable<BaseResponse<String>> confirmReceipt(String id);
    }
    abstract class BUserOrderDetailsPresenter extends BasePresenter<BUserOrderDetailsView, BUserOrderDetailsModel>{
        /**
         * Takes the first-load flag, city and logistic code as separate arguments, while the
         * model's getLogisticDetail takes a Map of strings instead.
         */
        public abstract void getLogisticDetail(boolean isFirstLoad,String city, String logisticCode);

        public abstract void cancelTheDelivery(String id);
        public abstract void remindTheDelivery(String id);
        public abstract void confirmReceipt(String id);
    }
    interface  BUserOrderDetailsView{
        void onLoadState(boolean isSuccess);
        void onLoadLogisticSuccess(BUserLogisticDetailBean data);
        void updateData(List<BUserLogisticProductBean> list);
        /**
         * These three action callbacks each pair a success flag with a message string rather than
         * carrying a payload.
         */
        void onRemindResult(boolean isSuccess, String msg);
        void cancelTheDeliveryResult(boolean isSuccess, String msg);
        void onConfirmReceiptResult(boolean isSuccess, String msg);
    }
}
