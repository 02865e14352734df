package app.callback;

/**
 * The answer channel of a JsBridge call: a handler (ResponseHandler) answers the page through it, and
 * a call made into the page (BridgeWebView.callHandler) gets the page's answer through it.
 */
public interface BridgeResponseCallback {
    void onResult(String data);
}
