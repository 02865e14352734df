/*
 * Opens the page whose address and title arrive in the Intent extras "jump_web_url" and
 * "jump_web_title" in a WebView with JavaScript and DOM storage on. A progress bar follows the
 * load, and the header title is replaced by the page's own title once it is received. The back key
 * and the back button both step back through the web view's history first and finish the activity
 * only when there is no history left. Every link the page follows loads in this same web view.
 */
package com.lansalix.www.ui.account;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;

public class HelpCenterActivity extends BaseActivity {
    private TextView backButton, titleText;
    private ProgressBar progressBar;
    private WebView webView;
    private String webUrl = "", webTitle = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_helper);
        // getStringExtra returns null for an absent extra, which replaces the empty-string
        // defaults.
        webUrl = getIntent().getStringExtra("jump_web_url");
        webTitle = getIntent().getStringExtra("jump_web_title");
        backButton = findViewById(R.id.tv_back);
        titleText = findViewById(R.id.tv_title);
        titleText.setText(webTitle);
        progressBar = findViewById(R.id.loadingProgressBar);
        webView = findViewById(R.id.wv_help);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        String ua = webView.getSettings().getUserAgentString();
        String newUa = ua + " shopapp"; //自定义 user-agent
        webView.getSettings().setUserAgentString(newUa);
        webView.loadUrl(webUrl);
        webView.setVerticalScrollBarEnabled(false); //webview垂直滑动条消失
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听返回事件
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Page history is consumed before the activity closes, so back leaves the help pages
            // one step at a time.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            finish();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void fillData() {
        // 无
    }

    @Override
    protected void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress reaches 100 once a load completes; the bar is hidden until the next
                // load reports less.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    // A hidden bar (INVISIBLE, or GONE after an earlier load reached 100) is made
                    // visible again.
                    if (View.VISIBLE != (progressBar.getVisibility())) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's title overrides the title passed in the Intent.
                titleText.setText(title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps navigation inside this web view.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
