/*
 * Declares the MVP contract for a paged order list. The view extends ListDataView of order items
 * and adds callbacks for clearing before a refresh, appending data, and the empty, failed and
 * finished states. The model fetches from a string parameter map, and the abstract presenter takes
 * only an order status.
 */
package com.online.module.mvp.contract;

import com.lansalix.www.bean.ZyAlreadyGetBean;
import com.lansalix.www.bean.ZyAlreadyGetDataBean;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.ListDataView;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface BUserAllOrdersFgContract {
    interface BUserAllOrdersFgView extends ListDataView<ZyAlreadyGetBean> {
        void onFinishLoading();
        void onRefreshBeforeClear();
        void updateData(List<ZyAlreadyGetBean> data);
        void onEmptyView();
        void onLoadingFail();
        void onLoadingEnd();
    }


    interface BUserAllOrdersFgModel extends BaseModel {
        /**
         * The response wraps a data bean rather than a list, so the page's items have to be taken
         * out of ZyAlreadyGetDataBean before updateData receives them.
         */
        Observable<BaseResponse<ZyAlreadyGetDataBean>> getAllOrderList(Map<String,String> paramsMap);
    }

    abstract class BUserAllOrdersFgPresenter extends BasePresenter<BUserAllOrdersFgView, BUserAllOrdersFgModel> {
        /**
         * Paging values are not among the arguments, so any page number in the model's parameter
         * map has to come from presenter state.
         */
        public abstract void getAllOrderList(String orderStatus);
    }
}
