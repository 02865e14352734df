/*
 * Wraps a payment-summary reply made of an error text, an integer netCode and a nested PayInfo.
 */
package com.lansalix.www.bean;

public class PayInfoResponse {
    /**
     * error : string
     * netCode : 0
     * payInfo : {"alipayFree":"string","amount":"string","balance":"string","total":"string","weixinFee":"string"}
     */

    private String error;
    /**
     * netCode defaults to 0 when never set, the same value as in the sample above. An unset
     * netCode therefore cannot be told apart from one that was sent as 0.
     */
    private int netCode;
    private PayInfo payInfo;

    public String getError() {
        return error;
    }

    public int getNetCode() {
        return netCode;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setNetCode(int netCode) {
        this.netCode = netCode;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
