/*
 * Drives the order-confirmation screen. Each method builds request parameters from its arguments,
 * `BaseApplication.userId` or a `PayAndExpressBean`, and calls the model. It registers the
 * subscription with `mRxManager` and maps the response onto view callbacks. The two coupon lookups
 * send the view an "empty" or "finished" callback on every failure path. `getCouponUseDetail` adds
 * a gift group to the merchant list and writes the gift identifiers into the bean the caller
 * passed in. In `getCouponUseDetail` and `payGoBookingApply`, an auth error parsed from a failure
 * clears `BaseApplication.isLogin` and sends the view to the login page.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BHomeZoviceZoneActivityBean;
import com.online.module.mvp.contract.BUserOrderConfirmContract;
import com.online.module.mvp.model.BUserOrderConfirmModel;
import com.lansalix.www.bean.InvestmentBean;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.bean.v33.AwaitPayBean;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/*订单确认*/
public class BUserOrderConfirmPresenter extends BUserOrderConfirmContract.BUserOrderConfirmPresenter
{

    public static BUserOrderConfirmPresenter newInstance()
    {
        return new BUserOrderConfirmPresenter();
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onRefresh()
    {
    }

    @Override
    public void getOrderCouponsData(String orderIds, String mallOrderNos, Double mallAmount)
    {
        // Order ids and mall order numbers are sent only when non-empty. The mall numbers go under
        // the key "mallOrderIds", and the amount goes under "amoutMallMoney", spelled as the
        // server keys stand.
        Map<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(orderIds))
            params.put("orderIds", orderIds);
        if(!TextUtils.isEmpty(mallOrderNos))
            params.put("mallOrderIds", mallOrderNos);
        params.put("userId", BaseApplication.userId);
        params.put("amoutMallMoney", StringUtils2.toDouble(mallAmount).toString());
        // The parameters are built before this guard. When the view or model is missing, the
        // method returns without any view callback.
        if (mIModel == null || mIView == null) return;
        mRxManager.add(mIModel.getOrderCouponsData(params).subscribe(new Consumer<BaseResponse<List<InvestmentBean>>>()
        {
            @Override
            public void accept(BaseResponse<List<InvestmentBean>> response) throws Exception
            {
                // A null response, a non-success status, a null list and a thrown error all end in
                // `responseInvestmentEmpty`. So each completed request gives the view either a
                // list or the empty callback.
                if(response == null)
                {
                    mIView.responseInvestmentEmpty();
                    return;
                }
                String status = StringUtils2.nullToEmpty(response.getStatus());
                if(HttpUtils.isSuccessFlag(status))
                {
                    List<InvestmentBean> list = response.getData();
                    if(list != null)
                    {
                        mIView.responseInvestmentData(list);
                    }
                    else
                    {
                        mIView.responseInvestmentEmpty();
                    }
                }
                else
                {
                    mIView.responseInvestmentEmpty();
                }
            }
        }, new ErrorConsumer()
        {
            @Override
            public void accept(Throwable e)
            {
                // The view is reset before the shared `ErrorConsumer` handling runs.
                mIView.responseInvestmentEmpty();
                super.accept(e);
            }
        }));
    }

