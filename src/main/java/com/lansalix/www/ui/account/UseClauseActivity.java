/*
 * Shows the user agreement web page in a WebView, with a progress bar and a header set from the
 * page title. initView loads the page only when the network is available and otherwise shows an
 * error message. setListener adds the back button, a chrome client for progress and title, and a
 * web client that cancels on SSL errors and keeps every navigation inside the WebView. setListener
 * uses fields that initView assigns, so initView must run first.
 */
package com.lansalix.www.ui.account;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import util.NetworkUtils;

import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;

public class UseClauseActivity extends BaseActivity {

    private TextView backView;
    private TextView titleView;
    private WebView webView;
    private ProgressBar progressBar;//进度条

    @Override
    public void initView() {
        setContentView(R.layout.activity_user_clause);
        progressBar = (ProgressBar) findViewById(R.id.loadingProgressBar);
        backView = (TextView) findViewById(R.id.tv_service_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.wv_content);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a network nothing is loaded, so the progress bar and title stay as the layout
        // defines them.
        if (NetworkUtils.isNetworkAvailable(app)) {
            webView.loadUrl("https://h5.marketapp.example/mobile/index.html#/auth/protocol");
        } else {
            showErrorMessage(this,"无法连接网络，请检查网络设置");
        }
        //取消滚动条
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
                // Progress 100 hides the bar. Lower values show it again if it was hidden and
                // update the value.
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
                titleView.setText(title);//设置标题
            }
        });
        //ssl证书校验失败时取消加载
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load, so a page with a failed certificate is
                // never displayed.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
                view.loadUrl(url);
                // No scheme is filtered here, so every URL, including tel: and other non-web
                // links, is loaded in this WebView, and returning true keeps the default handling
                // from running.
                return true;
            }
        });

    }

    /**
     * Nothing is filled here; all content comes from the web page.
     */
    @Override
    public void fillData() {

    }

}
