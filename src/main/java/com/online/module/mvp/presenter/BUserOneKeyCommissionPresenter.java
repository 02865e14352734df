/*
 * Presenter for a paged one-key commission list that also updates an auction's initial price. The
 * fields page and total are shared across calls: onRefresh resets both, and each successful page
 * with data stores the server total and advances page. Load-more calls compare the caller's item
 * count with that total to decide whether to stop. updateInitPrice sends auctionId and price as a
 * JSON body and reports either the returned bean or a failure message to the view.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.bean.BUserOneKeyCommissionBean;
import com.online.module.mvp.contract.BUserOneKeyCommissionContract;
import com.online.module.mvp.model.BUserOneKeyCommissionModel;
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
import app.util2.StringUtils2;

public class BUserOneKeyCommissionPresenter extends BUserOneKeyCommissionContract.BUserOneKeyCommissionPresenter {

    /**
     * Next page to request; reset to 1 by onRefresh.
     */
    private int page = 1;
    /**
     * Total item count from the last successful response; it is 0 until the first response
     * arrives.
     */
    private int total = 0;

    public static BUserOneKeyCommissionPresenter newInstance() {
        return new BUserOneKeyCommissionPresenter();
    }

    @Override
    public BUserOneKeyCommissionContract.BUserOneKeyCommissionModel getModel() {
        return BUserOneKeyCommissionModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getOneKeyCommissionList(boolean isRefresh, int totalCount) {
        // A refresh resets page and total first, so the end-of-list check below is skipped and
        // page 1 is requested.
        if (isRefresh) {
            onRefresh();
        }

        // everything already loaded: end of list
        if (!isRefresh && totalCount >= total) {
            mIView.onLoadingEnd();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Each page holds 15 items, with the page number sent as a string.
        map.put("pageSize", "15");
        mRxManager.add(mIModel.getOneKeyCommissionList(map).subscribe(new Consumer<BaseResponse<BaseListResponse<BUserOneKeyCommissionBean>>>() {
            @Override
            public void accept(BaseResponse<BaseListResponse<BUserOneKeyCommissionBean>> response) throws Exception {
                if (HttpUtils.isSuccessFlag(response.getStatus())) {
                    // The clear happens only after a successful status, so a failed refresh leaves
                    // the existing rows in place.
                    if (isRefresh) {
                        mIView.onRefreshBeforeClear();
                    }
                    BaseListResponse<BUserOneKeyCommissionBean> baseListResponse = response.getData();
                    // A null body shows the empty view and returns before page++, so the same page
                    // is requested next time.
                    if (null == baseListResponse) {
                        mIView.onEmptyView();
                        return;
                    }
                    // The total is taken again from every page, so the end-of-list check always
                    // uses the latest server count.
                    total = baseListResponse.getTotal();
                    List<BUserOneKeyCommissionBean> list = baseListResponse.getList();
                    // Any non-null list, even an empty one, goes to updateData.
                    if (list != null) {
                        mIView.updateData(list);
                    } else {
                        if (1 == page) {
                            mIView.onEmptyView();
                        } else {
                            mIView.onLoadingEnd();
                        }
                    }
                    page++;
                } else {
                    // A failed status reports onLoadingFail and leaves page and total unchanged.
                    mIView.onLoadingFail();
                }
            }
        }, new ErrorConsumer(){
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                // After the default error handling, the view is also told that loading failed, so
                // it can stop its loading indicator.
                mIView.onLoadingFail();
            }
        }));
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        this.total = 0;
    }

    @Override
    public void updateInitPrice(Long auctionId, String price) {
        JSONObject paramObj = new JSONObject();
        try {
            // The boxed auctionId and the price string are put in as given, with no validation.
            paramObj.put("auctionId", auctionId);
            paramObj.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(paramObj.toString());

        mRxManager.add(mIModel.updateInitPrice(body).subscribe(new Consumer<BaseResponse<BUserBiddingCommissionBean>>() {
            @Override
            public void accept(BaseResponse<BUserBiddingCommissionBean> response) throws Exception {
                if (HttpUtils.isSuccessFlag(response.getStatus())) {
                    BUserBiddingCommissionBean baseBiddingBean = response.getData();
                    // A successful response with a null bean produces no view callback.
                    if (baseBiddingBean != null) {
                        mIView.responseUpdateInitPriceSuccess(baseBiddingBean);
                    }
                } else {
                    mIView.responseUpdateInitPriceFail(StringUtils2.nullToEmpty(response.getDetail()));
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                super.accept(throwable);
                // After the default error handling, a fixed message string is passed to the
                // failure callback.
                mIView.responseUpdateInitPriceFail("\u7f51\u7edc\u5ef6\u8fdf\uff0c\u7a0d\u540e\u518d\u8bd5");
            }
        }));
    }

}
