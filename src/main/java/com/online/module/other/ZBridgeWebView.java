/*
 * A BridgeWebView whose three constructors route the context through identityContext before
 * calling the matching base constructor.
 */
package com.online.module.other;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ZBridgeWebView extends BridgeWebView {
    public ZBridgeWebView(Context context, AttributeSet attrs) {
        super(identityContext(context), attrs);
    }

    /**
     * Returns its argument as given; being static, it can be called inside super(...) before the
     * instance exists.
     */
    public static Context identityContext(Context context) {
        return context;
    }

    public ZBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(identityContext(context), attrs, defStyleAttr);
    }

    public ZBridgeWebView(Context context) {
        super(identityContext(context));
    }
}
