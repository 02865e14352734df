/*
 * Callbacks that report a result with an error message and pay type, or a close.
 */
package app.account;

public interface ViewCallback {

    void onResult(String errorMsg, int payType);

    void onClose();
}
