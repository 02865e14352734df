package com.lansalix.www.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lansalix.www.R;
import com.lansalix.www.ui.WebActivity;

import java.io.IOException;

import app.util.CommonUtils;

import app.util2.LogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import manager.ActivityStack;

/**
 * @Description 微信登录回调页面
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
    private String appId;

    /**
     * Template whose APPID, SECRET and CODE placeholders are filled in by buildAccessTokenUrl.
     */
    private static String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";

    /**
     * Template whose ACCESS_TOKEN and OPENID placeholders are filled in by buildUserInfoUrl.
     */
    private static String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";

    /**
     * 根据用户返回的code获取access_token
     *
     * @param code
     */
    private void requestAccessToken(final String code) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(buildAccessTokenUrl(code))
                .build();
        // The call is enqueued, so these callbacks run on an OkHttp background thread; they only
        // send broadcasts and never touch views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailureBroadcast();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(resp);
                    String access_token = "";
                    String openId = "";
                    // Without access_token the login is reported as failed and the chain stops;
                    // openid is optional and stays an empty string if it is absent.
                    if (!jsonObject.isNull("access_token")) {
                        access_token = jsonObject.getString("access_token");
                    } else {
                        sendFailureBroadcast();
                        return;
                    }
                    if (!jsonObject.isNull("openid")) {
                        openId = jsonObject.getString("openid");
                    }

                    //根据access_token获取用户信息
                    requestUserInfo(access_token, openId);
                } catch (JSONException e) {
                    sendFailureBroadcast();
                }
            }
        });
    }

    /**
     * String.replace substitutes every occurrence of each placeholder, and the code is inserted as
     * given.
     */
    private static String buildAccessTokenUrl(String code) {
        return accessTokenUrl
                .replace("APPID", "YOUR_WX_APP_ID")
                .replace("SECRET", "YOUR_WX_APP_SECRET")
                .replace("CODE", code);
    }

    public static String buildUserInfoUrl(String access_token, String openId) {
        return userInfoUrl
                .replace("ACCESS_TOKEN", access_token)
                .replace("OPENID", openId);
    }

    /**
     * 获取用户信息
     *
     * @param access_token
     * @param openId
     */
    private void requestUserInfo(String access_token, String openId) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(buildUserInfoUrl(access_token, openId))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailureBroadcast();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String userinfo = response.body().string();
                // A null or empty body counts as failure; otherwise each missing field defaults to
                // an empty string instead of failing.
                if (!CommonUtils.isEmptyOrNull(userinfo)) {
                    try {
                        JSONObject jsonObject = new JSONObject(userinfo);
                        String mNickName = "";
                        String mOpenId = "";
                        String mUnionid = "";
                        if (!jsonObject.isNull("nickname")) {
                            mNickName = jsonObject.getString("nickname");
                        }
                        if (!jsonObject.isNull("openid")) {
                            mOpenId = jsonObject.getString("openid");
                        }

                        if (!jsonObject.isNull("unionid")) {
                            mUnionid = jsonObject.getString("unionid");
                        }
                        //发送广播
                        Intent xMIntent = new Intent();
                        xMIntent.putExtra("mNickName", mNickName);
                        xMIntent.putExtra("mOpenId", mOpenId);
                        xMIntent.putExtra("mUnionid", mUnionid);
                        xMIntent.putExtra("WX_Response_Code", 1);
                        xMIntent.setAction("com.lansalix.www.wenxin.user");
                        // setPackage limits delivery of the user data to receivers inside this
                        // app.
                        xMIntent.setPackage(getPackageName());
                        sendBroadcast(xMIntent);
                    } catch (JSONException e) {
                        sendFailureBroadcast();
                    }
                } else {
                    sendFailureBroadcast();
                }
            }
        });
    }

    /**
     * 发送登录失败的广播
     */
    private void sendFailureBroadcast() {
        Intent xMIntent = new Intent();
        // Failure carries only WX_Response_Code 0 and none of the user fields, so receivers tell
        // success from failure by this code alone.
        xMIntent.putExtra("WX_Response_Code", 0);
        xMIntent.setAction("com.lansalix.www.wenxin.user");
        xMIntent.setPackage(getPackageName());
        sendBroadcast(xMIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logInfo("发起微信授权onCreate");
        appId = "YOUR_WX_APP_ID";
        // The SDK instance must exist before handleIntent, which parses the launching intent and
        // calls onReq or onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.logInfo("发起微信授权onNewIntent");
        // setIntent keeps getIntent() in step with the newest delivery when the existing activity
        // is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.logInfo("发起微信授权onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.logInfo("发起微信授权onResp");

        //微信服务器返回的状态
        int result;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //发起微信登录的授权
                if (resp instanceof SendAuth.Resp) {
                    //微信返回的授权信息
                    String code = ((SendAuth.Resp)resp).code; //即为所需的code
                    requestAccessToken(code);
                }
                // When the top activity is a WebActivity, every successful response also adds a
                // lottery time there, whether or not it was a login.
                if (ActivityStack.getInstance().currentActivity() instanceof WebActivity) {
                    ((WebActivity) ActivityStack.getInstance().getActivity(WebActivity.class)).addLotteryTime();
                }
                // result is only a string resource for the log line below and is not shown to the
                // user.
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                sendFailureBroadcast();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                sendFailureBroadcast();
                break;
            default:
                result = R.string.errcode_unknown;
                sendFailureBroadcast();
                break;
        }
        LogUtils.logInfo("==========>>微信状态吗：" + getResources().getString(result));
        // Finishes on every outcome, since no layout is set here and the activity only receives
        // the SDK callback.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logInfo("发起微信授权onResume");
    }
}
