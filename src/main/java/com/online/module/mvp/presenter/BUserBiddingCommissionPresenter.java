/*
 * Presenter for a paged list of commission bidding records and the actions on single records. Each
 * public method returns early when isNullViewOrModel() is true. Otherwise it builds request
 * parameters (a JSON body or a query map), hands the model's observable to mRxManager, and routes
 * the outcome to the view: success data goes to a dedicated callback, a failed status goes to
 * responseFailView with a numeric code, and throwables go to ErrorConsumer. Paging state lives in
 * mCurrentPage and mTotal: onRefresh resets the page, getBiddingCommissionData reads it and
 * advances it after a non-empty success, and getListTotal exposes the last reported total.
 */
package com.online.module.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.bean.BUsserBiddingCommissionFilterBean;
import com.online.module.bean.params.BUserBiddingCommissionParamsBean;
import com.online.module.mvp.contract.BUserBiddingCommissionContract;
import com.online.module.mvp.model.BUserBiddingCommissionModel;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;

public class BUserBiddingCommissionPresenter extends BUserBiddingCommissionContract.BUserBiddingCommissionPresenter {

    /**
     * Static factory; each call creates a fresh presenter with its own paging state.
     */
    public static BUserBiddingCommissionPresenter newInstance() {
        return new BUserBiddingCommissionPresenter();
    }

