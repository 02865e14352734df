/*
 * Shows a mall category page inside a WebView that is created in code and added to a frame
 * container, and turns certain page links into native search screens. onCreateView inflates the
 * layout and builds the WebView. It then calls initView, which installs the clients and the
 * JavaScript bridge and works out the page address, and finally initData, which loads it. Network
 * state decides whether the WebView or a no-network panel is visible, both at start and after each
 * finished page, and the panel's refresh button reloads the same address. onDestroyView detaches
 * and destroys the WebView.
 */
package com.lansalix.www.mui.fragment;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.net.HttpResource;
import app.util.CommonUtils;
import app.util.Logger;
import util.NetworkUtils;
import app.util2.ScreenUtils;

import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseFragment;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZWebView;

import java.util.HashMap;
import java.util.Map;

public class MallCatergoryFragment extends BaseFragment {
    private static final String TAG = "MallCatergoryFragment";

    FrameLayout webContainer;

    ZWebView webView;
    AppHeaderLayoutView headerLayout;
    ProgressBar progressBar;
    LinearLayout noNetLayout;
    TextView refreshButton;

    /**
     * Set in initView from the h5 resource; initData and the reload button both load it.
     */
    String url;

    private View rootView;

    /**
     * Reloads only when a connection exists; the WebView and the no-network panel switch
     * visibility later, in onPageFinished.
     */
    class ReloadClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view){
            if(NetworkUtils.isConnected(activity))
                webView.loadUrl(url);
        }
    }

    private Object createJsBridge() {
        return new CategoryJsBridge();
    }

    abstract class JsBridgeBase {
    }

    /**
     * Exposed to page scripts under the name android, so a page calls android.noticeApp with a
     * category code; only methods marked JavascriptInterface are reachable from script.
     */
    class CategoryJsBridge extends JsBridgeBase {
        @JavascriptInterface
        public void noticeApp(String categoryPath) {
            // Null or empty codes are dropped. Otherwise a label such as CATEGORY_STAMP_CLICK for
            // code 100 is built and only logged; an unlisted code gives CATEGORY_null_CLICK,
            // because appending a null String adds the text null.
            if (CommonUtils.isEmptyOrNull(categoryPath))
                return;
            StringBuffer sb = new StringBuffer();
            sb.append("CATEGORY_");
            switch (categoryPath) {
                case "100":
                    sb.append("STAMP");
                    break;
                case "157":
                    sb.append("COIN");
                    break;
                case "260":
                    sb.append("DECORATION");
                    break;
                case "400":
                    sb.append("PAINTING");
                    break;
                case "520":
                    sb.append("ART");
                    break;
                case "600":
                    sb.append("BOOK");
                    break;
                case "1000":
                    sb.append("COLLECT");
                    break;
                case "700":
                    sb.append("PLAYTHING");
                    break;
                case "301":
                    sb.append("TEA");
                    break;
                case "900":
                    sb.append("OTHER");
                    break;
                case "201":
                    sb.append("STUDY");
                    break;
                default:
                    sb.append((String) null);
                    break;
            }
            sb.append("_CLICK");
            Logger.debug(TAG, "Category Click:" + sb.toString());
        }
    }

    private void setupWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is set to GONE. The branch below brings back a hidden bar, so
                // later loads show their progress again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (View.VISIBLE != progressBar.getVisibility())
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }


    private void setupWebViewClient() {
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Rechecked on every finished load, so the no-network panel appears if the
                // connection dropped after startup.
                if (NetworkUtils.isConnected(activity)){
                    webView.setVisibility(View.VISIBLE);
                    noNetLayout.setVisibility(View.GONE);
                }else{
                    webView.setVisibility(View.GONE);
                    noNetLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view,final SslErrorHandler handler, SslError error) {
                // Cancelling refuses any page whose certificate check fails, so that load stops
                // instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlStr) {
                Logger.debug(TAG, "url协议:" + urlStr);
                Uri uri = Uri.parse(urlStr);
                // Links with the scheme and host checked here open the native search results,
                // passing the category and desc query values as id and name with fromType 2, and
                // are not loaded in the WebView.
                if (uri.getScheme().equals("m") && uri.getHost().equals("zhao.com")) {
                    String mallId = uri.getQueryParameter("category");
                    String title = uri.getQueryParameter("desc");
                    BHomeJumpSearchResultParamsBean paramsBean = new BHomeJumpSearchResultParamsBean();
                    paramsBean.setCategoryId(mallId);
                    paramsBean.setCateggoryName(title);
                    paramsBean.setFromType(2);
                    BHomeSearchResultActivity.jumpBHomeSearchResultActivity(getActivity(), paramsBean);
                    // The analytics event is sent only when both id and name are present, though
                    // the search screen opens either way.
                    if (!TextUtils.isEmpty(mallId) && !TextUtils.isEmpty(title)) {
                        Map<String, Object> map = new HashMap();
                        map.put("user_mall_category_id", mallId);
                        map.put("user_mall_category_name", title);
                        MobclickAgent.onEventObject(getActivity(), "user_categorys_search", map);
                    }

                    return true;
                } else {
                    // Any other address is loaded in this same WebView, and returning true tells
                    // the WebView that the app handled the navigation.
                    view.loadUrl(urlStr);
                }
                return true;
            }
        });
    }


    public void initData() {
        Logger.debug(TAG, "url:" + url);
        webView.loadUrl(url);
    }

    /**
     * Must run before initData, because url and both clients are set up here.
     */
    protected void initView() {
        setupWebChromeClient();
        if (NetworkUtils.isConnected(activity)) {
            webView.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
        }
        refreshButton.setOnClickListener(new ReloadClickListener());
        String h5Url = HttpResource.getResource("h5");
        // The category id is fixed, so only an empty h5 resource skips building url. For a base X
        // without a trailing slash the result is X/category?categoryId=100&from=mall; a base
        // ending in a slash is used as is, without the query.
        String catgegoryId = "100";
        if (!CommonUtils.isEmptyOrNull(h5Url) && !CommonUtils.isEmptyOrNull(catgegoryId)) {
            if (!h5Url.endsWith("/")) {
                url = h5Url + "/category?categoryId=" + catgegoryId + "&from=mall";

            } else {
                url = h5Url;
            }
            Logger.debug(TAG, "url:" + url);
        }

        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the bridge to work; text zoom is fixed at 100 percent.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);

        webView.addJavascriptInterface(createJsBridge(), "android");

        setupWebViewClient();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.notifyListenerStart();
        // Inflated without a parent, so the root element's layout attributes in the XML are not
        // applied as layout params.
        rootView = inflater.inflate(R.layout.fragment_mall_catergory, null);
        webContainer = (FrameLayout) rootView.findViewById(R.id.m_webview_framelayout);
        progressBar = (ProgressBar) rootView.findViewById(R.id.loadingProgressBar);
        refreshButton = (TextView) rootView.findViewById(R.id.go_refresh);
        noNetLayout = (LinearLayout) rootView.findViewById(R.id.rl_no_net);
        headerLayout = (AppHeaderLayoutView) rootView.findViewById(R.id.m_title_layout_view);
        ScreenUtils.adaptStatusBar(headerLayout, getActivity());
        // Built from the activity in code rather than declared in the layout, which lets
        // onDestroyView remove and destroy it.
        webView = new ZWebView(activity);
        webContainer.addView(webView);
        headerLayout.setBackVisible(false);
        headerLayout.setVisibility(View.GONE);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webContainer != null && webView != null) {
            webContainer.removeAllViews();
            // Removed from the container first, since a WebView should be out of the view tree
            // before destroy is called.
            webView.destroy();
        }
    }
}
