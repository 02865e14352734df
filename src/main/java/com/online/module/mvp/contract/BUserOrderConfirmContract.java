/*
 * Declares the order confirmation contract: placing the order, fetching usable and other coupons,
 * and recomputing amounts through getCouponUseDetail. Model calls return RxJava Observables of
 * BaseResponse, and the view gets the order outcome, coupon lists, an empty-coupon state and
 * per-merchant results.
 */
package com.online.module.mvp.contract;

import com.lansalix.www.bean.InvestmentBean;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.v33.AwaitPayBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.QueryMap;

public interface BUserOrderConfirmContract {

    interface BUserOrderConfirmView {
        void onPayGoBookingApply(boolean success, String msg, PayAndExpressBean bean);//请求下单状态
        void onToLoginPageView();

        //请求状态
        void onRequestOrderCoupon();
        //可用优惠券数据
        void responseInvestmentData(List<InvestmentBean> result);
        //其他优惠券数据
        void responseOtherCouponData(List<InvestmentBean> result);

        //重新获取优惠价格 AwaitPayMerchant
        void responseListData(List<AwaitPayBean.AwaitPayMerchant> result);

        //无可用优惠券
        void responseInvestmentEmpty();
    }

    interface BUserOrderConfirmModel extends BaseModel {
        Observable<BaseResponse<String>> payGoBookingApply(RequestBody body);

        //订单支持优惠券
        Observable<BaseResponse<List<InvestmentBean>>> getOrderCouponsData(@QueryMap Map<String, String> params);
        // 其他优惠券
        Observable<BaseResponse<List<InvestmentBean>>> getOtherCouponList(Map<String,String> params);
        /**
         * 获取保证金使用详情
         * @param params
         * @return
         */
        Observable<BaseResponse<AwaitPayBean>> getCouponUseDetail(@QueryMap Map<String, String> params);
    }

    abstract class BUserOrderConfirmPresenter extends BasePresenter<BUserOrderConfirmView, BUserOrderConfirmModel> {
        public abstract void payGoBookingApply(PayAndExpressBean bean);
        //可用优惠券
        public abstract void getOrderCouponsData(String type,String orderId,Double total);

        public abstract void getOtherCouponList(int page);
        /**
         * 获取保证金使用详情
         * @param carBean
         */
        public abstract void getCouponUseDetail( PayAndExpressBean carBean);//保证金使用详情
    }
}
