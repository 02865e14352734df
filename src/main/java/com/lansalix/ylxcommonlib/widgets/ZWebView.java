/*
 * WebView subclass whose three constructors pass the Context through wrapContext first;
 * wrapContext returns its argument unchanged, so the view behaves like a plain WebView.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ZWebView extends WebView {

    public ZWebView(Context context) {
        super(wrapContext(context));
    }

    public ZWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public ZWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    public static Context wrapContext(Context context) {
        return context;
    }
}
