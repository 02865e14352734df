/*
 * Drives a recharge in three steps: quoting the service charge for an amount, creating a payment
 * order, and checking whether a trade was paid. Each call skips the request when the model or view
 * is missing and registers its subscription with mRxManager. getServiceChargeData and allDoPay
 * send JSON bodies built with HttpUtils.buildJsonBody, while verifyPaymentResults passes the trade
 * number straight to the model. Order creation and verification each map every outcome, including
 * null responses and request errors, to exactly one success or failure callback on the view. Null
 * responses and errors get fixed messages.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.UserPayParamsBean;
import com.online.module.bean.UserPayResultStatusBean;
import com.online.module.bean.UserToPayOrderResultBean;
import com.online.module.mvp.contract.UserRechargeQuotaContract;
import com.online.module.mvp.model.UserRechargeQuotaModel;
import com.lansalix.www.bean.RechargeFree;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.jalraren.imageselector.utils.MD5Utils;

import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.RequestBody;

import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

/**
 * 充值额度
 * 此处用来处理 V层和M层的交互 并持有它们的引用(可以是 activity、Fragment等 需要承载V层的类)
 */
public class UserRechargeQuotaPresenter extends UserRechargeQuotaContract.UserRechargeQuotaPresenter {


    public static UserRechargeQuotaPresenter newInstance() {
        return new UserRechargeQuotaPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getServiceChargeData(Double amount) {
        if (mIModel != null && mIView != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The amount is formatted by StringUtils2.formatNumber and sent under the
                // "account" key. If this throws, the trace is printed and the body is sent without
                // that key.
                jsonObject.put("account", StringUtils2.formatNumber(amount));
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());
            mRxManager.add(mIModel.getServiceChargeData(body)
                    .subscribe(new Consumer<RechargeFree>() {
                        @Override
                        public void accept(RechargeFree data) throws Exception {
                            if (data != null) {
                                // The union fee is formatted and then parsed back with
                                // Double.valueOf, so the view receives a double. A null data
                                // object sends nothing to the view.
                                mIView.responseServiceChargeValue(Double.valueOf(StringUtils2.formatNumber(data.getUnionFee())));
                            }
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable e) {
                            super.accept(e);
                        }
                    }));
        }
    }

    @Override
    public void allDoPay(UserPayParamsBean params) {
        if (mIModel != null && mIView != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("subSummary", params.getSubSummary());
                jsonObject.put("payUse", params.getPayUse());
                jsonObject.put("payType", params.getPayType());
                jsonObject.put("payMethod", params.getPayMethod());
                jsonObject.put("msgType", params.getMsgType());
                jsonObject.put("busType", params.getBusType());
                // One timestamp feeds both the hashed string and the "time" field, so the two
                // match within a request.
                long milliSeconds = System.currentTimeMillis();
                // request token: MD5 of salt + user id + timestamp
                String str = "YOUR_TOKEN_SALT" + StringUtils2.nullToEmpty(BaseApplication.userId) +milliSeconds;
                String token = MD5Utils.md5(str);
                jsonObject.put("token", token);
                jsonObject.put("time", milliSeconds);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());
            mRxManager.add(mIModel.allDoPay(body)
                    .subscribe(new Consumer<BaseResponse<UserToPayOrderResultBean>>() {
                        @Override
                        public void accept(BaseResponse<UserToPayOrderResultBean> responseBody)
                                throws Exception {
                            // A null response and a request error both report the same fixed
                            // message 生成订单失败.
                            if (responseBody == null) {
                                mIView.responseCreateOrderFail("生成订单失败");
                                return;
                            }
                            String status = responseBody.getStatus();
                            String detail = responseBody.getDetail();
                            // Success needs both a passing status flag and a non-null order bean.
                            // Otherwise the server's detail is passed as it is, without the
                            // null-to-empty step that verifyPaymentResults applies.
                            if (HttpUtils.isSuccessFlag(status)) {
                                UserToPayOrderResultBean orderBean = responseBody.getData();
                                if (orderBean != null)
                                    mIView.responseCreateOrderSuccess(orderBean);
                                else
                                    mIView.responseCreateOrderFail(detail);
                            } else {
                                mIView.responseCreateOrderFail(detail);
                            }
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable e) {
                            super.accept(e);
                            // super.accept runs first, so the shared error handling happens before
                            // the view hears about the failure.
                            mIView.responseCreateOrderFail("生成订单失败");
                        }
                    }));
        }

    }

    @Override
    public void verifyPaymentResults(String out_trade_no) {
        if (mIModel == null || mIView == null) return;
        mRxManager.add(mIModel.verifyPaymentResults(out_trade_no)
                .subscribe(new Consumer<BaseResponse<UserPayResultStatusBean>>() {
                    @Override
                    public void accept(BaseResponse<UserPayResultStatusBean> response)
                            throws Exception {
                        if (response == null) {
                            mIView.responsePayFail("付款失败");
                            return;
                        }
                        String status = response.getStatus();
                        // A non-success status sends the server's detail after nullToEmpty. A
                        // success status still needs non-null data before the trade status is
                        // checked.
                        if (HttpUtils.isSuccessFlag(status)) {
                            UserPayResultStatusBean data = response.getData();
                            if (data == null) {
                                mIView.responsePayFail("付款失败");
                                return;
                            }
                            // Only the exact, case-sensitive string TRADE_SUCCESS counts as paid.
                            // Any other trade status, including null, reports 付款失败.
                            if ("TRADE_SUCCESS".equals(data.getStatus()))
                                mIView.responsePaySuccess();
                            else
                                mIView.responsePayFail("付款失败");
                        } else {
                            String detail = response.getDetail();
                            detail = StringUtils2.nullToEmpty(detail);
                            mIView.responsePayFail(detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        mIView.responsePayFail("付款失败");
                    }
                }));
    }

    @Override
    public UserRechargeQuotaContract.UserRechargeQuotaModel getModel() {
        return UserRechargeQuotaModel.newInstance();
    }

}
