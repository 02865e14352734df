/*
 * Callbacks for the outcome of a payment: success, failure, cancellation or confirmation.
 */
package com.lansalix.www.pay;

/**
 * 描述:支付监听
 */
public interface PayListener {

    void paySuccess();

    void payFail();

    void payCancel();


    void payConfirm();


}
