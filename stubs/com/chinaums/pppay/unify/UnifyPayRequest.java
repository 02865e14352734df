// Stand-in for the unified-pay plugin's pay request (com.chinaums.pppay.unify.UnifyPayRequest),
// which no registry serves: what to pay (payData) and through which channel (payChannel: "01"
// WeChat, "02" Alipay).
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    /** The order to pay, as the backend gave it. */
    public String payData;
    /** "01" WeChat, "02" Alipay. */
    public String payChannel;
}
