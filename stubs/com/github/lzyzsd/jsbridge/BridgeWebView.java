// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebView), which no registry serves: a
// WebView whose page and app call each other's handlers by name. The page gets
// window.WebViewJavascriptBridge (callHandler, registerHandler, and a WebViewJavascriptBridgeReady
// event) once loaded; its calls reach the handlers registered here, answers go back through the
// app's BridgeResponseCallback.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.callback.BridgeResponseCallback;
import app.callback.ResponseHandler;

public class BridgeWebView extends WebView {

    /** Name under which the page reaches this view's bridge object. */
    public static final String JS_INTERFACE = "AndroidJsBridge";

    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0;"
            + "function callHandler(name,data,cb){var id='';if(cb){id='js_'+(++seq);callbacks[id]=cb;}"
            + "window." + JS_INTERFACE + ".send(name,data==null?'':(typeof data==='string'?data:JSON.stringify(data)),id);}"
            + "function registerHandler(name,fn){handlers[name]=fn;}"
            + "function _fromNative(name,data,id){var h=handlers[name];if(!h){return;}"
            + "h(data,function(r){if(id){window." + JS_INTERFACE + ".respond(id,r==null?'':(typeof r==='string'?r:JSON.stringify(r)));}});}"
            + "function _callback(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}"
            + "window.WebViewJavascriptBridge={callHandler:callHandler,registerHandler:registerHandler,"
            + "send:function(data,cb){callHandler('',data,cb);},init:function(){},_fromNative:_fromNative,_callback:_callback};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');e.bridge=window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(e);})();";

    private final Map<String, ResponseHandler> messageHandlers = new HashMap<>();
    private final Map<String, BridgeResponseCallback> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResponseHandler defaultHandler = new app.callback.DefaultResponseHandler();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** The handler for calls from the page that name no registered handler. */
    public void setDefaultHandler(ResponseHandler handler) {
        defaultHandler = handler;
    }

    /** Lets the page call handler by name. */
    public void registerHandler(String handlerName, ResponseHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    /** Calls the page's handler by name; the page's answer, if any, goes to callback. */
    public void callHandler(String handlerName, String data, BridgeResponseCallback callback) {
        String id = "";
        if (callback != null) {
            id = "java_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(id, callback);
        }
        runJs("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromNative(" + JSONObject.quote(handlerName)
                + "," + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ");");
    }

    /** Puts window.WebViewJavascriptBridge into the loaded page (BridgeWebViewClient does it on page finish). */
    public void loadBridgeScript() {
        runJs(BRIDGE_JS);
    }

    private void runJs(String js) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(js, null);
        } else {
            final String script = js;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    /** A call from the page: runs the named handler (or the default one) and sends its answer back. */
    void dispatchFromPage(String handlerName, String data, final String callbackId) {
        ResponseHandler handler = handlerName == null || handlerName.isEmpty() ? defaultHandler
                : messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, new BridgeResponseCallback() {
            @Override
            public void onResult(String response) {
                if (callbackId != null && !callbackId.isEmpty()) {
                    runJs("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._callback(" + JSONObject.quote(callbackId)
                            + "," + JSONObject.quote(response == null ? "" : response) + ");");
                }
            }
        });
    }

    /** The page's answer to a callHandler made here. */
    void answerFromPage(String callbackId, String data) {
        BridgeResponseCallback callback = responseCallbacks.remove(callbackId);
        if (callback != null) {
            callback.onResult(data);
        }
    }

    /** The object the page reaches as window.AndroidJsBridge; it works on the main thread. */
    public class JsInterface {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    dispatchFromPage(handlerName, data, callbackId);
                }
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    answerFromPage(callbackId, data);
                }
            });
        }

        private void onMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                mainHandler.post(r);
            }
        }
    }
}
