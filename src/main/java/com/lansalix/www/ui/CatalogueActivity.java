/*
 * Shows the web category page for a collection category inside a web view created in code, and
 * turns taps inside that page into native navigation. initView builds the page address from the h5
 * base resource and the category extra, and sets up progress reporting, the no-network view and a
 * JavaScript bridge named android. fillData then loads the address. Links with scheme m and host
 * app-link.example open the native search result screen and record an analytics event, while any
 * other link loads in the same view. Back steps through the web history first, and onDestroy
 * detaches and destroys the view.
 */
package com.lansalix.www.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.widgets.ZWebView;

import app.net.HttpResource;
import app.util.CommonUtils;
import app.util.Logger;
import util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 分类中心
 */
public class CatalogueActivity extends BaseActivity {

    /**
     * Package-visible, together with url, so RetryClickListener can reload the page from the
     * no-network view.
     */
    ZWebView webView;

    /**
     * Set in initView only when both the base address and the category id are non-empty.
     */
    String url;

    private TextView titleView;
    private TextView backButton;
    private TextView customServiceButton;
    private TextView refreshButton;
    private LinearLayout noNetLayout;

    // 加载进度
    private ProgressBar progressBar;
    // 填充外部webView
    private FrameLayout webContainer;

    abstract class BaseJsBridge {

    }

    /**
     * Returns a new bridge on each call; initView registers the result under the name android.
     */
    private Object createJsBridge() {
        return new JsBridge();
    }

    class JsBridge extends BaseJsBridge {

        /**
         * Exposed to page scripts as android.noticeApp. It maps a category code to a label and
         * only logs that label.
         */
        @JavascriptInterface
        public void noticeApp(String actionType) {
            if (CommonUtils.isEmptyOrNull(actionType)) return;
            StringBuffer actionTypeBuffer = new StringBuffer("CATEGORY_");
            // For example, "157" produces CATEGORY_COIN_CLICK and "600" produces
            // CATEGORY_BOOK_CLICK.
            switch (actionType) {
                case "100":
                    actionTypeBuffer.append("STAMP");
                    break;
                case "260":
                    actionTypeBuffer.append("DECORATION");
                    break;
                case "600":
                    actionTypeBuffer.append("BOOK");
                    break;
                case "301":
                    actionTypeBuffer.append("TEA");
                    break;
                case "201":
                    actionTypeBuffer.append("STUDY");
                    break;
                case "900":
                    actionTypeBuffer.append("OTHER");
                    break;
                case "157" :
                    actionTypeBuffer.append("COIN");
                    break;
                case "520" :
                    actionTypeBuffer.append("ART");
                    break;
                case "400":
                    actionTypeBuffer.append("PAINTING");
                    break;
                case "700":
                    actionTypeBuffer.append("PLAYTHING");
                    break;
                default:
                    // Appending a null String adds the text "null", so an unlisted code such as
                    // "123" yields CATEGORY_null_CLICK.
                    actionTypeBuffer.append((String) null);
                    break;
            }
            actionTypeBuffer.append("_CLICK");

            Logger.log("CatalogueActivity",
                "Category Click:"+actionTypeBuffer.toString());
        }
    }

    /**
     * Always opens category "100". A context that is not an Activity has no task to start into, so
     * FLAG_ACTIVITY_NEW_TASK is added for it.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CatalogueActivity.class);
        intent.putExtra("category", "100");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void initWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and reappears on the next value below 100, so a later page
                // load shows progress again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);

                }
            }
        });


    }


    @Override
    public void fillData() {
        Logger.log("CatalogueActivity","url:"+url);
        webView.loadUrl(url);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_web);
        backButton = (TextView) findViewById(R.id.tv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        customServiceButton=(TextView)findViewById(R.id.m_custom_service_btn);
        customServiceButton.setVisibility(View.GONE);
        // 初始化进度bar
        progressBar = (ProgressBar)findViewById(R.id.loadingProgressBar);
        // 初始化webView容器
        webContainer = (FrameLayout)findViewById(R.id.m_web_view_content_layout);
        // 初始化webView
        webView = new ZWebView(this);
        // 将webView填充到容器内
        webContainer.addView(webView);
        // Must run after the web view exists, since it sets the client on webView.
        initWebChromeClient();
        noNetLayout=(LinearLayout) findViewById(R.id.rl_no_net);
        refreshButton = (TextView) findViewById(R.id.go_refresh);
        // This first network check decides which view is shown before any page loads;
        // onPageFinished repeats it after each load.
        if (NetworkUtils.isNetworkConnected(CatalogueActivity.this)) {
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.INVISIBLE);
        } else {
            webView.setVisibility(View.INVISIBLE);
            noNetLayout.setVisibility(View.VISIBLE);
        }

        refreshButton.setOnClickListener(new RetryClickListener(this));

        String baseUrl = HttpResource.getResource("h5");
        String id = getIntent().getStringExtra("category");
        // A base "x" gives "x/category?categoryId=100", and a base "x/" gives the same result,
        // since the slash is added only when missing.
        if (!CommonUtils.isEmptyOrNull(baseUrl) && !CommonUtils.isEmptyOrNull(id)) {
           if (!baseUrl.endsWith("/")) {
               url = baseUrl + "/category?categoryId=" + id;
           } else {
               url = baseUrl + "category?categoryId=" + id;
           }
            Logger.log("CatalogueActivity","url:"+url);
        }



        titleView.setText(R.string.catalogue);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A zoom of 100 percent keeps the page text size fixed regardless of the system font
        // scale.
        webSettings.setTextZoom(100);
        // The object is only visible to scripts in pages loaded after registration, which holds
        // here because fillData loads the page after initView.
        webView.addJavascriptInterface(createJsBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (NetworkUtils.isNetworkConnected(CatalogueActivity.this)) {
                    webView.setVisibility(View.VISIBLE);
                    noNetLayout.setVisibility(View.INVISIBLE);
                } else {
                    webView.setVisibility(View.INVISIBLE);
                    noNetLayout.setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the web view refuse any page whose certificate check fails.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("CatalogueActivity","url协议:" + url);
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                // For a link of this form, the category and desc query values become the id and
                // name of a native category search with fromType 1.
                if (scheme.equals("m") && uri.getHost().equals("app-link.example")) {
                    String id = uri.getQueryParameter("category");
                    String name = uri.getQueryParameter("desc");
                    BHomeJumpSearchResultParamsBean searchResultParamsBean =
                            new BHomeJumpSearchResultParamsBean();
                    searchResultParamsBean.setCategoryId(id);
                    searchResultParamsBean.setCateggoryName(name);
                    searchResultParamsBean.setFromType(1);

                    BHomeSearchResultActivity.jumpBHomeSearchResultActivity(CatalogueActivity.this,
                            searchResultParamsBean);
                    // 埋点
                    if (!(TextUtils.isEmpty(id) || TextUtils.isEmpty(name))) {
                        // The analytics event is sent only when both id and name are present; the
                        // native screen opens either way.
                        Map<String,Object> map = new HashMap<>();
                        map.put("user_collection_category_id", id);
                        map.put("user_collection_category_name", name);
                        MobclickAgent.onEventObject(CatalogueActivity.this,
                                "user_categorys_search", map);
                    }
                    return true;
                } else {
                    // Loading the address here and returning true keeps every other navigation
                    // inside this web view.
                    view.loadUrl(url);
                    return true;
                }
            }
        });



    }

    @Override
    public void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous web page while there is one, and leaves the screen only from
        // the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view was added to its container in code, so it is removed from its parent first.
            // Then loading stops, scripts are disabled, history and child views are cleared, and
            // destroy runs last.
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
}
