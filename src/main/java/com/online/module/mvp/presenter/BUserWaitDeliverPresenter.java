/*
 * Presenter for the pending-delivery list. It loads 30-item pages, or loads everything by chaining
 * 500-item requests until a batch comes back empty or holds only the end marker. It also sends a
 * one-key commission request behind a progress dialog and queries the account's auth status. The
 * two list paths share page and mTotal. The load-all path overwrites page with the number of
 * 30-item pages that the server's total implies, and getTotal reports whichever total arrived
 * last.
 */
package com.online.module.mvp.presenter;

import android.content.Context;

import com.online.module.bean.BUserAuthStatusBean;
import com.online.module.bean.BUserWaitDeliverGroupBean;
import com.online.module.mvp.contract.BUserWaitDeliverContract;
import com.online.module.mvp.model.BUserWaitDeliverModel;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserWaitDeliverPresenter extends BUserWaitDeliverContract.BUserWaitDeliverPresenter {
    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BUserWaitDeliverContract.BUserWaitDeliverModel getModel() {
        return new BUserWaitDeliverModel();
    }

    /**
     * Next 30-item page to request, 1-based; the load-all path also overwrites it with a derived
     * page count.
     */
    private int page = 1;
    /**
     * Total last reported by the server through either list path; 0 until a response arrives.
     */
    private int mTotal = 0;
    @Override
    public void getWaitDeliverList(boolean refresh) {
        // When the view exists but the model does not, the view still gets the empty state.
        if (isNullViewOrModel())
        {
            if (mIView != null) {
                mIView.onEmptyView();
            }
            return;
        }
        // Without refresh, paging continues from the page left by the last response.
        if (refresh) {
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf( 30));
        mRxManager.add(mIModel.getWaitDeliverList(params)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserWaitDeliverGroupBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<BUserWaitDeliverGroupBean>> listBaseResponse) throws Exception {
                        if (HttpUtils.isSuccessFlag(listBaseResponse.getStatus())) {
                            // Old rows are cleared only once a successful response arrives, so a
                            // failed refresh keeps what is shown.
                            if (refresh) {
                                mIView.onRefreshBeforeClear();
                            }
                            BaseListResponse<BUserWaitDeliverGroupBean> listBaseResponseData = listBaseResponse.getData();
                            // Null data: empty view and an early return, so the page is not
                            // advanced.
                            if (listBaseResponseData == null) {
                                mIView.onEmptyView();
                                return;
                            }
                            mTotal = StringUtils2.parseInt(listBaseResponseData.getTotal());
                            List<BUserWaitDeliverGroupBean> list = listBaseResponseData.getList();
                            if (list != null) {
                                if (list.size() == 1) {
                                    BUserWaitDeliverGroupBean waitDeliverGroupBean = list.get(0);
                                    // A lone entry with id 0 marks the end. Here onLoadingEnd is
                                    // called without passing the entry on or advancing page.
                                    if (waitDeliverGroupBean.getId() == 0) {
                                        mIView.onLoadingEnd();
                                        return;
                                    }
                                } else if (list.size() == 0) {
                                    // An empty list is "empty" on page 1 and "end of list" on
                                    // later pages; both return before page++.
                                    if (1 == page)
                                    {
                                        mIView.onEmptyView();
                                        return;
                                    } else
                                    {
                                        mIView.onLoadingEnd();
                                        return;
                                    }

                                }
                                // The view gets the page number before it is incremented.
                                mIView.onLoadDataSuccess(list,page);
                            } else {
                                // A null list is reported like an empty one, but without
                                // returning, so page++ below still runs.
                                if (1 == page) {
                                    mIView.onEmptyView();
                                } else {
                                    mIView.onLoadingEnd();
                                }
                            }
                            // Advances only after a successful response that reached the view.
                            page++;
                        } else {
                            // A failure status passes the server's detail and keeps the current
                            // page for a retry.
                            mIView.onLoadDataFailed(listBaseResponse.getDetail());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        // Thrown errors get base handling first, then a fixed message for the
                        // view.
                        mIView.onLoadDataFailed("网络错误");
                    }
                }));
    }

    /**
     * Page counter for the 500-item load-all chain; refresh resets it to 1.
     */
    private int mPageAll = 1;

    /**
     * Loads all pages in batches of 500, requesting the next batch after each one.
     */
    @Override
    public void getAllWaitDeliverList(boolean refresh) {
        if (isNullViewOrModel())
        {
            if (mIView != null) {
                mIView.onEmptyView();
            }
            return;
        }
        if (refresh) {
            mPageAll = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(mPageAll));
        // Large batches keep the number of chained requests low; each batch comes back through
        // this same callback.
        params.put("pageSize", String.valueOf( 500));
        mRxManager.add(mIModel.getWaitDeliverList(params)
                .subscribe(new Consumer<BaseResponse<BaseListResponse<BUserWaitDeliverGroupBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListResponse<BUserWaitDeliverGroupBean>> listBaseResponse) throws Exception {
                        if (HttpUtils.isSuccessFlag(listBaseResponse.getStatus())) {

                            BaseListResponse<BUserWaitDeliverGroupBean> listBaseResponseData = listBaseResponse.getData();
                            if (listBaseResponseData == null) {
                                mIView.onEmptyView();
                                return;
                            }
                            // The clear depends on the page the server reports in the response,
                            // not on the refresh flag.
                            if (StringUtils2.parseInt(listBaseResponseData.getPage()) == 1) {
                                mIView.onRefreshBeforeClear();
                            }
                            mTotal = StringUtils2.parseInt(listBaseResponseData.getTotal());
                            // number of 30-item pages
                            page = mTotal / 30;
                            // Rounds up: a total of 65 gives 65/30 = 2 with remainder 5, so page
                            // becomes 3.
                            if (mTotal % 30 != 0) {
                                page += 1;
                            }
                            List<BUserWaitDeliverGroupBean> list = listBaseResponseData.getList();
                            if (list != null) {
                                if (list.size() == 1) {
                                    BUserWaitDeliverGroupBean waitDeliverGroupBean = list.get(0);
                                    if (waitDeliverGroupBean.getId() == 0) {
                                        mIView.onLoadingEnd();
                                        return;
                                    }
                                } else if (list.size() == 0) {
                                    if (1 == mPageAll)
                                    {
                                        mIView.onEmptyView();
                                        return;
                                    } else
                                    {
                                        mIView.onLoadingEnd();
                                        return;
                                    }

                                }
                                // The derived page count is passed, not mPageAll.
                                mIView.onLoadDataSuccess(list,page);
                            } else {
                                if (1 == mPageAll) {
                                    mIView.onEmptyView();
                                } else {
                                    mIView.onLoadingEnd();
                                }
                                // A null list ends the chain here, unlike the 30-item path, which
                                // still advances.
                                return;
                            }
                            mPageAll++;
                            // Recursion drives the chain: every non-empty batch asks for the next
                            // page, and the chain stops on an empty list, the id-0 marker, null
                            // data or list, a failure status or an error.
                            getAllWaitDeliverList(false);
                        } else {
                            mIView.onLoadDataFailed(listBaseResponse.getDetail());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                        mIView.onLoadDataFailed("网络错误");
                    }
                }));
    }

    @Override
    public int getTotal() {
        // Reflects whichever list path answered last.
        return mTotal;
    }

    /**
     * 一键申请
     */
    @Override
    public void requestOneKeyCommission(String auctionId, Context context) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The ids are sent as one string value under "auctionIds" in a JSON body.
            jsonObject.put("auctionIds", auctionId);
            RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());
            // The dialog is not cancelable; both callbacks stop it before doing anything else.
            ZProgressDialog.show(context,"数据处理中...",false);
            mRxManager.add(
                    mIModel.requestOneKeyCommission(body)
                            .subscribe(new Consumer<BaseResponse<String>>() {
                                @Override
                                public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                                    ZProgressDialog.stop();
                                    if (HttpUtils.isSuccessFlag(stringBaseResponse.getStatus())) {

                                        // The detail text goes to the view whether or not the
                                        // status is a success.
                                        mIView.onRequestOneKeyCommissionResult(true, stringBaseResponse.getDetail());
                                    }else{
                                        mIView.onRequestOneKeyCommissionResult(false, stringBaseResponse.getDetail());
                                    }
                                }
                            }, new ErrorConsumer(){
                                @Override
                                public void accept(Throwable throwable) {
                                    ZProgressDialog.stop();
                                    // Only auth errors reach the view, by marking the app logged
                                    // out and opening login; any other error just closes the
                                    // dialog, and the base ErrorConsumer handling is not invoked
                                    // here.
                                    ExceptionBean exceptionBean = ApiErrorParser.parse(throwable);
                                    if (exceptionBean != null) {
                                        if (HttpUtils.isAuthError(exceptionBean.getCode()))
                                        {
                                            BaseApplication.isLogin = false;

                                            mIView.onToLoginPageView();
                                        }

                                    }
                                }
                            }));
        } catch (JSONException e) {
            // The dialog is stopped on this path as well, and the request is not sent.
            ZProgressDialog.stop();
            e.printStackTrace();
        }
    }

    @Override
    public void getBuserAuthStatus() {
        mRxManager.add(
                mIModel.getBuserAuthStatus()
                        .subscribe(new Consumer<BaseResponse<BUserAuthStatusBean>>() {
                            @Override
                            public void accept(BaseResponse<BUserAuthStatusBean> bUserAuthStatusBeanBaseResponse) throws Exception {
                                // A failure status reports false with null data, so the view must
                                // accept a null bean.
                                if (HttpUtils.isSuccessFlag(bUserAuthStatusBeanBaseResponse.getStatus())) {

                                    mIView.onBuserAuthStatus(true, bUserAuthStatusBeanBaseResponse.getData());
                                }else{
                                    mIView.onBuserAuthStatus(false, null);
                                }

                            }
                        }, new ErrorConsumer(){
                            @Override
                            public void accept(Throwable e) {
                                // Thrown errors get only the base handling; the view is not
                                // notified.
                                super.accept(e);
                            }
                        })
        );

    }

}
