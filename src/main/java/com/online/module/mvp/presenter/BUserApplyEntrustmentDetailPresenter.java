/*
 * Presenter for the detail screen of one entrustment application: it loads that application's
 * details and can cancel it. Both requests post a JSON body holding the user id from
 * BaseApplication and the application id, and they also pass the id to the model on its own. The
 * cancel result goes to the view as a normalised code and message, so the view decides what the
 * code means. The detail load treats only code 1 as success, shows any other code's message as a
 * toast, and passes data to the view only when it is present. Errors get only ErrorConsumer's base
 * handling, so the view gets no callback.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserApplyDetailBean;
import com.online.module.bean.base.BaseApplyBean;
import com.online.module.mvp.contract.BUserApplyEntrustmentDetailContract;
import com.online.module.mvp.model.BUserApplyEntrustmentDetailModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserApplyEntrustmentDetailPresenter extends BUserApplyEntrustmentDetailContract.BUserApplyEntrustmentDetailPresenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getApplyCommissionCancel(String id) {
        // Nothing is requested unless both view and model are attached.
        if (isNullViewOrModel()) return;
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id comes from app-wide BaseApplication state; StringUtils2.safeString is
            // applied to it before it goes into the body.
            jsonObject.put("userId", StringUtils2.safeString(BaseApplication.userId));
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());

        // The id goes both into the JSON body and as a separate argument to the model call.
        mRxManager.add(mIModel
                .getApplyCommissionCancel(body, id)
                .subscribe(new Consumer<BaseApplyBean>() {
                    @Override
                    public void accept(BaseApplyBean baseApplyBean) throws Exception {
                        // A null response is ignored without telling the view.
                        if (baseApplyBean == null) {
                            return;
                        }
                        // Code and message are normalised through StringUtils2 and passed on
                        // unchanged; this presenter does not decide success for a cancel.
                        final int code = StringUtils2.safeInt(baseApplyBean.getCode());
                        final String msg = StringUtils2.safeString(baseApplyBean.getMsg());
                        mIView.responseCancelResult(code, msg);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // No view callback on error, so the screen is not told that the cancel
                        // failed.
                        super.accept(throwable);
                    }
                }));

    }

    @Override
    public void getApplyCommissionDetail(String id) {
        // Unlike cancel, an empty or null id also stops the request here.
        if (isNullViewOrModel() || TextUtils.isEmpty(id)) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", StringUtils2.safeString(BaseApplication.userId));
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(jsonObject.toString());
        mRxManager.add(mIModel
                .getApplyCommissionDetail(body, id)
                .subscribe(new Consumer<BaseApplyBean<BUserApplyDetailBean>>() {
                    @Override
                    public void accept(BaseApplyBean<BUserApplyDetailBean> detailBeanBaseApplyBean) throws Exception {
                        if (detailBeanBaseApplyBean == null) {
                            return;
                        }
                        final int code = StringUtils2.safeInt(detailBeanBaseApplyBean.getCode());
                        final String msg = StringUtils2.safeString(detailBeanBaseApplyBean.getMsg());
                        // Only code 1 counts as success; for example code 0 shows the server
                        // message as a toast and the view gets nothing.
                        if (code != 1) {
                            ToastUtils.showToast(msg);
                            return;
                        }
                        BUserApplyDetailBean data = detailBeanBaseApplyBean.getData();
                        // A successful response without data ends silently, so responseData always
                        // receives a non-null bean.
                        if (data == null) {
                            return;
                        }
                        mIView.responseData(data);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Static factory that returns a new presenter.
     */
    public static BUserApplyEntrustmentDetailPresenter newInstance() {
        return new BUserApplyEntrustmentDetailPresenter();
    }

    @Override
    public BUserApplyEntrustmentDetailContract.BUserApplyEntrustmentDetailModel getModel() {
        // The model comes from its own static factory.
        return BUserApplyEntrustmentDetailModel.newInstance();
    }
}
