/*
 * Defines the dispatch screen's three MVP parts: a view of callbacks, a model whose calls each
 * return an RxJava Observable, and an abstract presenter typed over both. Presenter methods return
 * void and take no listeners, so every result has to travel back through the view callbacks.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.lansalix.www.bean.ToDispatchBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 待处理订单-B用户
 */
public interface BUserDispatchContract {

    interface BUserDispatchView {
        /**
         * Its parameter type is the payload that getDispatchList wraps in BaseResponse; failures
         * come through onLoadDataFailed as a message instead.
         */
        void onLoadDataSuccess(ToDispatchBean bean);
        void onLoadDataFailed(String mag);//加载失败
        void onEmptyLoadFailed();//以下空页面加载失败
        void responseSearchEmptyView();

        /**
         * Pairs a success flag with a message, which matches requestOneKeyCommission, whose
         * response payload is only a String.
         */
        void onRequestOneKeyCommissionResult(boolean success, String msg);

        void responseListData(List<BSearchDetailBean> data);

        void onEmptyViewLoadingEnd();//无数据结束上部分加载View
    }

    interface BUserDispatchModel extends BaseModel {
        Observable<BaseResponse<ToDispatchBean>> getDispatchList();
        Observable<BaseResponse<String>> requestOneKeyCommission(RequestBody body);

        Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBUserTouristListData(Map<String,String> params);
    }
    
    abstract class  BUserDispatchPresenter  extends BasePresenter<BUserDispatchView, BUserDispatchModel> {
        public abstract void getDispatchData();//获取首页数据
        /**
         * Takes just a coupon id, while the model call takes a RequestBody, so an implementation
         * has to build the body from that id.
         */
        public abstract void requestOneKeyCommission(String couponId);//全部佣金


        public abstract void getBUserTouristListData();//猜你喜欢列表

        public abstract void onRefresonFootView();
    }
}
