/*
 * Changes the login password and reports the outcome through resetLoginPwdState(success, message).
 * The old and new passwords are encrypted with PwdEncryptor and placed in a JSON body with the
 * user id read from a static field of BUserResetLoginPwdActivity. The body is then sent through
 * the model. Responses map their status to success or failure with the server's detail text.
 * Thrown errors go to setException, which can report them as success.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.mvp.contract.BUserResetLoginPwdContract;
import com.online.module.mvp.model.BUserResetLoginPwdModel;
import com.online.module.mvp.ui.activity.BUserResetLoginPwdActivity;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.modle.ExceptionBean;

import io.reactivex.rxjava3.functions.Consumer;

import crypto.PwdEncryptor;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiErrorParser;
import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserResetLoginPwdPresenter extends BUserResetLoginPwdContract.BUserResetLoginPwdPresenter {

    public static BUserResetLoginPwdPresenter newInstance() {
        return new BUserResetLoginPwdPresenter();
    }

    /**
     * Maps a thrown error to an outcome. A NullPointerException, or a parsed error whose code
     * counts as success, is reported as success. Any other error is a failure with the default
     * text or a message read from the error.
     */
    private void setException(Throwable throwable) {
        if (throwable instanceof NullPointerException) {
            mIView.resetLoginPwdState(true, "");
            return;
        }

        // When the parser returns null, the failure is reported with the default text.
        ExceptionBean ex = ApiErrorParser.parse(throwable);
        String failedMsg = "重置密码失败";
        if (ex != null) {
            int code = ex.getCode();
            String failMsg = StringUtils2.toSafeString(ex.getFailMsg());
            // A success code carried on an error is treated as a successful reset.
            if (HttpUtils.isSuccessCode(code)) {
                mIView.resetLoginPwdState(true, "");
                return;
            }
            // failMsg is read as JSON. If parsing fails, the default text stays. If the JSON has
            // no "message", the default text also stays.
            if (!TextUtils.isEmpty(failMsg)) {
                try {
                    JSONObject object = new JSONObject(failMsg);
                    failedMsg = object.optString("message", failedMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mIView.resetLoginPwdState(false, failedMsg);
        } else {
            mIView.resetLoginPwdState(false, failedMsg);
        }
    }

    @Override
    public void updateOriginalLoginPwd(String oldPwd, String newPwd) {
        if (isNullViewOrModel()) {
            return;
        }
        // A JSONException is only printed. The request is still sent with whichever fields were
        // added before it was thrown.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password", PwdEncryptor.encrypt(oldPwd));
            jsonObject.put("newPassword", PwdEncryptor.encrypt(newPwd));
            jsonObject.put("userId", StringUtils2.toSafeString(BUserResetLoginPwdActivity.mUserId));
            jsonObject.put("passwordType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON string becomes the request body through HttpUtils.buildJsonBody.
        RequestBody jsonParams = HttpUtils.buildJsonBody(jsonObject.toString());
        mRxManager.add(mIModel.updateOriginalLoginPwd(jsonParams).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                if (baseResponse == null) {
                    return;
                }
                if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                    mIView.resetLoginPwdState(true, "");
                } else {
                    // A non-success status passes the server's detail text, or an empty string
                    // when the detail is null.
                    mIView.resetLoginPwdState(false, StringUtils2.toSafeString(baseResponse.getDetail()));
                }
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // The base ErrorConsumer handling is not called here, so setException alone
                // decides what the view shows.
                setException(throwable);
            }
        }));
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public BUserResetLoginPwdContract.BUserResetLoginPwdModel getModel() {
        // Each call returns a new model instance.
        return BUserResetLoginPwdModel.newInstance();
    }
}
