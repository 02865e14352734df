/*
 * Contract for handling bridge data and answering through a callback.
 */
package app.callback;

public interface ResponseHandler {
    void handler(String data, BridgeResponseCallback callback);
}
