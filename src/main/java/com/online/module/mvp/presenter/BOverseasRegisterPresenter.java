/*
 * Sends an email-based registration request and separately fetches the server time.
 * overseasRegister builds a JSON body from the email and the encrypted password, posts it through
 * the model and passes the whole response to the view. getServiceTime stores a DateUtil difference
 * between the server time and now in BaseApplication.lastUpdateTime. Both methods return without
 * requesting when the view or model is missing.
 */
package com.online.module.mvp.presenter;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.contract.BOverseasRegisterContract;
import com.online.module.mvp.model.BOverseasRegisterModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.DateUtil;

import crypto.PwdEncryptor;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;

public class BOverseasRegisterPresenter extends BOverseasRegisterContract.BOverseasRegisterPresenter {

    public static BOverseasRegisterPresenter newInstance() {
        return new BOverseasRegisterPresenter();
    }


    @Override
    public void overseasRegister(String account, String password) {
        if (isNullViewOrModel()) {
            return;
        }

        JSONObject jsonObject = new JSONObject();//json 根对象

        try {
            // Only the output of PwdEncryptor goes into the body, never the raw password. The
            // account string is sent under the "email" key.
            jsonObject.put("password", PwdEncryptor.encrypt(password));
            jsonObject.put("email", account);

        } catch (JSONException ex) {
            // Wrapping the JSONException as unchecked makes the failure propagate to the caller
            // instead of posting an incomplete body.
            throw new RuntimeException(ex);
        }

        //把json字符串作为post数据发送
        RequestBody requestBody = HttpUtils.buildJsonBody(jsonObject.toString());

        mRxManager.add(mIModel.overseasRegister(requestBody)
                .subscribe(new Consumer<BaseResponse<BUserLoginMsgBean>>() {
                               @Override
                               public void accept(BaseResponse<BUserLoginMsgBean> userLoginMsgBeanBaseResponse) throws Throwable {
                                   // The response goes to the view unchecked, so the view must
                                   // handle null data and failure statuses itself.
                                   mIView.registerUser(userLoginMsgBeanBaseResponse);
                               }
                           },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) {
                                super.accept(throwable);
                            }
                        }));
    }

    @Override
    public void getServiceTime() {
        if (isNullViewOrModel()) {
            return;
        }

        mRxManager.add(mIModel.getServiceTime()
                .subscribe(new Consumer<AppServiceTimeBean>() {
                               @Override
                               public void accept(AppServiceTimeBean appServiceTimeBean) throws Exception {
                                   // A null bean leaves lastUpdateTime at its previous value.
                                   if (appServiceTimeBean != null) {
                                       String serverTime = appServiceTimeBean.getTime();
                                       BaseApplication.lastUpdateTime = DateUtil.getDiffFromNow(serverTime);
                                       DateUtil.getDiffFromNow(serverTime);
                                   }
                               }
                           },
                        new ErrorConsumer() {
                            // Errors are swallowed here with no base handling and no view
                            // callback, so lastUpdateTime keeps its previous value.
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }));
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BOverseasRegisterContract.BOverseasRegisterModel getModel() {
        return BOverseasRegisterModel.newInstance();
    }


}
