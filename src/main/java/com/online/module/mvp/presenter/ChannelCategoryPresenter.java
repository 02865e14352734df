/*
 * Fetches a category's subscription tree from the model, turns the returned object back into JSON
 * text with Gson and rebuilds it as a three-level AlreadySubscribeBean hierarchy for the view. A
 * second flow posts a subscription payload as a JSON request body, toggling the view's
 * request-state flag around the call and reporting either success or the server's detail message.
 * Both flows return silently when the model or view is absent, and they register their Rx
 * subscriptions with mRxManager.
 */
package com.online.module.mvp.presenter;

import com.google.gson.Gson;
import com.online.module.mvp.contract.ChannelCategoryContract;
import com.online.module.mvp.model.ChannelCategoryModel;
import com.lansalix.www.bean.AlreadySubscribeBean;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.LogUtils;
import app.util2.NetworkUtils;
import app.util2.ToastUtils;

public class ChannelCategoryPresenter extends ChannelCategoryContract.ChannelCategoryPresenter {

    public static ChannelCategoryPresenter newInstance() {
        return new ChannelCategoryPresenter();
    }

    @Override
    public void getSpecialData(final String categoryId) {
        if (mIModel == null || mIView == null) {
            return;
        }
        Disposable disposable = mIModel.getSpecialData(categoryId)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (object != null) {
                            // Re-serializing with Gson turns whatever object the model emitted
                            // into JSON text, whatever its concrete type, so parseArrayToJson can
                            // walk it with org.json.
                            String result = new Gson().toJson(object);
                            AlreadySubscribeBean bean = parseArrayToJson(result, categoryId);
                            mIView.responseSubscribeData(bean);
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
     * Returns null when result is null or is not a JSON object. Top-level "isView" and "name" fill
     * the root bean; any other key whose value text holds a colon is read as a second-level
     * category keyed by its id, and its colon-holding values become third-level beans. Example
     * with categoryId "5": {"isView":"1","name":"Coins","12":{"name":"Gold","34":{"name":"Bar"}}}
     * gives a root with id 5, name Coins and showView 1, holding child 12 "Gold", whose list holds
     * bean 34 "Bar". The root id is set only when the "isView" key is present.
     */
    public AlreadySubscribeBean parseArrayToJson(String result, String categoryId) {
        if (result == null) {
            return null;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (json == null) {
            return null;
        }
        AlreadySubscribeBean rootBean = new AlreadySubscribeBean();
        List<AlreadySubscribeBean> subList1 = new ArrayList<>();

        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String firstKey = it.next();
            // The try wraps one top-level key, so a failure drops only that key. A second-level
            // bean is added after its inner loop finishes, so a throw part-way discards it
            // completely.
            try {
                String firstValue = json.getString(firstKey);
                LogUtils.logInfo("===========first:" + firstKey + "===value:" + firstValue);
                if ("isView".equals(firstKey)) {
                    rootBean.setCatagoryId(categoryId);
                    rootBean.setRootCategoryId(categoryId);
                    rootBean.setStatus("0");
                    rootBean.setShowView(firstValue);
                    continue;
                }
                if ("name".equals(firstKey)) {
                    rootBean.setCatagoryName(firstValue);
                    continue;
                }
                // A nested object serializes as text like {"a":"b"}, so plain string values are
                // filtered out here. A plain string that does contain a colon reaches
                // getJSONObject, which throws, and the catch then skips the key.
                if (!firstValue.contains(":")) {
                    continue;
                }
                JSONObject secondObj = json.getJSONObject(firstKey);
                if (secondObj == null) {
                    continue;
                }
                Iterator<String> secondIterator = secondObj.keys();
                AlreadySubscribeBean secondBean = new AlreadySubscribeBean();
                List<AlreadySubscribeBean> subList2 = new ArrayList<>();
                while (secondIterator.hasNext()) {
                    String secondKey = secondIterator.next();
                    String secondValue = secondObj.getString(secondKey);
                    if ("name".equals(secondKey)) {
                        secondBean.setCatagoryId(firstKey);
                        secondBean.setCatagoryName(secondValue);
                        secondBean.setRootCategoryId(categoryId);
                        secondBean.setStatus("0");
                        continue;
                    }
                    if ("isView".equals(secondKey)) {
                        secondBean.setShowView(secondValue);
                        continue;
                    }
                    if (!secondValue.contains(":")) {
                        continue;
                    }
                    // optJSONObject returns null instead of throwing, so a colon-holding plain
                    // string at this level is skipped without losing the rest of the second-level
                    // entry.
                    JSONObject threeObj = secondObj.optJSONObject(secondKey);
                    if (threeObj == null) {
                        continue;
                    }
                    AlreadySubscribeBean threeBean = new AlreadySubscribeBean();
                    Iterator<String> threeIterator = threeObj.keys();
                    // An object gets here only if its text holds a colon, so it has at least one
                    // key and this body runs; the id, status and root id are written on every pass
                    // with the same values.
                    while (threeIterator.hasNext()) {
                        threeBean.setCatagoryId(secondKey);
                        threeBean.setStatus("0");
                        threeBean.setRootCategoryId(categoryId);
                        String threeKey = threeIterator.next();
                        String threeValue = threeObj.getString(threeKey);
                        if ("name".equals(threeKey)) {
                            threeBean.setCatagoryName(threeValue);
                            continue;
                        }
                        if ("isView".equals(threeKey)) {
                            threeBean.setShowView(threeValue);
                            continue;
                        }
                    }
                    // Each third-level object becomes one bean that keeps only its "name" and
                    // "isView" values. Any other keys inside it are ignored.
                    subList2.add(threeBean);
                }
                secondBean.setList(subList2);
                subList1.add(secondBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        rootBean.setList(subList1);
        // The Gson dump is only logged. The returned bean is the same rootBean object.
        String json2String = new Gson().toJson(rootBean);
        LogUtils.logInfo("===============>>拼接Gson:" + json2String);
        return rootBean;
    }

    @Override
    public void sendSubscribeData(String params) {
        if (mIModel == null || mIView == null) {
            return;
        }

        // params must already be JSON text. The request state is set to true before subscribing,
        // and both the success path and the error path set it back to false.
        RequestBody requestBody = HttpUtils.buildJsonBody(params);
        mIView.sendRequestState(true);
        Disposable disposable = mIModel.sendSubscribeData(requestBody)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        mIView.sendRequestState(false);
                        if (HttpUtils.isSuccessFlag(response.getStatus())) {
                            mIView.responseSubmitState();
                        } else {
                            // For a non-success status the view is not notified; a null detail is
                            // shown as an empty toast.
                            ToastUtils.showMessage(NetworkUtils.nullToEmpty(response.getDetail()));
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        mIView.sendRequestState(false);
                        super.accept(e);
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public ChannelCategoryContract.ChannelCategoryModel getModel() {
        return ChannelCategoryModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }
}
