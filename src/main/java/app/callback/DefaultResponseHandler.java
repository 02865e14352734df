/*
 * Handler that ignores the incoming data and, when a callback is given, answers it with one fixed
 * response string.
 */
package app.callback;

public class DefaultResponseHandler implements ResponseHandler {
    String name = "DefaultHandler";

    @Override // app.callback.ResponseHandler
    public void handler(String data, BridgeResponseCallback callback) {
        if (callback != null) {
            callback.onResult("DefaultHandler response data");
        }
    }
}
