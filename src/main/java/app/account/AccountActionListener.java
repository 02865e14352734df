/*
 * Declares callbacks for order actions, each taking an order number and an integer type.
 */
package app.account;

public interface AccountActionListener {

    void onPay(String orderNo, int payType);

    void onSend(String orderNo, int refundType);

    void onReceive(String orderNo, int sendType, String sendMessage);

    void onFinish(String orderNo, int orderType);
}