    /**
     * Total count reported by the last successful list response, converted with
     * StringUtils2.toInteger; it stays 0 until such a response arrives.
     */
    private Integer mTotal = 0;
    /**
     * One-based page to request next; set to 1 by onRefresh and incremented only after a page with
     * data has been delivered to the view.
     */
    private Integer mCurrentPage = 1;

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        // Only resets the page counter; the caller still has to call getBiddingCommissionData to
        // load, and the old rows are cleared only when that page-1 response arrives.
        mCurrentPage = 1;
    }

    @Override
    public void updateInitPrice(final Long auctionId, final String price) {
        if (isNullViewOrModel()) {
            return;
        }
        // A JSONException here is only printed, so the body is still sent with whichever fields
        // were put before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auctionId", auctionId);
            jsonObject.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());
        mRxManager.add(mIModel.updateInitPrice(body)
                .subscribe(new Consumer<BaseResponse<BUserBiddingCommissionBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserBiddingCommissionBean> response) throws Exception {
                        if (response == null) {
                            return;
                        }
                        // A null response is ignored, and so is a success status with null data,
                        // so the view hears back only on non-null data or on a failed status.
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            final BUserBiddingCommissionBean entity = response.getData();
                            if (entity != null) {
                                mIView.responseUpdateInitPriceSuccess(entity);
                            }
                        } else {
                            //失败
                            String detail = StringUtils2.toStringSafe(response.getDetail());
                            // Code 1 tells the view the failure came from the initial-price
                            // update; applyPreview uses 2, againReOnLine 3 and the list load 5.
                            mIView.responseFailView(1, detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                }));
    }

    @Override
    public void applyPreview(final Long auctionId) {
        if (isNullViewOrModel()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auctionId", auctionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());
        mRxManager.add(
                mIModel.applyPreview(body)
                        .subscribe(new Consumer<BaseResponse<BUserBiddingCommissionBean>>() {
                            @Override
                            public void accept(BaseResponse<BUserBiddingCommissionBean> response) throws Exception {
                                if (response == null) {
                                    return;
                                }
                                // The failure branch exits early so the success callback below
                                // runs only for a successful status with non-null data.
                                if (!HttpUtils.isSuccessFlag(response.getStatus())) {
                                    //失败
                                    String detail = StringUtils2.toStringSafe(response.getDetail());
                                    mIView.responseFailView(2, detail);
                                    return;
                                }
                                BUserBiddingCommissionBean entity = response.getData();
                                if (entity != null) {
                                    mIView.responseApplyPreviewSuccess(entity);
                                }
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) {
                                super.accept(e);
                            }
                        })

        );
    }

    @Override
    public void canclePreview(Long auctionId) {
        if (isNullViewOrModel()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auctionId", auctionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());
        // The response is consumed without any view callback; only a thrown error is handled,
        // through ErrorConsumer.
        mRxManager.add(mIModel.canclePreview(body)
                .subscribe(new Consumer<BaseResponse<BUserBiddingCommissionBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserBiddingCommissionBean> entityBaseResponse) throws Exception {

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                })
        );
    }

    @Override
    public void withdrawal(Long auctionId) {
        if (isNullViewOrModel()) {
            return;
        }
        // Unlike the other actions, the id goes to the model as-is rather than in a JSON body, and
        // the response is not forwarded to the view.
        mRxManager.add(mIModel.withdrawal(auctionId)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                })
        );
    }

    @Override
    public void againReOnLine(String aids, Context context) {
        if (isNullViewOrModel()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The ids are sent as one string under auctionIds, in whatever format the caller
            // joined them.
            jsonObject.put("auctionIds", aids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());
        // The dialog is shown before subscribing and stopped in both the success and error
        // consumers, so every finished request closes it.
        ZProgressDialog.show(context, "数据处理中...", false);
        mRxManager.add(mIModel.againReOnLine(body)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Stopped before the null check so that a null response cannot leave the
                        // dialog on screen.
                        ZProgressDialog.stop();
                        if (response == null) {
                            return;
                        }
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            mIView.responseAgainReOnLineSuccess();
                        } else {
                            //失败
                            String detail = StringUtils2.toStringSafe(response.getDetail());
                            mIView.responseFailView(3, detail);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        ZProgressDialog.stop();
                    }
                })
        );
    }

    @Override
    public void getBiddingCommissionData(final BUserBiddingCommissionParamsBean entity) {
        if (isNullViewOrModel()) {
            return;
        }

        // Captured once in a final local so the callbacks compare against the same type the
        // request was built with; entity itself must not be null, since its getters are called
        // without a check.
        final String type = StringUtils2.toStringSafe(entity.getType());
        Map<String, String> map = new HashMap<>();
        // Example: a second-page load of NONDEAL with no filters sends page=2, pageSize=15,
        // type=NONDEAL and q set from the search value.
        map.put("page", mCurrentPage.toString());
        map.put("pageSize", "15");
        map.put("type", type);
        final String searchValue = StringUtils2.toStringSafe(entity.getSearchValue());
        LogUtils.logInfo("============>>searchValue: " + "params: " + searchValue);
        map.put("q", searchValue);
        // A value of "-1" is treated like an empty one, so no statuses parameter is sent for it.
        if (!TextUtils.isEmpty(entity.getStatuses()) && !"-1".equals(entity.getStatuses())) {
            map.put("statuses", entity.getStatuses());
        }
        // The remaining filters are added only when non-empty, so an unset filter never appears as
        // a parameter.
        if (!TextUtils.isEmpty(entity.getSettleStatuses())) {
            String settleStatuses = StringUtils2.toStringSafe(entity.getSettleStatuses());
            map.put("settleStatuses", settleStatuses);
        }
        if (!TextUtils.isEmpty(entity.getCategoryIds())) {
            String categoryIds = StringUtils2.toStringSafe(entity.getCategoryIds());
            map.put("categoryIds", categoryIds);
        }
        if (!TextUtils.isEmpty(entity.getSorts())) {
            String sorts = StringUtils2.toStringSafe(entity.getSorts());
            map.put("sorts", sorts);
        }
        // The tab switch stays locked while the non-deal list is loading
        if ("NONDEAL".equals(type)) {
            mIView.setRadioGroupEnable(false);
        }
        mRxManager.add(
                mIModel.getBiddingCommissionData(map)
                        .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserBiddingCommissionBean>>>() {
                            @Override
                            public void accept(BaseResponse<BaseListResponse<BUserBiddingCommissionBean>> baseListResponse) throws Exception {

                                // Re-enabled before any other check so that a null, failed or
                                // empty response still unlocks the tabs; the error consumer does
                                // the same.
                                if ("NONDEAL".equals(type)) {
                                    mIView.setRadioGroupEnable(true);
                                }
                                if (baseListResponse == null) {
                                    return;
                                }
                                if (!HttpUtils.isSuccessFlag(baseListResponse.getStatus())) {
                                    //失败
                                    String detail = StringUtils2.toStringSafe(baseListResponse.getDetail());
                                    mIView.responseFailView(5, detail);
                                    return;
                                }
                                BaseListResponse<BUserBiddingCommissionBean> baseListResponses = baseListResponse.getData();
                                if (baseListResponses == null) {
                                    return;
                                }
                                // Stored before the empty check so that getListTotal reflects the
                                // latest response even when it has no rows.
                                mTotal = StringUtils2.toInteger(baseListResponses.getTotal());
                                List<BUserBiddingCommissionBean> data = baseListResponses.getList();
                                // A non-positive total or a missing list shows the empty view and
                                // leaves mCurrentPage unchanged, so the next load asks for the
                                // same page again.
                                if (mTotal <= 0 || data == null) {
                                    mIView.onEmptyView();
                                    return;
                                }
                                // Clearing happens only for page 1 and right before the new rows
                                // are added, so a refresh keeps the old rows on screen until
                                // replacement data has arrived.
                                if (mCurrentPage == 1) {
                                    mIView.onRefreshBeforeClear();
                                }
                                mIView.updateData(data);
                                // Example: page 1 returns total 40 with 15 rows, so the view is
                                // cleared and given the 15 rows, and mCurrentPage becomes 2 for
                                // the next load.
                                mCurrentPage++;
                                // An empty list with a positive total still advances the page,
                                // then tells the view that the end of the list was reached.
                                if (data.size() == 0) {
                                    mIView.onLoadingEnd();
                                }
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void accept(Throwable e) {
                                super.accept(e);
                                if ("NONDEAL".equals(type)) {
                                    mIView.setRadioGroupEnable(true);
                                }
                            }
                        })
        );
    }

    @Override
    public BUserBiddingCommissionContract.BUserBiddingCommissionModel getModel() {
        // A new model instance is created on each call.
        return BUserBiddingCommissionModel.newInstance();
    }

    @Override
    public Integer getListTotal() {
        return mTotal;
    }

    @Override
    public void getConditionFilterData() {
        // Loads the filter options. A failed status is dropped without a responseFailView call,
        // and only a non-null list reaches the view.
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.getConditionFilterData()
                .subscribe(new Consumer<BaseResponse<List<BUsserBiddingCommissionFilterBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<BUsserBiddingCommissionFilterBean>> baseListResponse) throws Exception {
                        if (baseListResponse == null) {
                            return;
                        }
                        if (!HttpUtils.isSuccessFlag(baseListResponse.getStatus())) {
                            return;
                        }
                        List<BUsserBiddingCommissionFilterBean> data = baseListResponse.getData();
                        if (data != null) {
                            mIView.responseConditionData(data);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                })
        );
    }

    @Override
    public void againReOnLineCount(String aids) {
        if (isNullViewOrModel()) {
            return;
        }
        // The ids string is passed to the model unchanged.
        mRxManager.add(mIModel.againReOnLineCount(aids)
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> response) throws Exception {
                        if (response == null) {
                            return;
                        }
                        if (!HttpUtils.isSuccessFlag(response.getStatus())) {
                            return;
                        }
                        // Any exception from the conversion or from the view callback is caught
                        // and printed here rather than reaching the error consumer, so the view
                        // simply receives no count.
                        try {
                            Integer result = StringUtils2.toInteger(response.getData());
                            mIView.responseAgainAgainReOnLineCount(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                })
        );
    }
}
