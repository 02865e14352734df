/*
 * Declares the contract for a finished trade screen with two data sources: a search detail list
 * and a logistics item list. The view has callbacks for results, for empty and failed states and
 * for the end of data, plus a separate set for the empty view.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.bean.BUserLogisticItemResponse;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserTradeFinishContract {

    interface BUserTradeFinishModel extends BaseModel {
        /**
         * Returns BaseResponseSingleBean rather than the BaseResponse used by the other calls in
         * this package.
         */
        Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBUserTouristListData(Map<String, String> params);
        Observable<BaseResponse<BUserLogisticItemResponse>> getSelfWaitReceiverList(Map<String, String> map);
    }

    interface BUserTradeFinishView {
        void responseListData(List<BSearchDetailBean> list);
        void responseSearchEmptyView();
        void onWebDataLoadSuccess(List<BUserLogisticItemBean> data);
        void onWebDataLoadFailed(String msg);
        void onEmptyData();
        void onNoMoreData();
        void onClearDataView();
        void onEmptyViewLoadingEnd();
        void onEmptyLoadFailed();
    }
    abstract class BUserTradeFinishPresenter extends BasePresenter<BUserTradeFinishView, BUserTradeFinishModel> {
        public abstract void getBUserTouristListData();
        /**
         * Takes a trading mode string, while the model call receives a Map of strings.
         */
        public abstract void getSelfWaitReceiverList(String tradingMode);
        /**
         * Has no matching model call, so it works only with presenter and view state.
         */
        public abstract void onRefresonFootView();
    }
}
