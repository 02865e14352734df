/*
 * Callbacks for a payment selection: amount changes, confirmation with ids, and cancellation.
 */
package app.account;

public interface PaymentCallback {

    void onAmountChanged(boolean checked, Double selectAmount);

    void onConfirm(String orderNo, int refundType, int checkId);

    void onCancel();
}
