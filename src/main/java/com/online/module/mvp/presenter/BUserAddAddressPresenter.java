/*
 * Presenter for an address edit screen: it loads a saved address, feeds the country, province and
 * city pickers, and sends add or update requests built from a BUserAddressBean. Each request comes
 * from the model returned by getModel and is subscribed with a success consumer and an
 * ErrorConsumer. Each subscription is registered with mRxManager. Results go back to mIView. Add
 * and update share setBodyParams for the request body and setException for failures, with a
 * boolean that tells the view which of the two finished.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.BUserAddressBean;
import com.online.module.bean.BUserAddressMapBean;
import com.online.module.mvp.contract.BUserAddAddressContract;
import com.online.module.mvp.model.BUserAddAddressModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserAddAddressPresenter extends BUserAddAddressContract.BUserAddAddressPresenter {

    /**
     * Static factory; the class has no fields of its own, so a new instance carries no state.
     */
    public static BUserAddAddressPresenter newInstance() {
        return new BUserAddAddressPresenter();
    }

    /**
     * Left empty, as is onRefresh; nothing loads until one of the request methods below is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Returns a new model from its factory on every call.
     */
    @Override
    public BUserAddAddressContract.BUserAddAddressModel getModel() {
        return BUserAddAddressModel.newInstance();
    }

    /**
     * Builds the JSON body that add and update share. Text fields go through nullToEmpty and the
     * integer region ids go through integerToString before being put under the snake_case keys the
     * request uses.
     */
    private RequestBody setBodyParams(BUserAddressBean data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("receiver", StringUtils2.nullToEmpty(data.getReceiver()));
            jsonObject.put("country_id", StringUtils2.integerToString(data.getCountry_id()));
            jsonObject.put("province_id", StringUtils2.integerToString(data.getProvince_id()));
            jsonObject.put("city_id", StringUtils2.integerToString(data.getCity_id()));
            jsonObject.put("address", StringUtils2.nullToEmpty(data.getAddress()));
            jsonObject.put("postcode", StringUtils2.nullToEmpty(data.getPostcode()));
            jsonObject.put("mobile", StringUtils2.nullToEmpty(data.getMobile()));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        return HttpUtils.buildJsonBody(json);
    }
    /**
     * Failure handler shared by add (add true) and update (add false). A NullPointerException is
     * reported to the view as a successful save, with the same flag the success path would pass.
     * Any other error is parsed into an ExceptionBean, and the failMsg it carries is read as JSON
     * so that its message field can be toasted.
     */
    private void setException(Throwable throwable, boolean add) {
        if (throwable instanceof NullPointerException) {
            mIView.updateOrAddSuccess(add);
        } else {
            ExceptionBean exceptionBean = ApiErrorParser.parse(throwable);
            if (exceptionBean != null) {
                int code = exceptionBean.getCode();
                String failMsg = StringUtils2.nullToEmpty(exceptionBean.getFailMsg());
                // An auth error sends the view to login but does not return, so the toast below is
                // still shown.
                if (HttpUtils.isAuthError(code)) {
                    mIView.responseFailToLogin();
                }
                // msg stays empty when failMsg is empty or is not JSON, and also when failMsg has
                // no message field, because optString returns an empty string for a missing key.
                String msg = "";
                if (!TextUtils.isEmpty(failMsg)) {
                    try {
                        JSONObject jsonObject = new JSONObject(failMsg);
                        msg = jsonObject.optString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ToastUtils.show(msg);
            } else {
                ToastUtils.show("添加失败");
            }
        }
    }

    @Override
    public void updateUserAddressMsg(BUserAddressBean data) {
        // Nothing is sent unless a view, a model and a bean are all present.
        if (isNullViewOrModel() || data == null) {
            return;
        }
        // The bean's id, passed through nullToEmpty, selects the record to change. Any emitted
        // body counts as success, and false tells the view that this was an update.
        mRxManager.add(mIModel.updateUserAddressMsg(setBodyParams(data), StringUtils2.nullToEmpty(data.getId()))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        mIView.updateOrAddSuccess(false);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        setException(throwable, false);
                    }
                }));
    }

    @Override
    public void addUserAddressMsg(BUserAddressBean data) {
        if (isNullViewOrModel() || data == null) {
            return;
        }
        // Uses the same body as update but sends no id; true marks the result as an add.
        mRxManager.add(mIModel.addUserAddressMsg(setBodyParams(data))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        mIView.updateOrAddSuccess(true);

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        setException(throwable, true);
                    }
                }));
    }

    @Override
    public void getUserAddressMsg(String id) {
        if (isNullViewOrModel()) {
            return;
        }
        // Loads one saved address by id to fill the form; a null bean shows a failure toast
        // instead.
        mRxManager.add(mIModel.getUserAddressMsg(id)
                .subscribe(new Consumer<BUserAddressBean>() {
                    @Override
                    public void accept(BUserAddressBean data) throws Exception {
                        if (data != null) {
                            //返回数据
                            mIView.responseAddressMsg(data);
                        } else {
                            ToastUtils.show("获取信息失败");
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only the base ErrorConsumer handling runs; the view gets no callback,
                        // and the same holds for the three picker loads below.
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void getCountry() {
        if (isNullViewOrModel()) {
            return;
        }
        // Loads the countries. The number passed to responseAddressMapData (1 here, 2 for
        // provinces, 3 for cities) tells the view which picker the list fills.
        mRxManager.add(mIModel.getCountry()
                .subscribe(new Consumer<List<BUserAddressMapBean>>() {
                    @Override
                    public void accept(List<BUserAddressMapBean> lists) throws Exception {
                        if (lists != null) {
                            //返回数据
                            mIView.responseAddressMapData(lists, 1);
                        } else {
                            ToastUtils.show("获取信息失败");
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
    public void getProvince(String nation) {
        if (isNullViewOrModel()) {
            return;
        }
        // Provinces for the given country key, delivered as level 2; a null list gives the same
        // failure toast.
        mRxManager.add(mIModel.getProvince(nation)
                .subscribe(new Consumer<List<BUserAddressMapBean>>() {
                    @Override
                    public void accept(List<BUserAddressMapBean> lists) throws Exception {
                        if (lists != null) {
                            //返回数据
                            mIView.responseAddressMapData(lists, 2);
                        } else {
                            ToastUtils.show("获取信息失败");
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
    public void getCity(String province) {
        if (isNullViewOrModel()) {
            return;
        }
        // Cities for the given province key, delivered as level 3.
        mRxManager.add(mIModel.getCity(province)
                .subscribe(new Consumer<List<BUserAddressMapBean>>() {
                    @Override
                    public void accept(List<BUserAddressMapBean> lists) throws Exception {
                        if (lists != null) {
                            //返回数据
                            mIView.responseAddressMapData(lists, 3);
                        } else {
                            ToastUtils.show("获取信息失败");
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }
}
