/*
 * Presenter for the bidding-quota refund screen: it loads the user's bidding quota, can follow
 * that with a market user-center load, and submits a refund of a given quantity. Each method
 * subscribes to an observable from the model, registers the subscription with mRxManager, and
 * sends the outcome to the view callbacks. Quota and refund results count as successful by the
 * response status flag, and the user-center result by the response code. getBiddingQuota calls
 * getMarketUserCenter only after a successful quota response and only while
 * BaseApplication.isFirstLaunch is true. Errors get ErrorConsumer's base handling before any
 * failure callback.
 */
package com.online.module.mvp.presenter;

import com.ralmetro.bean.MarketUserCenterBean;
import com.online.module.bean.BUserQuotaBean;
import com.online.module.mvp.contract.BUserAmountRefundContract;
import com.online.module.mvp.model.BUserAmountRefundModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;

public class BUserAmountRefundPresenter extends BUserAmountRefundContract.BUserAmountRefundPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getBiddingQuota() {
        // Returns before any request when the view or model is not attached, because the call
        // needs mIModel and the callbacks call mIView.
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel.getBiddingQuota()
                .subscribe(new Consumer<BaseResponse<BUserQuotaBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserQuotaBean> bUserQuotaBeanBaseResponse) throws Exception {
                        // The status flag decides the outcome here; the detail text goes to the
                        // view in both branches.
                        if (HttpUtils.isSuccessFlag(bUserQuotaBeanBaseResponse.getStatus())) {
                            mIView.onBiddingQuota(true, bUserQuotaBeanBaseResponse.getDetail(),
                                    bUserQuotaBeanBaseResponse.getData());
                            // The user-center request is chained only on a successful quota load
                            // and only while the app-wide isFirstLaunch flag is set, so later
                            // loads make one request instead of two.
                            if (BaseApplication.isFirstLaunch) {
                                getMarketUserCenter();
                            }
                        } else {
                            // On failure the view gets the server's detail message and null data,
                            // so it must handle a null quota.
                            mIView.onBiddingQuota(false, bUserQuotaBeanBaseResponse.getDetail(), null);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Runs ErrorConsumer's own handling of the throwable first, then tells the
                        // view.
                        super.accept(throwable);
                        // Transport errors carry an empty message because there is no server
                        // detail to show.
                        mIView.onBiddingQuota(false, "", null);
                    }
                }));
    }

    @Override
    public void getMarketUserCenter() {
        if (isNullViewOrModel()) return;
        mRxManager.add(mIModel
                .getMarketUserCenter()
                .subscribe(new Consumer<BaseResponse<MarketUserCenterBean>>() {
                    @Override
                    public void accept(BaseResponse<MarketUserCenterBean> marketBaseResponseBaseResponse) throws Throwable {
                        // This endpoint is judged by getCode rather than getStatus; an
                        // unsuccessful code produces no view callback at all.
                        if (HttpUtils.isSuccessCode(marketBaseResponseBaseResponse.getCode())) {
                            mIView.responseMarketUserCenter(marketBaseResponseBaseResponse.getData());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        // A failed user-center request is reported through the quota callback with
                        // an empty message and null data, so the view handles it like a failed
                        // quota load.
                        mIView.onBiddingQuota(false, "", null);
                    }
                }));
    }

    @Override
    public void refundBiddingQuota(Integer quantity) {
        // The body is a single-field JSON object, for example quantity 3 gives {"quantity":3};
        // with org.json a null quantity removes the key, which leaves {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("quantity", quantity);
            RequestBody refundWrapper = HttpUtils.buildJsonBody(jsonObject.toString());
            // The request is built and subscribed inside the try block, so if put throws, nothing
            // is sent and the view gets no callback.
            mRxManager.add(mIModel.refundBiddingQuota(refundWrapper)
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {
                            if (HttpUtils.isSuccessFlag(response.getStatus())) {
                                mIView.onRefundResult(true, response.getDetail());
                            } else {
                                mIView.onRefundResult(false, response.getDetail());
                            }
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            // Network errors show a fixed network-delay message instead of a
                            // server detail.
                            mIView.onRefundResult(false, "网络延时，请稍后再试");
                        }
                    })
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public BUserAmountRefundContract.BUserAmountRefundModel getModel() {
        // Returns a new model each time it is called.
        return new BUserAmountRefundModel();
    }

    @Override
    public void onRefresh() {

    }
}
