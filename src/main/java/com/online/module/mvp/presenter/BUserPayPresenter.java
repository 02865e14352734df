/*
 * Runs a payment screen: each method builds a request, usually a JSON body, passes it to a model
 * call, registers the subscription with mRxManager and sends the outcome to callbacks on mIView.
 * allDoPay is the main path: it turns a UserPayParamsBean into order, logistic or recharge
 * parameters chosen by idsType, adds an MD5 token over the user id and a timestamp, and then
 * reports either order creation or, when a pay password was sent, finished payment. The other
 * methods load balance, account data, service charge and pay channels, check a password, poll a
 * payment's status and recharge quota. Several error handlers treat auth error codes alike: they
 * clear BaseApplication.isLogin and send the view to the login page.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserAccountBalanceBean;
import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserPayChannelBean;
import com.online.module.bean.UserPayParamsBean;
import com.online.module.bean.UserPayResultStatusBean;
import com.online.module.bean.UserToPayOrderResultBean;
import com.online.module.mvp.contract.BUserPayContract;
import com.online.module.mvp.model.BUserPayModel;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.PayAndExpressMethod;
import com.lansalix.www.bean.RechargeFree;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;
import com.jalraren.imageselector.utils.MD5Utils;

import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import text.Utils;

import crypto.PwdEncryptor;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import util.HttpThrowableHandler;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserPayPresenter extends BUserPayContract.BUserPayPresenter {

    /**
     * Creates a new presenter on every call; no instance is shared.
     */
    public static BUserPayPresenter newInstance(){
        return new BUserPayPresenter();
    }

    @Override
    public BUserPayContract.BUserPayModel getModel() {
        // Each call returns whatever BUserPayModel.newInstance() gives back.
        return BUserPayModel.newInstance();
    }

    /**
     * Nothing loads on start; data is fetched only when the view calls the request methods below.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }


    /** 一次性调用生成订单接口 */
    @Override
    public void allDoPay(UserPayParamsBean payParamsBean) {
        // Returns silently, with no view callback, when the model, the view or the parameters are
        // missing.
        if (mIModel == null || mIView == null || payParamsBean == null){ return;}
        JSONObject params = new JSONObject();
        try {
            params.put("payType", payParamsBean.getPayType());
            params.put("payMethod", "APP");
            params.put("msgType", payParamsBean.getMsgType());
            PayAndExpressBean payAndExpressBean = payParamsBean.getPayAndExpressBean();
            // Without a pay bean the user gets a toast and no request is made; the loading view
            // has not been shown yet, so there is nothing to hide.
            if (payAndExpressBean == null){
                ToastUtils.show("支付订单生产失败，请稍后重试");
                return;
            }
            if (!TextUtils.isEmpty(payAndExpressBean.getCertCouponIds())){
                params.put("certCouponIds", payAndExpressBean.getCertCouponIds());
            }
            String activityId = payAndExpressBean.getActivityId();
            if (!TextUtils.isEmpty(activityId)){
                params.put("activityId", activityId);
            }
            String giftAuctionNo = payAndExpressBean.getGiftAuctionNo();
            if (!TextUtils.isEmpty(giftAuctionNo)){
                params.put("giftAuctionNo", giftAuctionNo);
            }
            // giftNum is sent only when it parses to a positive number, so zero or negative counts
            // are left out.
            Integer giftNum = StringUtils2.toInteger(payAndExpressBean.getGiftNum());
            if (giftNum > 0){
                params.put("giftNum", giftNum);
            }
            // idsType picks the branch: 7 is a member recharge, 4 and 5 are the other recharge,
            // and any other value is an order or logistic payment built from the pay method.
            Integer idsType = StringUtils2.toInteger(payAndExpressBean.getIdsType());

            if (4 != idsType && 5 != idsType && 7 != idsType){
                // Parses the same getIdsType field again, so auctionGrant equals idsType; the
                // value 3 selects the logistic-only branch below.
                Integer auctionGrant = StringUtils2.toInteger(payAndExpressBean.getIdsType());
                PayAndExpressMethod payMethod = payAndExpressBean.getPayAndExpressMethod();
                // A null pay method ends the call without a request and without hiding or showing
                // anything.
                if (payMethod == null){return;}
                String LOGISTIC_ID = "";
                // An express id of "-1" leaves LOGISTIC_ID empty, so any logisticType sent later
                // is the empty string.
                if (payMethod.getExpress() != null && !payMethod.getExpress().getId().equals("-1")){
                    LOGISTIC_ID = payMethod.getExpress().getId();
                }
                String REMARK = "";
                if (!Utils.isEmpty(payAndExpressBean.getRemarkxplain())){
                    REMARK = payAndExpressBean.getRemarkxplain();
                }
                String BOOKING_TIME; //预约时间段（上午或者下午）
                // Only the exact text "上午" maps to AM; null, empty or any other value becomes PM.
                if (StringUtils2.nullToEmpty(payAndExpressBean.getaMOrpM()).equals("上午")){
                    BOOKING_TIME = "AM";
                }else{
                    BOOKING_TIME = "PM";
                }

                if (!TextUtils.isEmpty(payAndExpressBean.getCertificateValue())){
                    String certificateValue = StringUtils2.nullToEmpty(payAndExpressBean.getCertificateValue());
                    params.put("certificateSelected", certificateValue);
                }
                // Logistic-only payment: payUse LOGISTIC, with address, booking and charge fields
                // that depend on the chosen express id.
                if (3 == auctionGrant){
                    params.put("payUse", "LOGISTIC");
                    // logisticType is left out only when the deposit flag is exactly "-1"; null or
                    // any other value still sends it.
                    if (!"-1".equals(payAndExpressBean.getIsOnLineDeposit())){
                        params.put("logisticType", LOGISTIC_ID);
                    }
                    // Express ids "185" and "-1" send an empty userAddressId; any other express,
                    // or none, sends the address id when an address exists and "" when it does
                    // not.
                    if (payMethod.getExpress() != null && ( payMethod.getExpress().getId().equals("185") || payMethod.getExpress().getId().equals("-1") )){
                        params.put("userAddressId", "");
                    }else{
                        params.put("userAddressId", payMethod.getAddress() != null ? payMethod.getAddress().getId() :"");
                    }
                    // Booking start and AM/PM are sent in this branch only for express id "185".
                    if (payMethod.getExpress() != null && payMethod.getExpress().getId().equals("185")){
                        params.put("bookingStartAt", payAndExpressBean.getToDoorTime());
                        params.put("bookingTime", BOOKING_TIME);
                    }
                    // Stays 0.0 when fees are missing or the charge fee is zero or negative; for
                    // example a fee of 12.50 is sent as 12.5.
                    double chargesCost = 0.00;
                    if (payMethod.getFees() != null && payMethod.getFees().getChargeFee().doubleValue() > 0){
                        chargesCost = payMethod.getFees().getChargeFee().doubleValue();
                    }
                    params.put("chargesCost", chargesCost);
                }else{
                    // Order payment: payUse ORDER always carries address, booking time, both
                    // totals and the consumed score.
                    params.put("payUse", "ORDER");
                    params.put("userAddressId", payMethod.getAddress() != null ? payMethod.getAddress().getId() :"");
                    params.put("bookingStartAt", payAndExpressBean.getToDoorTime());
                    params.put("bookingTime", BOOKING_TIME);
                    params.put("subSummary", payAndExpressBean.getTotalPrice());
                    // "1" sends isDlay yes, "0" sends isDlay no together with logisticType, and
                    // any other value sends neither key.
                    if ("1".equals(payAndExpressBean.getIsOnLineDeposit())){
                        params.put("isDlay", "yes");
                    }else if ("0".equals(payAndExpressBean.getIsOnLineDeposit())){
                        params.put("isDlay", "no");
                        params.put("logisticType", LOGISTIC_ID);
                    }
                    params.put("bplusSummary", payAndExpressBean.getuTotalPrice());
                    // The same consumed score value goes into both bplusLogisticsCost and
                    // consumeScores.
                    params.put("bplusLogisticsCost", payAndExpressBean.getConsumeScore());
                    params.put("consumeScores", payAndExpressBean.getConsumeScore());
                    //使用投资券处理
                    if ("5".equals(payAndExpressBean.getTicketType())){
                        params.put("bplusCouponIds", payAndExpressBean.getInvestmentId());
                        params.put("bplusCouponMoney", payAndExpressBean.getUseInvestmentPrice());
                    }else{
                        double couponMoney = 0.00;
                        if (payAndExpressBean.getUseInvestmentPrice().doubleValue() > 0){
                            couponMoney = payAndExpressBean.getUseInvestmentPrice().doubleValue();
                        }
                        params.put("couponMoney", couponMoney);
                        params.put("couponIds", Utils.isEmpty(payAndExpressBean.getInvestmentId()) ?
                                "": payAndExpressBean.getInvestmentId());
                    }
                }
                String orderIds = payAndExpressBean.getOrderIds();
                String bplusOrderIds = payAndExpressBean.getBplusOrderIds();
                StringBuffer orderBfIds = new StringBuffer();
                if (orderIds != null){orderBfIds.append(orderIds);}
                if (!TextUtils.isEmpty(orderBfIds.toString())){orderBfIds.append(",");}
                if (bplusOrderIds != null){orderBfIds.append(bplusOrderIds);}
                // The password is encrypted with PwdEncryptor and sent only when it is non-empty.
                // Whether it was sent also decides which success callback the response handler
                // calls.
                String password = payParamsBean.getPayPassword();
                if (!TextUtils.isEmpty(password)){
                    String md5Pass = PwdEncryptor.encrypt(password);
                    params.put("password", md5Pass);
                }
                // Null or empty id lists go out as empty strings rather than being omitted.
                params.put("auctionSelected", TextUtils.isEmpty(orderIds) ? "" : orderIds);
                params.put("bplusSelected", TextUtils.isEmpty(bplusOrderIds) ? "": bplusOrderIds);
                double logisticsCost = 0.00;
                // Like chargesCost, logisticsCost falls back to 0.0 when fees are missing or the
                // fee is not positive.
                if (payMethod.getFees() != null && payMethod.getFees().getLogisticsFee().doubleValue() > 0){
                    logisticsCost = payMethod.getFees().getLogisticsFee().doubleValue();
                }
                params.put("logisticsCost", logisticsCost);
                params.put("consignSelected", payAndExpressBean.getConsignSelectedId());
                // Both insurance values stay 0.0 when the pay method has no fees object.
                double insuredPrice = 0.00, insuredFee = 0.00;
                if (payMethod.getFees() != null){
                    insuredPrice = payMethod.getFees().getKeepPrice().doubleValue();
                    insuredFee = payMethod.getFees().getKeepAmount().doubleValue();
                }
                params.put("insuredPrice", insuredPrice);
                // The fee is turned into a string before formatting; for example 12.5 becomes
                // "12.5" before Utils.formatDecimal runs.
                String intInsuredFee = String.valueOf(insuredFee);
                params.put("insuredFee", Utils.formatDecimal(intInsuredFee));
                params.put("bookingRemarks", REMARK);
            }else if (7 == idsType){
                params.put("payUse", "RECHARGE");
                params.put("subSummary", StringUtils2.formatAmount(payAndExpressBean.getAllTotalPrice()));
                params.put("busType", "PAYMEMBER");
                String password = payParamsBean.getPayPassword();
                if (!TextUtils.isEmpty(password)){
                    String md5Pass = PwdEncryptor.encrypt(password);
                    params.put("password", md5Pass);
                }
            }else{
                // Reached for idsType 4 or 5: 5 sends busType PAYQUOTE and 4 sends an empty
                // busType. No password is sent on this path.
                params.put("payUse", "RECHARGE");
                params.put("subSummary", StringUtils2.formatAmount(payAndExpressBean.getAllTotalPrice()));
                params.put("busType", 5 == idsType ? "PAYQUOTE" : "");
            }
            // The value is in milliseconds despite the name. The same number is hashed into the
            // token and sent as time, so the two must stay paired; a null userId adds nothing to
            // the hashed string.
            long timeStampSec = System.currentTimeMillis();
            String md5source = "<TOKEN_SALT>" + StringUtils2.nullToEmpty(BaseApplication.userId) + timeStampSec;
            String tokenStr = MD5Utils.md5(md5source);
            params.put("token",  tokenStr);
            params.put("time",  timeStampSec);
        } catch (Exception e) {
            // Any exception while building parameters only hides the loading view and returns, so
            // no request is sent.
            e.printStackTrace();
            mIView.onLoadView(false,"");
            return;
        }
        // The body is built only after every parameter was added without error.
        RequestBody body = HttpUtils.buildJsonBody(params.toString());
        // The loading view is shown before subscribing, and each response and error path hides it
        // first.
        mIView.onLoadView(true, "正在处理中...");
        mRxManager.add(mIModel.allDoPay(body).subscribe(
                new Consumer<BaseResponse<UserToPayOrderResultBean>>() {
                    @Override
                    public void accept(BaseResponse<UserToPayOrderResultBean> response) throws Exception {
                        mIView.onLoadView(false, "");
                        // A null response is reported as a generic order-creation failure.
                        if (response == null){
                            mIView.responseCreateOrderFail("生成订单失败");
                            return;
                        }
                        String status = response.getStatus();
                        String detail = StringUtils2.nullToEmpty(response.getDetail());
                        if (HttpUtils.isSuccessFlag(status)) {
                            // When a password was sent, success means the payment is complete:
                            // responsePaySuccess(true) fires and the order data is ignored.
                            // Otherwise the returned order goes to responseCreateOrderSuccess, and
                            // null data counts as failure.
                            String password = payParamsBean.getPayPassword();
                            if (!TextUtils.isEmpty(password)){
                                mIView.responsePaySuccess(true);
                                return;
                            }
                            UserToPayOrderResultBean orderResultBean = response.getData();
                            if (orderResultBean != null) {
                                mIView.responseCreateOrderSuccess(orderResultBean);
                            } else {
                                mIView.responseCreateOrderFail(detail);
                            }
                        } else {
                            mIView.responseCreateOrderFail(detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        mIView.onLoadView(false, "");
                        // If the throwable cannot be resolved to an ExceptionBean, only the loader
                        // is hidden and the view gets no error callback.
                        ExceptionBean error = HttpThrowableHandler.resolveException(throwable);
                        if (error != null){
                            // Auth error codes log the user out and open the login page; every
                            // other resolved error shows the generic failure text.
                            if (HttpUtils.isAuthError(error.getCode())) {
                                BaseApplication.isLogin = false;
                                mIView.onToLoginPageView();
                            }else{
                                mIView.responseCreateOrderFail("生成订单失败");
                            }
                        }
                    }
        }));
    }


    /** 获取帐户余额 */
    @Override
    public void getAmountBalance(){
        if (isNullViewOrModel()){ return;}
        mRxManager.add(mIModel.getAccountBalance()
                .subscribe(new Consumer<BaseResponse<BUserAccountBalanceBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserAccountBalanceBean> response) throws Exception {
                        // On success the data and detail go to the view; any other status sends
                        // null data with the server's detail text.
                        if (HttpUtils.isSuccessFlag(response.getStatus())){
                            mIView.onAccountBalance(true, response.getData(), response.getDetail());
                            return;
                        }
                        mIView.onAccountBalance(false, null, response.getDetail());
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Every transport error is reported with the same network-error text,
                        // whatever the throwable is.
                        mIView.onAccountBalance(false, null, "网络错误");
                    }
                }));
    }

    /** 获取支付渠道列表 */
    @Override
    public void getPaymentChanneslType(int payType, String payServicefeeDesr , BigDecimal balancej, BigDecimal allTotalPrice, Long mBuyScoreUseable){
        if (isNullViewOrModel()){ return;}
        mRxManager.add(mIModel.getPaymentChanneslType(payType)
            .subscribe(new Consumer<BaseResponse<List<BUserPayChannelBean>>>() {
                @Override
                public void accept(BaseResponse<List<BUserPayChannelBean>> response) throws Throwable {
                    // A null response or a null channel list is ignored. A status that is not
                    // success only shows the detail as a toast.
                    if (response == null){ return;}
                    if (HttpUtils.isSuccessFlag(response.getStatus())){
                        List<BUserPayChannelBean> payInfos = response.getData();
                        if (payInfos == null){ return;}
                        // payType 1 passes every channel through unchanged apart from the added
                        // fields. Other pay types reorder or filter the list against the balance.
                        if ( payType != 1){
                            // compareRess is -1 when the balance is below the total, and
                            // compareRes is positive when the total is above zero.
                            int compareRess = balancej.compareTo(allTotalPrice);
                            int compareRes = allTotalPrice.compareTo(BigDecimal.ZERO);
                            List<BUserPayChannelBean> newInfos = new ArrayList<>();
                            BUserPayChannelBean tempBean = null;
                            // Every channel the loop reaches gets the fee description, balance and
                            // usable score, whether or not it ends up in the list.
                            for (BUserPayChannelBean info:payInfos){
                                String channelCode = StringUtils2.nullToEmpty(info.getChannelCode());
                                info.setPayServicefeeDesr(payServicefeeDesr);
                                info.setBalance(balancej);
                                info.setBuyScoreUseable(mBuyScoreUseable);
                                // Example: with a total of 100 and a balance of 30, the balance
                                // channel is held back and added at the end. With a balance of 150
                                // the order is kept. With a total of 0, only the balance channel
                                // is returned, or an empty list if there is none.
                                if ( compareRes > 0){
                                    if ( compareRess == -1){
                                        if ("balance".equalsIgnoreCase(channelCode)){
                                            // If several channels are coded balance, each one
                                            // overwrites tempBean, so only the last is added back.
                                            tempBean = info;
                                        }else{
                                            newInfos.add(info);
                                        }
                                    }else {
                                        newInfos.add(info);
                                    }
                                }else {
                                    if ("balance".equalsIgnoreCase(channelCode)){
                                        newInfos.add(info);
                                        // The break ends the loop at the first balance channel, so
                                        // channels after it are neither annotated nor returned.
                                        break;
                                    }
                                }
                            }
                            // Appending after the loop moves an insufficient balance option to the
                            // bottom of the list.
                            if (tempBean != null){
                                newInfos.add(tempBean);
                            }
                            mIView.responsePayTypes(newInfos);
                        }else{
                            for (BUserPayChannelBean bean:payInfos){
                                bean.setPayServicefeeDesr(payServicefeeDesr);
                                bean.setBalance(balancej);
                                bean.setBuyScoreUseable(mBuyScoreUseable);
                            }
                            mIView.responsePayTypes(payInfos);
                        }
                    }else{
                        ToastUtils.show(StringUtils2.nullToEmpty(response.getDetail()));
                    }
                }
            }, new ErrorConsumer() {
                @Override
                public void accept(Throwable throwable) {
                    // Delegates to ErrorConsumer's default handling; the view receives no callback
                    // here.
                    super.accept(throwable);
                }
            })
        );
    }

    /** 获取用户账户信息 */
    @Override
    public void getUserAccountData() {
        if (isNullViewOrModel()){ return;}
        mRxManager.add(mIModel.getUserAccountData()
                .subscribe(new Consumer<BUserAccountBean>() {
                    @Override
                    public void accept(BUserAccountBean bUserAccountBean) throws Exception {
                        // The model emits the account bean directly rather than inside a
                        // BaseResponse, and a null bean is ignored.
                        if (bUserAccountBean != null){
                            mIView.responseAccountData(bUserAccountBean);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        ExceptionBean errMsg = HttpThrowableHandler.resolveException(throwable);
                        // Only auth errors reach the view, which is sent to login; other errors
                        // are dropped.
                        if (errMsg != null && HttpUtils.isAuthError(errMsg.getCode())) {
                            BaseApplication.isLogin = false;
                            mIView.onToLoginPageView();
                        }
                    }
                }));
    }

    /** 获取服务费数据 */
    @Override
    public void getServiceChargeData(Double account) {
        if (mIModel == null || mIView == null){ return;}
        JSONObject json = new JSONObject();
        try {
            // If formatting or put throws, the error is printed and the request still goes out
            // with an empty JSON object.
            String amount = StringUtils2.formatAmount(account);
            json.put("account", amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(json.toString());
        mIView.onLoadView(true, "加载中...");
        mRxManager.add(mIModel.getServiceChargeData(body)
                .subscribe(new Consumer<RechargeFree>() {
                    @Override
                    public void accept(RechargeFree rechargeFree) throws Exception {
                        // The loader is hidden before the null check, so a null result clears it
                        // without any value reaching the view.
                        mIView.onLoadView(false, "");
                        if (rechargeFree != null){
                            mIView.responseServiceChargeValue(rechargeFree);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On error the loader is hidden and nothing else is reported.
                        mIView.onLoadView(false, "");
                    }
                }));
    }
    /** 校验支付密码 */
    @Override
    public void checkPwd(String pwd) {
        JSONObject params = new JSONObject();
        try {
            // The password is encrypted with PwdEncryptor before sending. On a JSON error the
            // request is still sent with whatever the object holds.
            params.put("payPassword", PwdEncryptor.encrypt(pwd));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(params.toString());
        mRxManager.add(mIModel.checkPwd(body)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // Success sends true with the server detail; any other status sends false
                        // with the detail.
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            mIView.checkPwdResult(true, response.getDetail());
                            return;
                        }
                        mIView.checkPwdResult(false, response.getDetail());
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any transport failure reports false with a network-error message.
                        mIView.checkPwdResult(false, "网络错误");
                    }
                }));
    }

    /** 查验支付是否成功 */
    @Override
    public void verifyPaymentResults(String orderNO) {
        // The order number is passed to the model as given, without checks.
        if (mIModel == null || mIView == null){return;}
        mRxManager.add(mIModel.verifyPaymentResults(orderNO)
                .subscribe(new Consumer<BaseResponse<UserPayResultStatusBean>>() {
                    @Override
                    public void accept(BaseResponse<UserPayResultStatusBean> response) throws Exception {
                        if (response != null && HttpUtils.isSuccessFlag(response.getStatus())){
                            UserPayResultStatusBean statusBean = response.getData();
                            // Only status TRADE_SUCCESS fires responsePaySuccess(false); false
                            // tells it apart from the password path in allDoPay. Any other status,
                            // or a failed call, gives the view no callback.
                            if ( statusBean != null && "TRADE_SUCCESS".equals(statusBean.getStatus())){
                                mIView.responsePaySuccess(false);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void rechargeQuota(Integer bidderNum) {
        // String.valueOf turns the number into text, and a null Integer becomes "null".
        String quotaStr = String.valueOf(bidderNum);
        JSONObject params = new JSONObject();
        try {
            params.put("quantity", quotaStr);
            RequestBody body = HttpUtils.buildJsonBody(params.toString());
            // The request is built and subscribed inside the try, so a JSON error means nothing is
            // sent and the view is not told.
            mRxManager.add(mIModel.rechargeQuota(body)
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {
                            if (HttpUtils.isSuccessFlag(response.getStatus())){
                                mIView.onRechargeQuota(true, response.getDetail());
                            }else {
                                mIView.onRechargeQuota(false, response.getDetail());
                            }
                        }

                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) {
                            ExceptionBean errMsg = HttpThrowableHandler.resolveException(throwable);
                            // Auth errors log out and open login; every other error, resolved or
                            // not, reports a failed recharge with a network-error message.
                            if (errMsg != null && HttpUtils.isAuthError(errMsg.getCode())) {
                                BaseApplication.isLogin = false;
                                mIView.onToLoginPageView();
                            }else{
                                mIView.onRechargeQuota(false, "网络错误");
                            }
                        }
                    }));
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
