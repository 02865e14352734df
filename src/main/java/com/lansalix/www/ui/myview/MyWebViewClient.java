package com.lansalix.www.ui.myview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;

import app.callback.BridgeResponseCallback;
import app.callback.ResponseHandler;

import java.util.HashMap;
import java.util.Map;

import app.util.DeepLinkHandler;
import util.NetworkUtils;
import app.util.CommonUtils;

public class MyWebViewClient extends BridgeWebViewClient {
    private boolean isShowLoadingDialog;

    protected Dialog loadingDialog;
    protected Dialog mLoadingError;
    private Context mContext;
    protected Dialog mNoNetLoading;
    private BridgeWebView mWebView;
    private LinearLayout mNoNetLayout;
    private TextView mRefresh;
    private String mUrl;
    private String from;

    public MyWebViewClient(Context context, BridgeWebView webView, String url, LinearLayout noNetView,
                           TextView mRefresh, boolean showLoadingDialog, String from) {
        super(webView);
        init(context, webView, url, noNetView, mRefresh, showLoadingDialog, from);
    }

    public MyWebViewClient(Context context, BridgeWebView webView, String url, LinearLayout noNetView,
                           TextView mRefresh, boolean showLoadingDialog) {
        super(webView);
        init(context, webView, url, noNetView, mRefresh, showLoadingDialog, null);
    }

    private void init(Context context, BridgeWebView webView, String url, LinearLayout noNetLayout,
                      TextView mRefresh, boolean showLoadingDialog, String from) {
        mContext = context;
        isShowLoadingDialog = showLoadingDialog;
        // Created once here, shown by the refresh click when offline, and dismissed in
        // onPageStarted.
        mNoNetLoading = CommonUtils.createNoNetworkDialog(mContext, "网络不稳定，请检查网络设置", Gravity.CENTER);
        mWebView = webView;
        mNoNetLayout = noNetLayout;
        this.mRefresh = mRefresh;
        mUrl = url;
        this.from = from;

        String userAgent = mWebView.getSettings().getUserAgentString();
        String en = userAgent + " lansalix";
        mWebView.getSettings().setUserAgentString(en);

        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        setWidthHeight(context, webView);
        initListener();
    }

    private void initListener() {
        mRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkUtils.isNetworkAvailable(mContext)) {
                    // Reloads the URL given at construction, not the page currently shown.
                    mWebView.loadUrl(mUrl);
                } else {
                    mNoNetLoading.show();
                }

            }
        });
    }

    private void initNet() {
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            mWebView.setVisibility(View.VISIBLE);
            // Runs on every page finish, so the layout follows the network state at that moment
            // rather than whether the page itself loaded.
            mNoNetLayout.setVisibility(View.GONE);
        } else {
            mNoNetLayout.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        }
    }

    private void jumpView(String url) {
        if (mContext != null) {
            final Uri uri = Uri.parse(url);
            if (uri != null) {
                final DeepLinkHandler handler = new DeepLinkHandler();
                handler.handleAppzyUri(mContext, uri, false);
            }
        }
    }

    private void setWidthHeight(final Context context, final BridgeWebView mWebView) {
        // Width and height are zero until layout, so reading them waits for the first global
        // layout pass.
        mWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the handler is registered a single time, with the size from
                // that first pass; later resizes are not reflected.
                mWebView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = CommonUtils.px2dp(context, mWebView.getWidth());
                int height = CommonUtils.px2dp(context, mWebView.getHeight());
                final Map<String, Integer> mMapData = new HashMap<>();
                mMapData.put("width", width);
                mMapData.put("height", height);
                mWebView.registerHandler("getWebviewData", new ResponseHandler() {
                    @Override
                    public void handler(String data, BridgeResponseCallback function) {
                        // Replies with a JSON object holding the width and height converted by
                        // px2dp, for example {"width":360,"height":640}.
                        function.onResult(new Gson().toJson(mMapData));
                    }
                });
            }
        });
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        initNet();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mNoNetLoading != null) {
            mNoNetLoading.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling aborts the load on any SSL error; no certificate is accepted.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("scheme://")) {
            return false;
        } else if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(intent);
            return true;
        } else if (url.contains("appzy://")) {
            try {
                // When from equals XNkefu the link is dropped without navigation; returning true
                // either way keeps the WebView from loading it, and any exception is only printed.
                if (!"XNkefu".equals(from)) {
                    jumpView(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
