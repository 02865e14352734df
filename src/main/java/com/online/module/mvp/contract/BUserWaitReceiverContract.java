/*
 * Declares the contract for a waiting-for-receipt logistics list with three per-item actions:
 * remind, cancel and confirm receipt. The model loads the list with an isAll flag and a parameter
 * map, and runs each action by a waybill or mail number. The presenter's action methods also take
 * a list position. Each matching view result callback hands back a position with an ok flag and
 * message, so the view can update the affected row.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.bean.BUserLogisticItemResponse;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserWaitReceiverContract {

    interface BUserWaitReceiverModel extends BaseModel {
        Observable<BaseResponse<BUserLogisticItemResponse>> getWaitReceiverList(boolean isAll, Map<String,String> params);

        Observable<BaseResponse<String>> remindTheDelivery(String waybillNumber);

        Observable<BaseResponse<String>> cancelThreDelivery(String waybillNumber);

        Observable<BaseResponse<String>> confirmReceipt(String mailNo);
    }

    interface BUserWaitReceiverView {
        void onEmptyData();

        void onLoadSuccess(List<BUserLogisticItemBean> list);

        void onLoadEnd();

        void onLoadFailed(String msg);

        void onRemindResult(boolean isOK, String msg, int position);

        void onCancelResult(boolean isOK, String msg, int position);

        /**
         * Besides the position, this result also returns the item bean, which matches the one
         * confirmReceipt receives.
         */
        void onConfirmReceiptResult(boolean isOK, String msg, int position,BUserLogisticItemBean itemBean);

        void onClearDataView();
    }

    abstract class BUserWaitReceiverPresenter extends BasePresenter<BUserWaitReceiverView, BUserWaitReceiverModel> {
        /**
         * Only isLoadMore is passed, while the model also takes isAll and a map, so those are
         * decided inside the implementation.
         */
        public abstract void getWaitReceiverList(boolean isLoadMore);

        public abstract void remindTheDelivery(int position, String waybillNumber);

        public abstract void cancelTheDelivery(int position, String waybillNumber);

        /**
         * Takes the whole item bean rather than a mail number, so the String handed to the model's
         * confirmReceipt has to be read from the bean.
         */
        public abstract void confirmReceipt(int i, BUserLogisticItemBean itemBean);
    }
}
