/*
 * Drives a collectible's detail screen. Each network call first checks that the view and model
 * exist, and calls that use the user id also check BaseApplication.isLogin. Each then calls one
 * model endpoint, forwards the result to a matching view callback and registers the subscription
 * with mRxManager. Nickname and bidding errors go through setException, which routes auth-error
 * codes to the login callback and turns a JSON failure body into a BiddAuction message;
 * cancel-attention errors have their own handler. getBaikeData is synchronous, and getServiceTime
 * writes a clock difference into BaseApplication instead of calling the view.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.m7.elveto.chat.emotion.Emotion;
import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BBiddingStepBean;
import com.online.module.bean.BTradeRemindBean;
import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserNickNameBean;
import com.online.module.bean.params.BTradeRemindParamsBean;
import com.online.module.mvp.contract.CollectInfoContract;
import com.online.module.mvp.model.CollectInfoModel;
import com.lansalix.www.AuctionSkuInfoBean;
import com.lansalix.www.bean.BiddAuction;
import com.lansalix.www.bean.CollectInfo;
import com.lansalix.www.bean.History;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.AppBiddingBean;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DateUtil;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import app.util2.NetworkUtils;
import app.util2.ToastUtils;

public class CollectInfoPresenter extends CollectInfoContract.CollectInfoPresenter {

    public static CollectInfoPresenter newInstance() {
        return new CollectInfoPresenter();
    }

    /**
     * Appends to the list passed in and returns that same list. Callers here ignore the returned
     * value.
     */
    private List<Emotion> addBaikeData(List<Emotion> list, String name, String url) {
        Emotion bean = new Emotion(name, url);
        list.add(bean);
        return list;
    }

    @Override
    public List<Emotion> getBaikeData(AuctionSkuInfoBean bean) {
        // A null bean gives an empty list. Otherwise there are always eleven label/value rows in
        // the fixed order below, and each missing field shows as an empty string rather than being
        // dropped.
        List<Emotion> list = new ArrayList<>();
        if (bean == null) {
            return new ArrayList<>();
        }
        addBaikeData(list, "发行机构", NetworkUtils.nullToEmpty(bean.getIssuer()));
        addBaikeData(list, "年号", NetworkUtils.nullToEmpty(bean.getYearNo()));
        addBaikeData(list, "材质", NetworkUtils.nullToEmpty(bean.getMaterials()));
        addBaikeData(list, "计划发行量", NetworkUtils.nullToEmpty(bean.getPlanNum()));
        addBaikeData(list, "报备实铸量", NetworkUtils.nullToEmpty(bean.getActualNum()));
        addBaikeData(list, "重量", NetworkUtils.nullToEmpty(bean.getWeights()));
        addBaikeData(list, "质量工艺", NetworkUtils.nullToEmpty(bean.getQuality()));
        addBaikeData(list, "规格", NetworkUtils.nullToEmpty(bean.getSpecs()));
        addBaikeData(list, "成色", NetworkUtils.nullToEmpty(bean.getFineness()));
        addBaikeData(list, "面值", NetworkUtils.nullToEmpty(bean.getFaceValue()));
        addBaikeData(list, "造币厂", NetworkUtils.nullToEmpty(bean.getMadeName()));
        return list;
    }

    @Override
    public CollectInfoContract.CollectInfoModel getModel() {
        return CollectInfoModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getAuctionDetail(String auctionId, String skuId, final boolean isChengjiao) {
        if (isNullViewOrModel()) {
            return;
        }
        // An empty auctionId sends no request. A null skuId becomes an empty string, and
        // isChengjiao is passed back to the view unchanged with the result.
        if (TextUtils.isEmpty(auctionId)) {
            return;
        }
        skuId = NetworkUtils.nullToEmpty(skuId);
        Disposable disposable = mIModel.getAuctionDetail(auctionId, skuId).subscribe(new Consumer<CollectInfo>() {
            @Override
            public void accept(CollectInfo data) throws Exception {
                if (data == null) {
                    return;
                }
                mIView.responseCollectInfoData(data, isChengjiao);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void getUserRefresED() {
        if (isNullViewOrModel()) {
            return;
        }
        if (!BaseApplication.isLogin) {
            return;
        }
        // Runs only for a logged-in user. A null userId is sent as an empty string.
        Disposable disposable = mIModel.getUserRefresED(NetworkUtils.nullToEmpty(BaseApplication.userId))
                .subscribe(new Consumer<BUserBean>() {
                    @Override
                    public void accept(BUserBean data) throws Exception {
                        if (data == null) {
                            return;
                        }
                        mIView.responseUserData(data);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        mRxManager.add(disposable);
    }


    @Override
    public void getBiddingHistoryData(String auctionId) {
        if (isNullViewOrModel()) {
            return;
        }
        if (TextUtils.isEmpty(auctionId)) {
            return;
        }
        // Asking for page 1 with one entry per page fetches only the latest history record. An
        // empty or missing list sends nothing to the view.
        Map<String, Integer> params = new HashMap<>();
        params.put("page", 1);
        params.put("perPage", 1);
        Disposable disposable = mIModel.getBiddingHistoryData(auctionId, params)
                .subscribe(new Consumer<BaseListResponse<History>>() {
                    @Override
                    public void accept(BaseListResponse<History> response) throws Exception {
                        if (response == null) {
                            return;
                        }
                        List<History> historyList = response.getList();
                        if (historyList == null || historyList.size() <= 0) {
                            return;
                        }
                        History history = historyList.get(0);
                        mIView.responseBiddingHistoryData(history);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void getNickName() {
        if (isNullViewOrModel()) {
            return;
        }
        if (!BaseApplication.isLogin) {
            return;
        }
        Disposable disposable = mIModel.getNickName(BaseApplication.userId).subscribe(new Consumer<List<BUserNickNameBean>>() {
            @Override
            public void accept(List<BUserNickNameBean> data) throws Exception {
                if (data == null) {
                    return;
                }
                mIView.responseUserNameList(data);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) {
                // This error goes through setException as well, so a parsable failure body reaches
                // the view through responseBiddingPriceData even for this nickname request.
                setException(e);
            }
        });
        mRxManager.add(disposable);
    }


    @Override
    public void biddingPrice(String auctionId, String nickName, String biddingPrice, boolean cancelBidding) { //cancelBidding 取消委托
        if (isNullViewOrModel()) {
            return;
        }
        // The body carries the nickname, the price string as given, the cancelProxy flag from
        // cancelBidding, and a fixed auctionNum of "1".
        JSONObject object = new JSONObject();
        try {
            object.put("nickname", nickName);
            object.put("price", biddingPrice);
            object.put("cancelProxy", cancelBidding);
            object.put("auctionNum", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpUtils.buildJsonBody(object.toString());
        Disposable disposable = mIModel.buyBidding(auctionId, requestBody).subscribe(new Consumer<BiddAuction>() {
            @Override
            public void accept(BiddAuction data) throws Exception {
                if (data == null) {
                    return;
                }
                mIView.responseBiddingPriceData(data);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) {
                setException(e);
            }
        });
        mRxManager.add(disposable);
    }


    /**
     * An error that ApiErrorParser cannot parse is dropped silently. For a parsed error, an
     * auth-error code sends the view to login, and separately a non-empty JSON failure body
     * becomes a BiddAuction carrying its "message" and "status" (0 when absent). Both callbacks
     * can fire for one error.
     */
    private void setException(Throwable e) {
        ExceptionBean bean = ApiErrorParser.parse(e);
        if (bean != null) {
            int code = bean.getCode();
            String failData = NetworkUtils.nullToEmpty(bean.getFailMsg());
            if (HttpUtils.isAuthError(code)) {
                mIView.responseFailToLogin();
            }
            if (!TextUtils.isEmpty(failData)) {
                try {
                    JSONObject jsonObject = new JSONObject(failData);
                    String msg = jsonObject.optString("message");
                    int status = jsonObject.optInt("status");
                    BiddAuction biddObj = new BiddAuction();
                    biddObj.setMessage(msg);
                    biddObj.setStatus(status);
                    mIView.responseBiddingPriceData(biddObj);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void getBiddingRuleData() {
        if (isNullViewOrModel()) {
            return;
        }
        Disposable disposable = mIModel.getBiddingRuleData().subscribe(new Consumer<List<AppBiddingBean>>() {
            @Override
            public void accept(List<AppBiddingBean> stepList) throws Exception {
                if (stepList == null) {
                    return;
                }
                // Wraps the step list in a BBiddingStepBean. An empty list is still forwarded;
                // only a null list is skipped.
                BBiddingStepBean bean = new BBiddingStepBean();
                bean.setBiddingList(stepList);
                mIView.responseBiddingStepValue(bean);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) {
                super.accept(e);
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void selfAddAttention(String auctionId) {
        if (isNullViewOrModel()) {
            return;
        }
        Disposable disposable = mIModel.selfAddAttention(auctionId)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        if (response == null) {
                            return;
                        }
                        // On success the view gets (true, ""). On failure only a toast with the
                        // server detail is shown, and the view state is left unchanged.
                        boolean success = HttpUtils.isSuccessFlag(response.getStatus());
                        if (success) {
                            mIView.responseAddAttentionState(true, "");
                        } else {
                            ToastUtils.showMessage(NetworkUtils.nullToEmpty(response.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void getSearchNameById(String auctionId) {
        if (isNullViewOrModel()) {
            return;
        }
        Disposable disposable = mIModel.getSearchNameById(auctionId)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Throwable {
                        if (response == null) {
                            return;
                        }
                        // The search name comes from the response's detail field. A non-success
                        // status is ignored without any feedback.
                        boolean success = HttpUtils.isSuccessFlag(response.getStatus());
                        if (success) {
                            String searchName = NetworkUtils.nullToEmpty(response.getDetail());
                            mIView.responseSearchName(searchName);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        mRxManager.add(disposable);
    }

    /**
     * A NullPointerException is reported to the view as a successful cancel, the same as the
     * success path. Other errors show the failure body's "message" as a toast, which can be empty;
     * an error that cannot be parsed shows a fixed failure text instead.
     */
    private void setCancelAttentionException(Throwable e) {
        if (e instanceof NullPointerException) {
            mIView.responseCancelState(true, "");
            return;
        }
        ExceptionBean bean = ApiErrorParser.parse(e);
        if (bean != null) {
            bean.getCode();
            String data = NetworkUtils.nullToEmpty(bean.getFailMsg());
            String errorMsg = "";
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject object = new JSONObject(data);
                    errorMsg = object.optString("message");
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
            ToastUtils.showMessage(errorMsg);
        } else {
            ToastUtils.showMessage("取消关注失败");
        }
    }

    @Override
    public void selfSupportCancelAttention(String auctionId) {
        if (isNullViewOrModel()) {
            return;
        }
        Disposable disposable = mIModel.selfSupportCancelAttention(auctionId)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // A non-success status toasts the detail as-is and skips the view
                        // callback.
                        if (!HttpUtils.isSuccessFlag(response.getStatus())) {
                            ToastUtils.show(response.getDetail());
                            return;
                        }
                        mIView.responseCancelState(true, "");
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        setCancelAttentionException(e);
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void getServiceTime() {
        if (isNullViewOrModel()) {
            return;
        }
        Disposable disposable = mIModel.getServiceTime().subscribe(new Consumer<AppServiceTimeBean>() {
            @Override
            public void accept(AppServiceTimeBean serviceTimeBean) throws Exception {
                if (serviceTimeBean == null) {
                    return;
                }
                // The difference that DateUtil.getDiffFromNow computes between the server time and
                // the local clock is stored app-wide in BaseApplication.lastUpdateTime. Errors are
                // ignored, so the previous value is kept.
                String timeStr = serviceTimeBean.getTime();
                long diffTime = DateUtil.getDiffFromNow(timeStr);
                BaseApplication.lastUpdateTime = diffTime;
                DateUtil.getDiffFromNow(timeStr);
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) {

            }
        });
        mRxManager.add(disposable);
    }

    /**
     * The whole bean is serialized with Gson. When isOnlyAdd is set, no view callback fires.
     * Otherwise the bean's status "1" or "2" picks the number passed to the view, and a result
     * code of "0" means success: status "2" with code "5" calls responseUpdateFail(2). Any other
     * status produces no callback.
     */
    @Override
    public void addAuctionBidRemind(final BTradeRemindParamsBean bean, final boolean isOnlyAdd) {
        if (mIModel == null || mIView == null || bean == null) {
            return;
        }
        String params = new Gson().toJson(bean);
        RequestBody requestBody = HttpUtils.buildJsonBody(params);
        Disposable disposable = mIModel.tradeUpdateBidRemind(requestBody)
                .subscribe(new Consumer<BTradeRemindBean>() {
                    @Override
                    public void accept(BTradeRemindBean result) throws Exception {
                        if (isOnlyAdd) {
                            return;
                        }
                        if (result == null) {
                            return;
                        }
                        String code = result.getResultCode();
                        if ("1".equals(bean.getStatus())) {
                            if ("0".equals(code)) {
                                mIView.responseUpdateSuccess(1);
                            } else {
                                mIView.responseUpdateFail(1);
                            }
                        } else if ("2".equals(bean.getStatus())) {
                            if ("0".equals(code)) {
                                mIView.responseUpdateSuccess(2);
                            } else {
                                mIView.responseUpdateFail(2);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                });
        mRxManager.add(disposable);
    }
}
