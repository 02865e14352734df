/*
 * Turns a PayAndExpressBean into fee parameters and asks the model for the amounts to pay. It also
 * fetches the payment tip in the same way as the recharge balance screen. A loading indicator is
 * shown before the fee request and hidden on both success and error. The request is built and sent
 * only when the bean carries a PayAndExpressMethod, so without one nothing happens and the view
 * gets no callback.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserPayFreeBean;
import com.online.module.bean.BUserRechargePayTipBean;
import com.online.module.mvp.contract.BUserRechargeOrderPayContract;
import com.online.module.mvp.model.BUserRechargeOrderPayModel;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.PayAndExpressMethod;
import com.lansalix.www.bean.PayExpressFees;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserRechargeOrderPayPresenter extends BUserRechargeOrderPayContract.BUserRechargeOrderPayPresenter {

    public static BUserRechargeOrderPayPresenter newInstance() {
        return new BUserRechargeOrderPayPresenter();
    }

    @Override
    public void getOrderPayValue(PayAndExpressBean payAndExpressBean) {
        // A missing model, view or bean ends the call silently.
        if (mIModel == null || mIView == null || payAndExpressBean == null) {
            return;
        }
        // idsType chooses between two parameter sets. Type 3 sends "charges" and leaves out
        // auctionIds and bplusOrderIds, and every other type does the reverse.
        Integer idsType = StringUtils2.toInt(payAndExpressBean.getIdsType());
        Map<String, String> map = new HashMap<>();
        PayAndExpressMethod payAndExpressMethod = payAndExpressBean.getPayAndExpressMethod();
        if (payAndExpressMethod != null) {
            PayExpressFees fees = payAndExpressMethod.getFees();
            // A logistics fee is sent only when it parses to more than zero. Otherwise the key is
            // absent.
            if (fees != null && StringUtils2.toDouble(fees.getLogisticsFee()) > 0) {
                // The express id, held in logisticsFee, decides whether the fee is sent as is or
                // as zero.
                String logisticsFee = payAndExpressMethod.getExpress().getId();
                // For the listed express ids the fee is sent as "0", and for any other id the real
                // fee is sent. Example: a fee of 12.5 with id "190" sends "0", while the same fee
                // with another id sends "12.5".
                if (logisticsFee.equals("10185") || logisticsFee.equals("10186") || logisticsFee.equals("10301") || logisticsFee.equals("185") || logisticsFee.equals(String.valueOf(190))) {
                    map.put("logisticsFee", "" + 0);
                } else {
                    map.put("logisticsFee", "" + fees.getLogisticsFee());
                }
            }
            if (!TextUtils.isEmpty(payAndExpressBean.getCertificateValue()))
                map.put("certificateSelected", payAndExpressBean.getCertificateValue());
            //具体保价费
            if (fees != null && StringUtils2.toDouble(fees.getKeepAmount()) > 0) {
                // Compared with the constants on the left, so a null id matches neither and the
                // real fee is sent.
                String expressId = StringUtils2.toSafeString(payAndExpressMethod.getExpress().getId());
                // Only two ids zero the insured fee, which is fewer than for the logistics fee.
                if ("10185".equals(expressId) || "10186".equals(expressId)) {
                    map.put("insuredFee", "" + 0);
                } else {
                    map.put("insuredFee", "" + fees.getKeepAmount());
                }
            }

            if (!TextUtils.isEmpty(payAndExpressBean.getAuctionIds()) && idsType != 3) {
                map.put("auctionIds", payAndExpressBean.getAuctionIds());
            }
            if (!TextUtils.isEmpty(payAndExpressBean.getBplusOrderIds()) && idsType != 3) {
                map.put("bplusOrderIds", payAndExpressBean.getBplusOrderIds());
            }
            // Charges are sent only for idsType 3 and only when the charge fee parses to more than
            // zero.
            if (fees != null && StringUtils2.toDouble(fees.getChargeFee()) > 0 && idsType == 3) {
                map.put("charges", fees.getChargeFee().toString());
            }
            if (!TextUtils.isEmpty(payAndExpressBean.getCertCouponIds())) {
                map.put("certCouponIds", payAndExpressBean.getCertCouponIds());
            }
            // Amounts are parsed to double and then concatenated, so a price of 100 is sent as
            // "100.0".
            map.put("amountPay", "" + StringUtils2.toDouble(payAndExpressBean.getAllTotalPrice()));
            map.put("amountCoupon", "" + StringUtils2.toDouble(payAndExpressBean.getUseInvestmentPrice()));
            // The score is appended as it is, without parsing.
            map.put("consumeScore", "" + payAndExpressBean.getConsumeScore());


            mIView.onShowLoading(true);
            mRxManager.add(mIModel.getOrderPayValue(map)
                    .subscribe(new Consumer<BaseResponse<BUserPayFreeBean>>() {
                                   @Override
                                   public void accept(BaseResponse<BUserPayFreeBean> baseResponse) throws Exception {
                                       // Loading is hidden before any check, so the indicator is
                                       // cleared even when the response is null.
                                       mIView.onShowLoading(false);
                                       if (baseResponse == null) {
                                           return;
                                       }
                                       if (HttpUtils.isSuccessFlag(StringUtils2.toSafeString(baseResponse.getStatus()))) {
                                           BUserPayFreeBean data = baseResponse.getData();
                                           // A successful response without data produces no view
                                           // callback.
                                           if (null != data) {
                                               mIView.responseOrderPayFee(data);
                                           }
                                       } else {
                                           // A non-success status passes the server's detail text
                                           // to the view.
                                           mIView.onGetOderPayFeeFailed(baseResponse.getDetail());
                                       }
                                   }
                               }
                            , new ErrorConsumer() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // The view stops loading and the base ErrorConsumer handling
                                    // reports the error.
                                    mIView.onShowLoading(false);
                                    super.accept(throwable);
                                }
                            }));
        }
    }

    @Override
    public void getPayTip() {
        // Works like the recharge balance presenter: the tip reaches the view only on success, and
        // errors get only base handling.
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel.getPayTip()
                .subscribe(new Consumer<BaseResponse<BUserRechargePayTipBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserRechargePayTipBean> resp) throws Exception {
                        if (resp == null) {
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(resp.getStatus())) {
                            mIView.responsePayTip(resp.getData());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public BUserRechargeOrderPayContract.BUserRechargeOrderPayModel getModel() {
        // Each call returns a new model instance.
        return BUserRechargeOrderPayModel.newInstance();
    }
}
