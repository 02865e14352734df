/*
 * Builds the coupon page address from a fixed origin plus a hash route, gives it to
 * MyWebViewClient along with the no-network layout and refresh button, and loads it. setListener
 * registers the bridge handler, which compares the web view's current URL with the origin before
 * replying. The reply is built from BaseApplication's static login fields at the moment of each
 * request, so it reflects login changes made after the page opened.
 */
package com.lansalix.www.ui.account;

import com.lansalix.www.bean.UrlHelper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.myview.MyWebViewClient;
import com.lansalix.ylxcommonlib.base.BaseApplication;

import app.callback.BridgeResponseCallback;
import app.callback.DefaultResponseHandler;
import app.callback.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the coupon page in a BridgeWebView and answers the page's "getUserData" request with the
 * current login data, as long as the page shown is on the coupon page's origin.
 */
public class InvestmentActivity extends BaseActivity {
    LinearLayout noNetLayout;
    TextView refreshButton, backButton, titleText;
    BridgeWebView webView;
    ProgressBar progressBar;

    /**
     * Produces the same seven keys whether or not the user is logged in: real values when logged
     * in, empty strings otherwise, with loginTime and ticket always empty. org.json's put removes
     * a key whose value is null, so a null static field drops that key from the JSON.
     */
    private String buildUserDataJson() {
        String userId = BaseApplication.userId;
        String appKey = BaseApplication.appKey;
        String displayName = BaseApplication.displayName;
        String appId = BaseApplication.appId;
        String mobileLogin = BaseApplication.mobileLogin;
        JSONObject userObject = new JSONObject();
        try {
            if (BaseApplication.isLogin) {
                userObject.put("userId", userId);
                userObject.put("key", appKey);
                userObject.put("display", displayName);
                userObject.put("mobile", mobileLogin);
                userObject.put("id", appId);
            } else {
                userObject.put("userId", "");
                userObject.put("key", "");
                userObject.put("display", "");
                userObject.put("mobile", "");
                userObject.put("id", "");
            }
            userObject.put("loginTime", "");
            userObject.put("ticket", "");

        } catch (JSONException ignored) {
        }
        return userObject.toString();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_investment);
        webView = findViewById(R.id.mWebView);
        noNetLayout = findViewById(R.id.rl_no_net);
        refreshButton = findViewById(R.id.go_refresh);
        backButton = findViewById(R.id.tv_back);
        titleText = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.loadingProgressBar);
        String contentTitle = "我的优惠券";
        String urlAddress = "/account/coupon/index";
        titleText.setText(contentTitle);

        // Bridge messages that name no registered handler are passed to this default handler.
        webView.setDefaultHandler(new DefaultResponseHandler());
        webView.setWebChromeClient(new WebChromeClient());
        // The client receives the same address as the initial load below, and the getUserData handler its
        // origin, so keep the three in step.
        webView.setWebViewClient(new MyWebViewClient(InvestmentActivity.this, webView, "https://h5.mall.example/app/index.html#" + urlAddress, noNetLayout, refreshButton, false));
        webView.loadUrl("https://h5.mall.example/app/index.html#" + urlAddress);

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The page must call the bridge with this exact handler name.
        webView.registerHandler("getUserData", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                // For a page off the origin, the handler returns without calling the callback, so
                // that request gets no reply and no login data leaves the app.
                if (!UrlHelper.isSameOrigin("https://h5.mall.example/app/index.html", webView.getUrl())) {
                    return;
                }
                callback.onResult(buildUserDataJson());
            }
        });

    }

}
