/*
 * Declares the MVP contract for choosing dispatch of goods. The view receives account data, other
 * coupons, dispatch options, a support money amount, and results for the booking and keepSF
 * requests. The model makes the matching requests, and the abstract presenter drives them.
 * getExpress and getAddress return their results directly instead of calling back to the view.
 */
package com.online.module.mvp.contract;

import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserDispatchAddressBean;
import com.online.module.bean.BUserDispatchGroupBean;
import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.bean.BUserDispatchLogisticTypeBean;
import com.lansalix.www.bean.Address;
import com.lansalix.www.bean.Express;
import com.lansalix.www.bean.InvestmentBean;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.ylxcommonlib.base.BaseModel;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface BUserChoseDispatchContract {
    interface BUserChoseDispatchView {
        void responseAccountData(BUserAccountBean accountBean);
        void responseOtherCouponData(List<InvestmentBean> otherCouponData);
        /**
         * On success the view receives a second group bean besides the info itself, while
         * onDisPatchInfoError is given the whole raw BaseResponse.
         */
        void onDisPatchInfoSuccess(BUserDispatchInfoBean data, BUserDispatchGroupBean getData);

        void onDisPatchInfoError(BaseResponse<BUserDispatchInfoBean> data);

        void onSendBookingApply(boolean isSuccess, String msg, PayAndExpressBean bean);

        void onToLoginPageView();

        /**
         * Reports a payType that getSupportMoney does not take as an argument, so the presenter
         * supplies it from elsewhere, and aDouble is the amount from the model's Double response.
         */
        void onSupportMoney(boolean success, Double aDouble,String payType);

        void onKeepSF(boolean success, String msg);
    }


    interface BUserChoseDispatchModel extends BaseModel {
        Observable<BUserAccountBean> getUserAccountData();

        Observable<BaseResponse<List<InvestmentBean>>> getOtherCouponList(Map<String, String> params);

        Observable<BaseResponse<BUserDispatchInfoBean>> getDispatchTypes(Map<String, String> paramsMap);

        Observable<BaseResponse<Double>> getSupportMoney(Map<String, String> paramsMap);

        Observable<BaseResponse<String>> onlySendBookingApply(RequestBody paramsBean);

        Observable<BaseResponse<String>> keepSF(RequestBody paramsBean);
    }

    abstract class BUserChoseDispatchPresenter extends BasePresenter<BUserChoseDispatchView, BUserChoseDispatchModel> {
        public abstract void getUserAccountData();
        /**
         * showSelect is an int, whereas the model's getOtherCouponList takes a string map, so it
         * is sent as a string value.
         */
        public abstract void getOtherCouponList(int showSelect);
        /**
         * getExpress and getAddress return their results synchronously, and getDispatchTypes takes
         * an Address like the one getAddress builds.
         */
        public abstract Express getExpress(BUserDispatchLogisticTypeBean dispatchLogisticType);
        public abstract Address getAddress(BUserDispatchAddressBean dispatchAddress);
        public abstract void getDispatchTypes(Address address, PayAndExpressBean payAndExpressBean);
        public abstract void getSupportMoney(String id,String money);
        /**
         * onlySendBookingApply and keepSF both take a PayAndExpressBean, and the model sends each
         * of them as a RequestBody.
         */
        public abstract void onlySendBookingApply(PayAndExpressBean status);
        public abstract void keepSF(PayAndExpressBean status);

    }
}
