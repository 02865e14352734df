/*
 * Presenter for a paged order list with an optional search term. It tracks the next page number,
 * asks the model for ten rows at a time, and drives the view's list, empty and end-of-list states.
 * onRefresh only resets the page to 1, so the next getAllOrderList call reloads from the start.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.mvp.contract.BUserAllOrdersFgContract;
import com.online.module.mvp.model.BUserAllOrdersFgModel;
import com.lansalix.www.bean.ZyAlreadyGetBean;
import com.lansalix.www.bean.ZyAlreadyGetDataBean;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserAllOrdersFgPresenter extends BUserAllOrdersFgContract.BUserAllOrdersFgPresenter {

    /**
     * The next page to request; it advances only after a successful, non-empty page and is reset
     * by onRefresh.
     */
    private Integer mPage = 1;

    @Override
    public void onStart() {

    }
    @Override
    public BUserAllOrdersFgContract.BUserAllOrdersFgModel getModel() {
        return BUserAllOrdersFgModel.newInstance();
    }

    public static BUserAllOrdersFgPresenter newInstance() {
        return new BUserAllOrdersFgPresenter();
    }
    @Override
    public void onRefresh() {
        mPage = 1;
    }
    @Override
    public void getAllOrderList(String queryName) {
        // Without a view or model nothing is requested, but a view that exists still receives
        // onFinishLoading.
        if (isNullViewOrModel()) {
            if (mIView != null) {
                mIView.onFinishLoading();
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", mPage.toString());
        // The page size is fixed at 10, and searchName is sent only for a non-empty query.
        params.put("perPage", "10");
        if (!TextUtils.isEmpty(queryName)) {
            params.put("searchName", queryName);
        }
        mRxManager.add(mIModel.getAllOrderList(params)
                .subscribe(new Consumer<BaseResponse<ZyAlreadyGetDataBean>>() {
                    @Override
                    public void accept(BaseResponse<ZyAlreadyGetDataBean> response) throws Exception {
                        // Loading ends for every response, whatever its status.
                        mIView.onFinishLoading();
                        //更新数据
                        //刷新页面
                        if (mPage == 1) {
                            // Page 1 clears the old rows before the status check, so a rejected
                            // first page still empties the list. The comparison unboxes mPage, so
                            // it compares by value.
                            mIView.onRefreshBeforeClear();
                        }
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            List<ZyAlreadyGetBean> lists = response.getData().getList();
                            if (lists != null && !lists.isEmpty()) {
                                mIView.updateData(lists);
                                // Example: pages 1 and 2 return rows, so mPage becomes 3. An empty
                                // page 3 then calls onLoadingEnd, while an empty page 1 would show
                                // the empty view.
                                mPage++;
                            } else {
                                if (mPage == 1) {
                                    mIView.onEmptyView();
                                } else {
                                    mIView.onLoadingEnd();
                                }

                            }
                        } else {
                            // A failed status leaves mPage unchanged, so the next call asks for
                            // the same page again.
                            ToastUtils.show(StringUtils2.nullToEmpty(response.getDetail()));
                            //获取列表数据失败
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Transport errors also end loading before the base handling, and mPage is
                        // unchanged.
                        mIView.onFinishLoading();
                        super.accept(throwable);
                    }
                }));
    }

}
