/*
 * Carries the fields of a WeChat pay order as plain strings, through getters and setters with no
 * checks, so a field that was never set reads as null. Being Serializable lets an order travel in
 * an Intent or Bundle. WXPayUtils.sendPayReq reads only appid, partnerid, prepayid, mypackage,
 * noncestr, timestamp and sign, copying them into the SDK's PayReq.
 */
package com.lansalix.www.pay;

import java.io.Serializable;

/** A WeChat pay order as the backend prepares it (app id, partner, prepay id, nonce, time stamp, sign). */
public class WXOrderInfo implements Serializable {

    /**
     * When null or empty, WXPayUtils sends its APP_ID constant instead.
     */
    private String appid;
    private String body;
    /**
     * Becomes PayReq.packageValue. When null, WXPayUtils sends "Sign=WXPay" instead.
     */
    private String mypackage;
    private String noncestr;
    private String notify_url;
    private String outTradeNo;
    private String out_trade;
    private String partner;
    private String partnerid;
    private String prepayid;
    private String rsa_pivate;
    private String seller_id;
    /**
     * Passed to PayReq.sign unchanged. Nothing in this class computes or checks it.
     */
    private String sign;
    private String subject;
    /**
     * A string, passed on as it stands, with no parsing or check.
     */
    private String timestamp;
    /**
     * Kept as a string, so no amount arithmetic or rounding happens here.
     */
    private String total_fee;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getMypackage() {
        return mypackage;
    }

    public void setMypackage(String mypackage) {
        this.mypackage = mypackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOut_trade() {
        return out_trade;
    }

    public void setOut_trade(String out_trade) {
        this.out_trade = out_trade;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getRsa_pivate() {
        return rsa_pivate;
    }

    public void setRsa_pivate(String rsa_pivate) {
        this.rsa_pivate = rsa_pivate;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }


}
