/*
 * Presenter for the paged list of the user's entrustment applications, with cancelling of a single
 * application identified by its list position. Paging state lives in mPage, a record offset sent
 * as "start" with a fixed limit of 15, and mPage moves forward by 15 only after a page is
 * accepted. mParamBean keeps the last filter so that onRefresh can reset the offset to 0 and
 * request again. Each request remembers the offset it asked for, and a response is dropped if
 * mPage has changed since then. Cancel results return the position so that the view can update
 * that row.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.BUserApplyDetailBean;
import com.online.module.bean.base.BHomeSearchBaseBean;
import com.online.module.bean.base.BaseApplyBean;
import com.online.module.bean.params.BUserApplyEntrustmentParamBean;
import com.online.module.mvp.contract.BUserApplyEntrustmentContract;
import com.online.module.mvp.model.BUserApplyEntrustmentModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserApplyEntrustmentPresenter extends BUserApplyEntrustmentContract.BUserApplyEntrustmentPresenter {

    /**
     * Record offset of the next page, sent as "start"; it grows by 15 per accepted page and
     * onRefresh sets it back to 0.
     */
    private int mPage = 0;
    /**
     * The last filter given to getApplyCommissionList, reused by onRefresh.
     */
    private BUserApplyEntrustmentParamBean mParamBean;

    @Override
    public void onStart() {

    }

    @Override
    public void getApplyCommissionCancel(int position, String id) {
        if (isNullViewOrModel()) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", StringUtils2.safeString(BaseApplication.userId));
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());

        mRxManager.add(mIModel
                .getApplyCommissionCancel(body, id)
                .subscribe(new Consumer<BaseApplyBean>() {
                    @Override
                    public void accept(BaseApplyBean baseApplyBean) throws Exception {
                        if (baseApplyBean == null) {
                            return;
                        }
                        final int code = StringUtils2.safeInt(baseApplyBean.getCode());
                        final String msg = StringUtils2.safeString(baseApplyBean.getMsg());
                        // The position is passed back with the server's code and message so that
                        // the view can change the matching row.
                        mIView.responseCancelResult(position, code, msg);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getApplyCommissionList(BUserApplyEntrustmentParamBean paramBean) {
        // The filter is stored before the null check, so a null argument also replaces the filter
        // that onRefresh will reuse.
        mParamBean = paramBean;
        if (isNullViewOrModel() || mParamBean == null) return;
        // Captures the offset of this request for the staleness check in the callback.
        final int requestPage = mPage;
        final JSONObject jsonObject = new JSONObject();
        try {
            final Integer status = paramBean.getStatus();
            jsonObject.put("userId", StringUtils2.safeString(BaseApplication.userId));
            // Start and limit are sent as strings; for example the third page sends start "30" and
            // limit "15".
            jsonObject.put("start", "" + mPage);
            jsonObject.put("limit", "" + 15);
            // A status of null or -1 means no status filter, and the key is left out.
            if (status != null && status != -1) {
                jsonObject.put("status", "" + status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());

        mRxManager.add(mIModel
                .getApplyCommissionList(body)
                .subscribe(new Consumer<BaseApplyBean<BHomeSearchBaseBean<BUserApplyDetailBean>>>() {
                    @Override
                    public void accept(BaseApplyBean<BHomeSearchBaseBean<BUserApplyDetailBean>> responseBean)
                            throws Exception {
                        // A response is dropped if mPage has moved since the request; for example,
                        // a start-30 request still in flight when onRefresh resets mPage to 0 is
                        // ignored.
                        if (responseBean == null || requestPage != mPage) {
                            return;
                        }
                        final Integer code = StringUtils2.safeInt(responseBean.getCode());
                        final String msg = StringUtils2.safeString(responseBean.getMsg());
                        final BHomeSearchBaseBean<BUserApplyDetailBean> data = responseBean.getData();
                        // A response without data is dropped before the code is checked, so no
                        // error toast is shown in that case.
                        if (data == null) {
                            return;
                        }
                        final Integer total = StringUtils2.safeInt(data.getTotal());
                        // Any code other than 1 shows the message as a toast and leaves the offset
                        // unchanged.
                        if (code != 1) {
                            ToastUtils.showToast(msg);
                            return;
                        }
                        // The first page clears the existing rows before new ones are added, so a
                        // refresh replaces the list instead of appending to it.
                        if (requestPage == 0) {
                            mIView.onRefreshBeforeClear();
                        }
                        List<BUserApplyDetailBean> list = data.getList();
                        if (list == null) {
                            // A null list is shown as the empty state.
                            mIView.onEmptyView();
                        } else {
                            if (list.size() > 0) {
                                mIView.updateData(list);
                            } else {
                                // An empty list with total 0 means there is nothing at all; a
                                // non-zero total means the end of the list was reached, for
                                // example total 20 with a request at start 30.
                                if (total == 0) {
                                    mIView.onEmptyView();
                                } else {
                                    mIView.onLoadingEnd();
                                }
                            }
                        }
                        // The offset advances after every accepted code-1 response, including an
                        // empty page: 0 becomes 15, then 30.
                        mPage += 15;
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // No view callback on error; mPage is unchanged, so the same page can be
                        // requested again.
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onRefresh() {
        // Resetting the offset before reloading makes the next response count as the first page,
        // which clears the view.
        mPage = 0;
        getApplyCommissionList(mParamBean);
    }

    /**
     * Static factory that returns a new presenter.
     */
    public static BUserApplyEntrustmentPresenter newInstance() {
        return new BUserApplyEntrustmentPresenter();
    }

    @Override
    public BUserApplyEntrustmentContract.BUserApplyEntrustmentModel getModel() {
        // The model comes from its own static factory.
        return BUserApplyEntrustmentModel.newInstance();
    }
}
