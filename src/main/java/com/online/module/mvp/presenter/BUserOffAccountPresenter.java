/*
 * Presenter for closing the user's account: it checks whether the account can be closed, submits
 * the close request with the password encrypted by PwdEncryptor inside a JSON body, and sends a
 * push logout. It keeps no state. inspectAccount leaves it to the view to read the raw response,
 * while offAccount checks the status itself and calls responseSuccessStatus only on success.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.mvp.contract.BUserOffAccountContract;
import com.online.module.mvp.model.BUserOffAccountModel;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import crypto.PwdEncryptor;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class BUserOffAccountPresenter extends BUserOffAccountContract.BUserOffAccountPresenter {

    public static BUserOffAccountPresenter newInstance() {
        return new BUserOffAccountPresenter();
    }

    @Override
    public BUserOffAccountContract.BUserOffAccountModel getModel() {
        return BUserOffAccountModel.newInstance();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void inspectAccount() {
        if (isNullViewOrModel()) {
            return;
        }

        // Errors from this check are passed to ErrorConsumer.
        mRxManager.add(mIModel.inspectAccount().subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Throwable {
                if (null == response) {
                    return;
                }
                // The status is not checked here; any non-null response goes to the view, which
                // decides on the state.
                mIView.responseOffAccountState(response);
            }
        }, new ErrorConsumer() {
        }));
    }

    @Override
    public void offAccount(String pwd) {
        if (isNullViewOrModel()) {
            return;
        }

        // A null or empty password ends the call quietly, with no request and no view callback.
        if (TextUtils.isEmpty(pwd)) {
            return;
        }

        JSONObject paramObj = new JSONObject();
        try {
            // The plain password never goes into the body; only the result of PwdEncryptor.encrypt
            // is stored under "password".
            paramObj.put("password", PwdEncryptor.encrypt(pwd));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is turned into a string, for example {"password":"..."}, and wrapped as
        // a request body by HttpUtils.buildJsonBody.
        RequestBody body = HttpUtils.buildJsonBody(paramObj.toString());

        // Errors are passed to ErrorConsumer; a response with a failed status produces a toast.
        mRxManager.add(mIModel.offAccount(body).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) throws Throwable {
                if (null == response) {
                    return;
                }
                if (HttpUtils.isSuccessFlag(response.getStatus())) {
                    mIView.responseSuccessStatus();
                } else {
                    ToastUtils.show(StringUtils2.nullToEmpty(response.getDetail()));
                }
            }
        }, new ErrorConsumer() {
        }));
    }

    @Override
    public void logoutJPush() {
        // This checks the two fields directly instead of calling isNullViewOrModel.
        if (mIModel == null || mIView == null) {
            return;
        }

        mRxManager.add(mIModel.logoutJPush()
                .subscribe(new Consumer<BaseResponse>() {
                    // The response is ignored; only errors are handled, through ErrorConsumer.
                    @Override
                    public void accept(BaseResponse response) throws Exception {

                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                    }
                }));
    }
}
