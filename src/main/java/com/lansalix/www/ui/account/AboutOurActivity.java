/*
 * Shows a fixed about page in a ZWebView under a toolbar and a version label, and swaps in a
 * no-network layout when the device is offline. initView binds the views, chooses the toolbar
 * color, reads the package versionName and starts the page load. The WebViewClient installed in
 * setListener opens a loading dialog on each page start and closes it when the page finishes or
 * fails, then re-applies the connectivity check. onStart and updateNetworkView use that same
 * check, and the refresh button reloads only when connected. onDestroy dismisses both dialogs
 * before the window goes away.
 */
package com.lansalix.www.ui.account;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZWebView;

import util.NetworkUtils;

public class AboutOurActivity extends BaseActivity {
    /**
     * Holds the dialog of the most recent page start, or null before the first start and after
     * onDestroy.
     */
    private Dialog loadingDialog;
    private LinearLayout noNetLayout;
    private TextView refreshButton, backButton, nameText, titleText, versionText;
    private ZWebView webView;
    private String versionName;
    /**
     * Set in initView; the web callbacks ignore events while it is null or the activity is
     * destroyed.
     */
    private AboutOurActivity selfActivity;
    private MyToolbar toolbar;

    @Override
    public void initView() {
        setContentView(R.layout.activity_about_our);
        selfActivity = this;
        noNetLayout = findViewById(R.id.rl_no_net);
        refreshButton = findViewById(R.id.go_refresh);
        backButton = findViewById(R.id.tv_back);
        nameText = findViewById(R.id.tv_name);
        titleText = findViewById(R.id.tv_title);
        webView = findViewById(R.id.wv_about);
        versionText = findViewById(R.id.tv_version);
        toolbar = findViewById(R.id.mHeadLayout);
        // BaseApplication.isFirstLaunch selects one of two colors from the common library for the
        // toolbar.
        if (BaseApplication.isFirstLaunch) { //头部导航栏颜色
            toolbar.setBackgroundColor(ContextCompat.getColor(selfActivity, com.lansalix.ylxcommonlib.R.color.market_app_theme_color));
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(selfActivity, com.lansalix.ylxcommonlib.R.color.flag_color_282828));
        }
        //获取到包管理器
        PackageManager packageManager = getPackageManager();
        try {
            // Flags 0 request no extra package details, since only versionName is read.
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),
                    0);
            // 获取versionName
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure versionName stays null, and string concatenation makes the label read
            // "当前版本 null".
            showErrorMessage(this,"版本号获取失败");
        }
        //加载网页
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String ua = webView.getSettings().getUserAgentString();
        // The token is appended to the WebView's default user agent, so the rest of the string is
        // kept.
        String newUa = ua + " shopapp"; //自定义 user-agent
        webSettings.setUserAgentString(newUa);
        webSettings.setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The refresh button loads the same address, so the two must be kept in step.
        String aboutUrl = "https://h5.mall.example/app/index.html#/account/about";
        webView.loadUrl(aboutUrl);
        webView.setVerticalScrollBarEnabled(false); //webview垂直滑动条消失
        versionText.setText("当前版本 " + versionName);
    }

    @Override
    public void fillData() {

    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so they are not left attached to a
        // destroyed window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (noNetLoad != null) {
            if (noNetLoad.isShowing()) {
                noNetLoad.dismiss();
            }
            noNetLoad = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-checked each time the activity becomes visible, so a connection change made elsewhere
        // shows on return.
        if (NetworkUtils.isConnected(app)) {
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (selfActivity == null || selfActivity.isDestroyed()) return;
                if (loadingDialog != null && (null != AboutOurActivity.this && !AboutOurActivity.this.isDestroyed())) {
                    loadingDialog.dismiss();
                }
                updateNetworkView();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (selfActivity == null || selfActivity.isDestroyed()) return;
                // Every page start, including link loads inside the view, creates a new dialog, so
                // the previous one is closed first or it would stay on screen with nothing left to
                // dismiss it.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = createLoadingDialog(AboutOurActivity.this, getString(R.string.dialoging_message),
                        Gravity.CENTER);
                loadingDialog.show();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时取消加载
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { //加载失败
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (selfActivity == null || selfActivity.isDestroyed()) return;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                updateNetworkView();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this web view
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed here; a new one appears when onPageStarted fires for the
                // reload.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (NetworkUtils.isConnected(app)) {
                    String aboutUrl = "https://h5.mall.example/app/index.html#/account/about";
                    webView.loadUrl(aboutUrl);
                } else {
                    // When offline, only a message is shown and the visible layouts are left as
                    // they are.
                    showErrorMessage(AboutOurActivity.this ,"网络不稳定，请检查网络设置");
                }
            }
        });

    }

    /**
     * Dismisses the inherited noNetLoad dialog, then applies the same visibility switch as
     * onStart.
     */
    private void updateNetworkView() {
        if (noNetLoad != null) {
            noNetLoad.dismiss();
        }
        if (NetworkUtils.isConnected(app)) {
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        }
    }
}
