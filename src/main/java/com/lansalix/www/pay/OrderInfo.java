/*
 * Holds the fields of a payment order as plain strings, with a getter and setter for each and no
 * checks or conversion.
 */
package com.lansalix.www.pay;

public class OrderInfo {

    /**
     * Every field is null until its setter is called, since the no-argument constructor sets
     * nothing.
     */
    private String partner;// 合作者身份ID
    private String seller_id;// 收款商户身份ID
    private String out_trade;//订单编号
    private String subject;// 商品标题。支付宝支付页面展示
    private String body;// 商品描述
    /**
     * Kept as text; nothing here parses or validates the amount.
     */
    private String total_fee;// 商品总价
    private String notify_url;// 服务器异步通知页面路径

    /**
     * Stores an already-made signature; this class neither creates nor verifies it.
     */
    private String rsa_pivate;//RSA（私钥）加密的签名

    public OrderInfo(){}



    public String getBody() {
        return body;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOut_trade() {
        return out_trade;
    }

    public String getPartner() {
        return partner;
    }

    public String getRsa_pivate() {
        return rsa_pivate;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOut_trade(String out_trade) {
        this.out_trade = out_trade;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setRsa_pivate(String rsa_pivate) {
        this.rsa_pivate = rsa_pivate;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