    /*获取优惠券*/
    @Override
    public void getOtherCouponList(int couponNum)
    {
        Map<String, String> params = new HashMap<>();
        // A null user id is sent as an empty string.
        params.put("userId", StringUtils2.nullToEmpty(BaseApplication.userId));
        params.put("couponNum", String.valueOf(couponNum));
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel.getOtherCouponList(params).subscribe(new Consumer<BaseResponse<List<InvestmentBean>>>()
        {
            @Override
            public void accept(BaseResponse<List<InvestmentBean>> response) throws Exception
            {
                if(response == null)
                {
                    mIView.onRequestOrderCoupon();
                    return;
                }
                // On success the data goes to the view. On failure the server's detail text is
                // shown as a toast. In both cases `onRequestOrderCoupon` follows as the completion
                // signal, after any data has been delivered.
                if(HttpUtils.isSuccessFlag(response.getStatus()))
                    mIView.responseOtherCouponData(response.getData());
                else
                    ToastUtils.show(StringUtils2.nullToEmpty(response.getDetail()));
                mIView.onRequestOrderCoupon();
            }
        }, new ErrorConsumer()
        {
            @Override
            public void accept(Throwable e)
            {
                mIView.onRequestOrderCoupon();
                super.accept(e);
            }
        }));
    }

    @Override
    public void getCouponUseDetail(PayAndExpressBean mPEBData)
    {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(mPEBData.getOrderIds()))
            params.put("orderIds", mPEBData.getOrderIds());
        if (!TextUtils.isEmpty(mPEBData.getBplusOrderIds()))
            params.put("bplusOrderIds", mPEBData.getBplusOrderIds());
        if (!TextUtils.isEmpty(mPEBData.getCertificateValue()))
            params.put("certificateSelected", mPEBData.getCertificateValue());
        // `queryMall` is always sent as "true".
        params.put("queryMall", "true");
        /*
        * ONLINE : 线上
        * TRANSFERRING : 转账
        * */
        String payType = "ONLINE";
        // Maps the numeric pay type to the server's name: 1 gives COUNTER and 2 gives
        // TRANSFERRING. 0 and any other value keep ONLINE. For example, a pay type that `toInt`
        // turns into 2 sends "TRANSFERRING".
        switch (StringUtils2.toInt(mPEBData.getPayType()))
        {
            case 0:
                break;
            case 1:
                payType = "COUNTER";
                break;
            case 2:
                payType = "TRANSFERRING";
                break;
            default:
                break;
        }
        params.put("payType", payType);
        if (mIModel == null || mIView == null) return;
        mRxManager.add(mIModel.getCouponUseDetail(params).subscribe(new Consumer<BaseResponse<AwaitPayBean>>()
        {
            @Override
            public void accept(BaseResponse<AwaitPayBean> response) throws Exception
            {
                // Nothing reaches the view when the response is null, the status is not a success,
                // the data is null or its merchant list is null.
                if(response != null && HttpUtils.isSuccessFlag(response.getStatus()) && response.getData() != null)
                {
                    AwaitPayBean data = response.getData();
                    BHomeZoviceZoneActivityBean gift = data.getBuyGift();
                    List<AwaitPayBean.AwaitPayMerchant> list = data.getList();
                    if(list != null)
                    {
                        if(gift != null)
                        {
                            // Gift fields are passed through `nullToEmpty` or converted, so the
                            // gift merchandise built below gets empty strings rather than nulls.
                            String auctionId = StringUtils2.nullToEmpty(gift.getAuctionId());
                            String activityId = StringUtils2.nullToEmpty(gift.getId());
                            String auctionNo = StringUtils2.nullToEmpty(gift.getAuctionNo());
                            String auctionPicUrl = StringUtils2.nullToEmpty(gift.getAuctionPicUrl());
                            String auctionName = StringUtils2.nullToEmpty(gift.getAuctionName());
                            String activityName = StringUtils2.nullToEmpty(gift.getActivityName());
                            Double productPrice = StringUtils2.toDouble(gift.getProductPrice());
                            Integer quantity = StringUtils2.toInt(gift.getQuantity());
                            // Builds a synthetic merchant labelled "赠品" (gift) with total 1. It
                            // holds a single merchandise with `isPoint` 0 and the `buyGif` flag
                            // set. The merchant is appended after the server's merchants, so the
                            // gift appears as the last group in the list handed to the view.
                            AwaitPayBean.AwaitPayMerchant newMerchant = new AwaitPayBean.AwaitPayMerchant();
                            newMerchant.setMerchant("赠品");
                            newMerchant.setTotal(1);
                            List<AwaitPayBean.AwaitPayMerchant.AwaitPayMerchandise> newMerchandises = new ArrayList<>();
                            AwaitPayBean.AwaitPayMerchant.AwaitPayMerchandise newMerchandise = new AwaitPayBean.AwaitPayMerchant.AwaitPayMerchandise();
                            newMerchandise.setAuctionId(auctionId);
                            newMerchandise.setAuctionNo(auctionNo);
                            newMerchandise.setPicPath(auctionPicUrl);
                            newMerchandise.setAuctionName(auctionName);
                            newMerchandise.setActivityName(activityName);
                            newMerchandise.setTotalAmount(productPrice);
                            newMerchandise.setIsPoint(0);
                            newMerchandise.setAuctionNum(quantity);
                            newMerchandise.setBuyGif(true);
                            newMerchandises.add(newMerchandise);
                            newMerchant.setList(newMerchandises);
                            list.add(newMerchant);

                            /*保存赠送项*/
                            mPEBData.setActivityId(activityId);
                            mPEBData.setGiftAuctionNo(auctionNo);
                            mPEBData.setGiftNum(quantity);
                        }
                        mIView.responseListData(list);
                    }
                }
            }
        }, new ErrorConsumer()
        {
            @Override
            public void accept(Throwable th)
            {
                // Failures that `ApiErrorParser` cannot parse are dropped. Among parsed errors,
                // only auth errors have an effect. `super.accept` is not called here, so the
                // shared error handling does not run for this request.
                ExceptionBean exceptionBean = ApiErrorParser.parse(th);
                if(exceptionBean == null)
                    return;
                if(HttpUtils.isAuthError(exceptionBean.getCode()))
                {
                    BaseApplication.isLogin = false;
                    mIView.onToLoginPageView();
                }
            }
        }));
    }

    @Override
    public void payGoBookingApply(final PayAndExpressBean payAndExpressBean)
    {
        // Returns with no view callback when the view, the model or the bean is missing.
        if(isNullViewOrModel())
            return;
        if(payAndExpressBean == null)
            return;
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("orderIds", StringUtils2.nullToEmpty(payAndExpressBean.getOrderIds()));
            // `count` is the bean's total as an int, and `cardType` is fixed at "1".
            jsonObject.put("count", StringUtils2.toInt(payAndExpressBean.getTotal()));
            jsonObject.put("cardType", "1");
            jsonObject.put("bookingDate", StringUtils2.nullToEmpty(payAndExpressBean.getToDoorTime()));
            // Only the exact text "上午" (morning) maps to "1". Any other value, including null or
            // empty, sends "2".
            jsonObject.put("aMOrpM", StringUtils2.nullToEmpty(payAndExpressBean.getaMOrpM()).equals("上午") ? "1" : "2");
            jsonObject.put("remark", StringUtils2.nullToEmpty(payAndExpressBean.getRemarkxplain()));
            // The request is built and subscribed inside the try block. If any `put` throws
            // `JSONException`, no request is sent and the view gets no callback.
            mRxManager.add(mIModel
                    .payGoBookingApply(HttpUtils.buildJsonBody(jsonObject.toString()))
                    .subscribe(new Consumer<BaseResponse<String>>()
            {
                @Override
                public void accept(BaseResponse<String> response) throws Exception
                {
                    // The same bean instance is handed back with the result, so the view can
                    // continue with the data it submitted.
                    if(HttpUtils.isSuccessFlag(response.getStatus()))
                        mIView.onPayGoBookingApply(true, response.getDetail(), payAndExpressBean);
                    else
                        mIView.onPayGoBookingApply(false, response.getDetail(), payAndExpressBean);
                }
            }, new ErrorConsumer()
            {
                @Override
                public void accept(Throwable th)
                {
                    ExceptionBean exceptionBean = ApiErrorParser.parse(th);
                    if(exceptionBean == null)
                        return;
                    if(HttpUtils.isAuthError(exceptionBean.getCode()))
                    {
                        BaseApplication.isLogin = false;
                        mIView.onToLoginPageView();
                    }
                    else
                    {
                        // A parsed non-auth error reports failure with an empty message. An
                        // unparseable error reports nothing.
                        mIView.onPayGoBookingApply(false, "", payAndExpressBean);
                    }
                }
            }));
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public BUserOrderConfirmContract.BUserOrderConfirmModel getModel()
    {
        // Each call creates a new model instance.
        return BUserOrderConfirmModel.newInstance();
    }
}
