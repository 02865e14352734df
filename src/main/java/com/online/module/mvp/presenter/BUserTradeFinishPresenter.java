/*
 * Presenter for two paged lists. The receiver list pages by a start offset that the server returns
 * as "end". A request-id counter drops late responses, and an isLoading flag refuses overlapping
 * calls. The tourist list pages by page number, taking its collection filter from categories
 * parsed out of a JSON string in SharedPreferences, one category per page in rotation. onRefresh
 * resets the receiver paging. onRefresonFootView resets the tourist paging and reloads at once.
 */
package com.online.module.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserLogisticItemBean;
import com.online.module.bean.BUserLogisticItemResponse;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.contract.BUserTradeFinishContract;
import com.online.module.mvp.model.BUserTradeFinishModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserTradeFinishPresenter extends BUserTradeFinishContract.BUserTradeFinishPresenter {
    /**
     * 1-based page of the tourist list; it advances only after a non-empty response and is reset
     * to 1 by onRefresonFootView.
     */
    private int mFootPage = 1;
    /**
     * Category sent as "collection"; it is recomputed from mCategories on every tourist request,
     * so its earlier value never carries over.
     */
    private String mCollections = "";
    /**
     * Cached categories; while this stays null or empty, each tourist request reads
     * SharedPreferences again.
     */
    private String[] mCategories;
    private SharedPreferences mBanner;

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {
        // Bumping the request id makes callbacks of requests still in flight return early, and
        // those early returns skip clearing isLoading, so it has to be cleared here or the next
        // call would be refused.
        mStartIndex = 0;
        mReceiverRequestId++;
        isLoading = false;
    }

    @Override
    public BUserTradeFinishContract.BUserTradeFinishModel getModel() {
        return new BUserTradeFinishModel();
    }

    /**
     * Offset sent as "start"; 0 marks the first page, which makes the success path clear the view,
     * and each response replaces it with the server's "end".
     */
    private int mStartIndex;
    /**
     * Generation counter; each request captures its value and ignores its own result once
     * onRefresh has moved it on.
     */
    private int mReceiverRequestId;

    @Override
    public void getSelfWaitReceiverList(String query) {
        if (isNullViewOrModel()) {return;}
        // A call made while a request is pending is not queued; the view is told the load failed
        // and the pending request carries on.
        if (isLoading) {
            mIView.onEmptyLoadFailed();
            return;
        }
        isLoading = true;
        final int requestId = mReceiverRequestId;
        Map<String, String> map = new HashMap<>();
        map.put("start", "" + mStartIndex);
        // The list type is fixed at "1"; "query" is sent only when non-empty.
        map.put("type", "1");
        if (!TextUtils.isEmpty(query)) {
            map.put("query", query);
        }
        mRxManager.add(mIModel.getSelfWaitReceiverList(map)
                .subscribe(new Consumer<BaseResponse<BUserLogisticItemResponse>>() {
                    @Override
                    public void accept(BaseResponse<BUserLogisticItemResponse> chatBeanBaseResponse) throws Exception {
                        // Stale response from before an onRefresh: dropped without touching the
                        // view or isLoading.
                        if (requestId != mReceiverRequestId) {return;}
                        if (HttpUtils.isSuccessFlag(chatBeanBaseResponse.getStatus())) {
                            BUserLogisticItemResponse data = chatBeanBaseResponse.getData();
                            if (data != null) {
                                int end = StringUtils2.parseInt(data.getEnd());
                                // On the first page the old rows are cleared before new rows or
                                // the empty state are shown.
                                if (mStartIndex == 0) {
                                    mIView.onClearDataView();
                                }
                                List<BUserLogisticItemBean> list = data.getList();
                                if (list != null && list.size() > 0) {
                                    mIView.onWebDataLoadSuccess(list);
                                } else {
                                    // An empty list means "no data" on the first page and "no
                                    // more" on later pages.
                                    if (mStartIndex == 0) {
                                        mIView.onEmptyData();
                                    } else {
                                        mIView.onNoMoreData();
                                    }
                                }
                                // The offset moves to the server's end even when the list is
                                // empty; for example start 0 with end "20" makes the next request
                                // send start=20.
                                mStartIndex = end;
                            } else {
                                // Success status but no data: only a toast; the offset stays put,
                                // and isLoading is still cleared below.
                                ToastUtils.show("网络异常，请稍后再试！");
                            }
                        } else {
                            ToastUtils.show(StringUtils2.extractMessage(chatBeanBaseResponse.getDetail()));
                        }
                        // Reached on every normal path, so the next call can proceed.
                        isLoading = false;
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // A stale error is ignored too; a current one clears the loading flag
                        // before reporting the failure.
                        if (requestId != mReceiverRequestId) {return;}
                        isLoading = false;
                        mIView.onEmptyLoadFailed();
                        super.accept(e);
                    }
                }));
    }

    /**
     * Overlap guard for the receiver list only; the tourist list does not check it.
     */
    private boolean isLoading;

    @Override
    public void getBUserTouristListData() {
        if (mIModel == null || mIView == null) {return;}
        if (mCategories == null || mCategories.length == 0) {
            // Categories come from the "userCategories" field of the JSON stored under
            // "User_Categories_data".
            mBanner = BaseApplication.getAppContext().getSharedPreferences("HuntFragment_banner", Context.MODE_PRIVATE);
            String banner_value = mBanner.getString("User_Categories_data", "");

            try {
                if (!TextUtils.isEmpty(banner_value)) {
                    JSONObject bannerResult = new JSONObject(banner_value);
                    // getString throws when the field is missing; the catch below then leaves
                    // mCategories null, so the next call tries again.
                    String userCategories = bannerResult.getString("userCategories");
                    if (!CommonUtils.isEmptyOrNull(userCategories)) {
                        // Comma-separated, e.g. "a,b,c" gives three categories.
                        mCategories = userCategories.split(",");
                        if (mCategories.length > 0) {
                            mCollections = mCategories[0];
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // each page uses the next category in turn
        if (mCategories != null && mCategories.length > 0) {
            // Rotation by page: with 3 categories, page 1 uses index 0, page 3 uses index 2 and
            // page 4 wraps back to index 0.
            mCollections = mCategories[(mFootPage - 1) % mCategories.length];
        } else {
            mCollections = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + mFootPage);
        // Ten items per page at stage "2".
        params.put("perPage", "10");
        params.put("stage", "2");
        // With a category, results sort by collection then popularity, both descending; without
        // one, by popularity alone.
        if (!TextUtils.isEmpty(mCollections)) {
            params.put("order", "collection,popularity");
            params.put("orderBy", "desc,desc");
            params.put("collection", mCollections);
        } else {
            params.put("order", "popularity");
            params.put("orderBy", "desc");
        }
        mRxManager.add(mIModel.getBUserTouristListData(params)
                .subscribe(new Consumer<BaseResponseSingleBean<List<BSearchDetailBean>>>() {
                    @Override
                    public void accept(BaseResponseSingleBean<List<BSearchDetailBean>> bBeans) throws Exception {
                        // A null response counts as a failed load; the page number is not changed.
                        if (bBeans != null) {
                            List<BSearchDetailBean> list = bBeans.getList();
                            if (list != null && list.size() > 0) {
                                mIView.responseListData(list);
                                // The page advances only here, so an empty or failed response
                                // leaves the same page to be requested again.
                                mFootPage += 1;
                            } else {
                                // An empty first page shows the empty-search view; a later empty
                                // page only ends the loading footer.
                                if (mFootPage == 1) {
                                    mIView.responseSearchEmptyView();
                                } else {
                                    mIView.onEmptyViewLoadingEnd();
                                }
                            }
                        } else {
                            mIView.onEmptyLoadFailed();
                        }

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // The view is told first, then the base ErrorConsumer handles the
                        // throwable.
                        mIView.onEmptyLoadFailed();
                        super.accept(e);
                    }
                }));
    }

    @Override
    public void onRefresonFootView() {
        // Restarts from page 1, which also restarts the category rotation at the first category.
        this.mFootPage = 1;
        getBUserTouristListData();
    }
}
