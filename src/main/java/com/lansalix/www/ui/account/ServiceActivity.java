/*
 * Shows a contact web page in a WebView under a toolbar, with a progress bar and a header that
 * takes the page title. initView binds the views, picks the toolbar color, sets up JavaScript, DOM
 * storage and the user agent, and starts the load. setListener then attaches the back button, a
 * chrome client for progress and title, and a web client for SSL errors and link handling.
 * setListener uses fields that initView assigns, so initView must run first.
 */
package com.lansalix.www.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.CommonUtils;

import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;

public class ServiceActivity extends BaseActivity {
    private TextView backView;
    private TextView titleView;
    private WebView webView;
    private ProgressBar progressBar;//进度条
    private MyToolbar toolbar;

    @Override
    public void initView() {
        setContentView(R.layout.activity_service);
        progressBar = (ProgressBar) findViewById(R.id.loadingProgressBar);
        backView = (TextView) findViewById(R.id.tv_service_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.wv_content);
        toolbar = findViewById(R.id.mHeadLayout);
        // The toolbar color comes from the static BaseApplication.isFirstLaunch flag: the theme
        // color when it is true, the dark 282828 color when it is false.
        if (BaseApplication.isFirstLaunch) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.market_app_theme_color));
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.flag_color_282828));
        }
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Keeps the WebView's default user agent and adds " marketapp" after a space, so the page
        // receives the usual browser string plus this token.
        webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " marketapp");
        //设置dom存储
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl("https://h5.marketapp.example/mobile/index.html#/account/contact");
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    public void setListener() {
         backView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                finish();
             }
         });
         webView.setWebChromeClient(new WebChromeClient() {
             /**
              * 监听加载进度
              */
             @Override
             public void onProgressChanged(WebView view, int newProgress) {
                 // Progress 100 hides the bar. Any lower value shows it again if it was hidden and
                 // sets the value, so a new navigation reporting 30 after a finished load makes
                 // the bar visible at 30.
                 if (newProgress == 100) {
                     progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                 } else {
                     if (View.GONE == progressBar.getVisibility()) {
                         progressBar.setVisibility(View.VISIBLE);
                     }
                     progressBar.setProgress(newProgress);//设置进度值
                 }
             }

             /**
              * 监听网页标题加载
              */
             @Override
             public void onReceivedTitle(WebView view, String title) {
                 super.onReceivedTitle(view, title);
                 // The header follows the loaded page's title and replaces whatever text the
                 // layout gave it.
                 titleView.setText(title);//设置标题

             }
         });
        webView.setWebViewClient(new WebViewClient() {
            //ssl证书校验失败时取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load, so a page whose certificate fails
                // validation is never shown.
                handler.cancel();
            }
            // Null, empty and URLs that do not start with "tel:" load in this WebView. Returning
            // true keeps the system browser from opening.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
                if (CommonUtils.isEmptyOrNull(url) || !url.startsWith("tel:")) {
                    view.loadUrl(url);
                    return true;
                }
                // A tel: URL opens the dialer with the number filled in; ACTION_DIAL does not
                // place the call. Any failure to start it, such as no dialer app, is printed and
                // swallowed, and the method still returns true.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ServiceActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

    }

    /**
     * Nothing is filled here; the page content comes from the WebView load.
     */
    @Override
    public void fillData() {

    }


}
