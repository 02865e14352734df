// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebViewClient), which no registry serves:
// the WebViewClient of a BridgeWebView; once a page has loaded it gives the page the bridge.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webView != null) {
            webView.loadBridgeScript();
        }
    }
}
