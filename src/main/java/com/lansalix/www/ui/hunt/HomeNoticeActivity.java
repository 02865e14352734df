/*
 * Shows one notice page in a bridge-enabled web view, built from the "mId" intent extra. If the
 * extra is missing, the screen opens the main screen's tab instead and closes itself. The hardware
 * back key and the page's "goBack" bridge call both step back through the web view's history, and
 * they close the screen once no history is left.
 */
package com.lansalix.www.ui.hunt;

import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lansalix.www.R;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.myview.MyWebViewClient;

import app.callback.BridgeResponseCallback;
import app.callback.DefaultResponseHandler;
import app.callback.ResponseHandler;

import app.util.CommonUtils;

public class HomeNoticeActivity extends BaseActivity {

    private BridgeWebView webView;
    private LinearLayout noNetLayout;
    private TextView refreshButton;
    private String noticeId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_home_notice);
        // The id is read first but only checked after the web view has its handlers, so the early
        // exit below leaves a configured but unloaded view.
        noticeId = getIntent().getStringExtra("mId");

        noNetLayout = (LinearLayout) findViewById(R.id.rl_no_net);
        refreshButton = (TextView) findViewById(R.id.go_refresh);

        webView = (BridgeWebView) findViewById(R.id.mBridgeWebview);
        webView.setDefaultHandler(new DefaultResponseHandler());
        webView.setWebChromeClient(new WebChromeClient());
        // With a null or empty id no URL can be built, so control passes to MainActivity with
        // arguments 0 and 2 and this screen finishes; the return skips the load.
        if (CommonUtils.isEmptyOrNull(noticeId)){
            MainActivity.startMainTab(this,0,2);
            finish();
            return;
        }
        // The id is appended after the double slash of the hash route, so id "42" gives
        // ".../index.html#/topline//42".
        String mUrl = "https://h5.auction.example/mobileapp/index.html#/topline//" + noticeId;
        webView.setWebViewClient(new MyWebViewClient(HomeNoticeActivity.this, webView, mUrl, noNetLayout, refreshButton, true));
        webView.loadUrl(mUrl);
    }

    @Override
    protected void setListener() {
        // The page's "goBack" call is handled natively, and the callback is never answered.
        webView.registerHandler("goBack", new ResponseHandler() {
            @Override
            public void handler(String data, BridgeResponseCallback callback) {
                goBackOrFinish();
            }
        });
    }

    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is consumed while history exists; on the last page the screen finishes and
        // the event still goes to super.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if (webView.canGoBack()) {
                webView.goBack();
                return true;

            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void fillData() {

    }
}
