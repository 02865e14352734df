/*
 * Fetches two paged lists for a trade screen and hands the results to the view: the logged-in
 * user's own trade items, and a fallback tourist list sorted by popularity. getBTradeUserListData
 * pages through the user's items with mPage. When that list comes back short or empty and the page
 * type is not 1, it switches to the tourist list through onRefresonFootView, which restarts
 * mFootPage at 1. The tourist list rotates through categories read from shared preferences, one
 * category per page. onRefresh resets both page counters before a reload, and tradeUpdateBidRemind
 * separately posts a remind setting as JSON.
 */
package com.online.module.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BTradeCollectionDetailBean;
import com.online.module.bean.BTradeRemindBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.bean.params.BTradeRemindParamsBean;
import com.online.module.mvp.contract.BTradeUserContract;
import com.online.module.mvp.model.BTradeUserModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BTradeUserPresenter extends BTradeUserContract.BTradeUserPresenter {
    /**
     * Next user-list page to request; it is overwritten by the page the server reports, then
     * incremented after a non-empty page.
     */
    private int mPage = 1;
    private SharedPreferences mBanner;
    /**
     * Category names cached after the first successful read; if null or empty, the next tourist
     * request reads the preferences again.
     */
    private String[] mCategories;
    /**
     * Total from the last user-list response; getTradeUserListDataCount also returns it.
     */
    public int mTradeUserTotal = 0;
    /**
     * A value of 1 means a short or empty user page only ends loading; any other value continues
     * into the tourist list.
     */
    private int mPageType = 0;
    /**
     * Next tourist page to request; it advances only after a non-empty page and is reset by
     * onRefresh and onRefresonFootView.
     */
    private int mFootPage = 1;
    /**
     * Category for the current tourist request; an empty value means the request has no collection
     * filter.
     */
    private String mCollections = "";

    public static BTradeUserPresenter newInstance() {
        return new BTradeUserPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getBTradTouristListData() {
        // Without a model and view nothing is sent and no page state changes.
        if (mIModel == null || mIView == null) {
            return;
        }
        // Load the user's categories once from the cached banner data
        if (mCategories == null || mCategories.length == 0) {
            mBanner = BaseApplication.getAppContext().getSharedPreferences("HuntFragment_banner", Context.MODE_PRIVATE);
            String mCategoriesData = mBanner.getString("User_Categories_data", "");
            // A JSONException from bad JSON or a missing "userCategories" key is only printed, so
            // mCategories stays unset and the request goes out without a category.
            try {
                if (!TextUtils.isEmpty(mCategoriesData)) {
                    JSONObject object = new JSONObject(mCategoriesData);
                    String mUserCategories = object.getString("userCategories");
                    if (!CommonUtils.isEmptyOrNull(mUserCategories)) {
                        // Splits on commas, so "a,b,c" becomes three categories.
                        mCategories = mUserCategories.split(",");
                        if (mCategories != null && mCategories.length > 0) {
                            mCollections = mCategories[0];
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (mCategories != null && mCategories.length > 0) {
            // Each page uses the next category in turn: with categories {a, b}, pages 1, 2, 3 use
            // a, b, a, since for page 3 the index is (3-1)%2 = 0.
            mCollections = mCategories[(mFootPage - 1) % mCategories.length];
        } else {
            mCollections = "";
        }
        Map mParams = new HashMap();
        mParams.put("page", "" + mFootPage);
        mParams.put("perPage", "10");
        mParams.put("stage", "2");
        // With a category, results are sorted by collection and then popularity, both descending,
        // and restricted to that collection; without one, only popularity is used.
        if (!TextUtils.isEmpty(mCollections)) {
            mParams.put("order", "collection,popularity");
            mParams.put("orderBy", "desc,desc");
            mParams.put("collection", mCollections);
        } else {
            mParams.put("order", "popularity");
            mParams.put("orderBy", "desc");
        }
        mRxManager.add(mIModel.getBTradTouristListData(mParams)
                .subscribe(new Consumer<BaseResponseSingleBean<List<BSearchDetailBean>>>() {
                               @Override
                               public void accept(BaseResponseSingleBean<List<BSearchDetailBean>> listBaseResponseSingleBean) throws Exception {
                                   if (listBaseResponseSingleBean != null) {
                                       List<BSearchDetailBean> mListData = listBaseResponseSingleBean.getList();
                                       // Only a non-empty page advances mFootPage, so after an
                                       // empty page the same page number is requested again.
                                       if (mListData != null && mListData.size() > 0) {
                                           mIView.responseListData(mListData);
                                           mFootPage++;
                                       } else {
                                           // An empty first page means there is nothing to show;
                                           // an empty later page means the list has run out.
                                           if (mFootPage == 1) {
                                               mIView.responseSearchEmptyView();
                                           } else {
                                               mIView.onLoadingEnd();
                                           }
                                       }
                                   } else {
                                       // A null body is reported as a failure, the same as a
                                       // network error.
                                       mIView.onLoadingFail();
                                   }
                               }
                           }
                        , new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                                mIView.onLoadingFail();
                            }
                        }));
    }

    @Override
    public void getBTradeUserListData(Integer tradeType, int mProceed) {
        // Also requires a logged-in user id, which is passed to the model with the request.
        if (mIModel == null || mIView == null || TextUtils.isEmpty(BaseApplication.userId)) {
            return;
        }
        String order = "MOMENT";
        String orderBy = "asc";
        // There is no break after case 1, so it falls into case 2: mProceed 1 gives PRICE desc, 2
        // gives PRICE asc, and any other value gives MOMENT asc.
        switch (mProceed) {
            case 1:
                orderBy = "desc";
            case 2:
                order = "PRICE";
        }
        Map mParams = new HashMap();
        mParams.put("page", "" + mPage);
        mParams.put("perPage", "20");
        mParams.put("type", "" + tradeType);
        mParams.put("order", order);
        mParams.put("orderBy", orderBy);
        mRxManager.add(mIModel
                .getBTradeUserListData(BaseApplication.userId, mParams)
                .subscribe(new Consumer<BaseResponseSingleBean<List<BTradeCollectionDetailBean>>>() {
                    @Override
                    public void accept(BaseResponseSingleBean<List<BTradeCollectionDetailBean>> responseSingleBean) throws Exception {
                        if (responseSingleBean == null) {
                            mIView.onLoadingFail();
                            return;
                        }
                        // The total is parsed once into mTotal for the checks below and again into
                        // mTradeUserTotal for callers.
                        Integer mTotal = StringUtils2.toInt(responseSingleBean.getTotal());
                        // The counter follows the page the server reports instead of the local
                        // one.
                        mPage = StringUtils2.toInt(responseSingleBean.getPage());
                        mTradeUserTotal = StringUtils2.toInt(responseSingleBean.getTotal());
                        List<BTradeCollectionDetailBean> mListData = responseSingleBean.getList();
                        // This runs before the list is handled, so the view gets its empty or end
                        // state even when a tourist list follows.
                        if (mTotal == 0) {
                            mIView.onEmptyView();
                        } else {
                            mIView.responseNoDataEnd();
                        }
                        // Page 1 replaces earlier contents, so the view is cleared before
                        // updateData adds the rows.
                        if (mPage == 1) {
                            mIView.onRefreshBeforeClear();
                        }

                        if (mListData != null && mListData.size() > 0) {
                            mIView.updateData(mListData);
                            // Fewer rows than the 20 requested marks the last page, which then
                            // either ends loading or starts the tourist list from page 1.
                            if (mListData.size() < 20) {
                                if (mPageType == 1) {
                                    mIView.onLoadingEnd();
                                } else {
                                    onRefresonFootView();
                                }
                            }
                            mPage++;
                        } else {
                            // With page type 1, an empty page only ends loading. Otherwise
                            // the tourist list starts, but only while it is still at its first
                            // page.
                            if (mPageType == 1) {
                                mIView.onLoadingEnd();
                            } else {
                                if (mFootPage == 1) {
                                    onRefresonFootView();
                                }
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        mIView.onLoadingFail();
                    }
                }));
    }

    @Override
    public Integer getTradeUserListDataCount() {
        return mTradeUserTotal;
    }

    @Override
    public void onRefresh() {
        // Resets both counters, so the next call to either loader starts at page 1.
        mPage = 1;
        mFootPage = 1;
    }

    @Override
    public void onRefresonFootView() {
        // Resets and immediately requests tourist page 1, still subject to that method's null
        // checks.
        mFootPage = 1;
        getBTradTouristListData();
    }

    @Override
    public void setPageType(int pageType) {
        mPageType = pageType;
    }

    @Override
    public void tradeUpdateBidRemind(BTradeRemindParamsBean paramsBean) {
        if (mIModel == null || mIView == null || paramsBean == null) {
            return;
        }
        // The bean is serialized with Gson and sent as a JSON request body.
        String searchTradeParamsBean = new Gson().toJson(paramsBean);
        mRxManager.add(mIModel
                .tradeUpdateBidRemind(HttpUtils.buildJsonBody(searchTradeParamsBean))
                .subscribe(new Consumer<BTradeRemindBean>() {
                    @Override
                    public void accept(BTradeRemindBean bTradeRemindBean) throws Exception {
                        if (bTradeRemindBean != null) {
                            String mResultCode = bTradeRemindBean.getResultCode();
                            // Statuses "1" and "2" are each reported back with that number, and
                            // result code "0" means success. Any other status, a null body or an
                            // error gives no view callback; errors go only to ErrorConsumer.
                            if ("1".equals(paramsBean.getStatus())) {
                                if ("0".equals(mResultCode)) {
                                    mIView.responseUpdateSuccess(1);
                                } else {
                                    mIView.responseUpdateFail(1);
                                }
                            } else if ("2".equals(paramsBean.getStatus())) {
                                if ("0".equals(mResultCode)) {
                                    mIView.responseUpdateSuccess(2);
                                } else {
                                    mIView.responseUpdateFail(2);
                                }
                            }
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
    public BTradeUserContract.BTradeUserModel getModel() {
        // The model comes from BTradeUserModel.newInstance().
        return BTradeUserModel.newInstance();
    }
}
