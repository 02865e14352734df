/*
 * Hosts one web page in a WebView that is built in code. start() puts a URL into an Intent, and
 * initView() normalizes that URL, configures the WebView and loads the page. The WebChromeClient
 * drives the progress bar and header title, and it asks the user before granting geolocation. The
 * WebViewClient cancels the load on any SSL error. Back presses, the BACK key and the header back
 * button all step back through WebView history first, and leave the page only when no history
 * remains. onDestroy detaches the WebView and destroys it.
 */
package com.lansalix.www.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;

import app.util.CommonUtils;

import app.util2.StringUtils2;

/**
 * 开屏跳转
 */
public class SplashWebActivity extends BaseActivity {
    /**
     * Holds this activity for anonymous listeners that need a Context, such as the geolocation
     * dialog builder. It is assigned first in initView, so it is set before any client is
     * installed.
     */
    private SplashWebActivity activity;
    private FrameLayout webContainer;
    private ProgressBar progressBar;//进度条
    private LinearLayout noNetLayout;//显示无网络布局
    private TextView refreshButton;//刷新按钮
    private TextView backButton;//返回按钮
    private TextView shareButton;//分享按钮
    private TextView titleView;//标题
    private WebView webView;
    /**
     * Starts as the normalized "url" extra. Each time loading reaches 100% it is overwritten with
     * the WebView's current URL, so after redirects it holds the final address.
     */
    private String currentUrl;//当前地址
    private String source;//来源


    public static void start(Context context, String url) {
        Intent starter = new Intent(context, SplashWebActivity.class);
        // A non-Activity context has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is needed
        // there. From an Activity, the page opens in the caller's task.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    /**
     * 设置WebChromeClient
     * 处理ProgressBar和网页title
     */
    private void setupWebChromeClient() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            //地理位置授权回调
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                new AlertDialog.Builder(activity)
                        .setMessage("是否允许 " + origin + " 获取您的位置？")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The arguments are origin, allow=true and retain=false, so the
                                // grant is not remembered and the next request prompts again.
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides and the URL is recorded. Any lower value makes the bar
                // visible again if it was hidden and sets its level, for example 40 shows the bar
                // at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                    currentUrl = webView.getUrl();
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String titles) {
                super.onReceivedTitle(view, titles);
                // Titles that are null, empty or contain ".com" are skipped, which leaves the
                // header text unchanged.
                if (!CommonUtils.isEmptyOrNull(titles) && !titles.contains(".com")) {
                    titleView.setText(titles);
                }
            }
        };
        //控制html 中各种事件
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public void initView() {
        activity = this;
        setContentView(R.layout.activity_web);
        webContainer = findViewById(R.id.m_web_view_content_layout);
        backButton = findViewById(R.id.tv_back);
        titleView = findViewById(R.id.tv_title);
        shareButton = findViewById(R.id.m_custom_service_btn);
        // The button is shown and labeled here but hidden again further down, so it ends up
        // invisible.
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setText("\u5206\u4eab");
        noNetLayout = findViewById(R.id.rl_no_net);
        refreshButton = findViewById(R.id.go_refresh);
        progressBar = findViewById(R.id.loadingProgressBar);
        // The WebView is created with the activity context and added to the container in code.
        // onDestroy relies on this when it removes the view from its parent before destroying it.
        webView = new WebView(activity);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webContainer.addView(webView);
        // Reads the "url" extra that start() puts into the Intent.
        currentUrl = StringUtils2.normalizeUrl(getIntent().getStringExtra("url"));
        source = getIntent().getStringExtra("where");
        shareButton.setVisibility(View.INVISIBLE);

        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示

        //设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setBuiltInZoomControls(true);//启用内置缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);//避免系统字体影响h5页面

        // The UA gets the " lansalix" suffix so pages can tell they run inside the app.
        String ua = webView.getSettings().getUserAgentString()+" lansalix";
        webView.getSettings().setUserAgentString(ua);
        //自定义WebChromeClient,用于处理加载进度条、网页标题等
        setupWebChromeClient();
        //自定义WebViewClient，只有在需要特殊处理的时候才需要
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load instead of proceeding, so such a page does
                // not display.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs containing either of these scheme strings return false, so the WebView
                // loads them itself. Every other URL goes to the default WebViewClient handling.
                if (url.contains("scheme://")) {
                    return false;
                }else if (url.contains("appzy://")) {
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Loading starts only after both clients are installed, so the progress, title and SSL
        // callbacks cover the first page.
        webView.loadUrl(currentUrl);
    }


    /**
     * Shared by the BACK key and the header back button. It walks back through WebView history and
     * calls finish only when there is no earlier page.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();//返回上个页面
            return;
        } else {
            finish();
        }
    }

    @Override
    public void fillData() {

    }

    /**
     * Unlike goBackOrFinish, this falls back to the platform's back handling instead of calling
     * finish directly.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {//点击返回按钮的时候判断有没有上一页
            webView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent first, so destroy() runs on a detached view.
        // Loading is then stopped and JavaScript turned off, so no page work continues during
        // teardown.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点返回键判断是否有上一页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the BACK key as handled here, and history navigation is done by
            // goBackOrFinish.
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void setListener() {
        // The header back button follows the same history-first logic as the BACK key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackOrFinish();
            }
        });
    }


}
