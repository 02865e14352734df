/*
 * Holds the figures and identifiers for one payment step as plain mutable fields with no logic.
 * These are the amount and total, union, Alipay and WeChat fees, a logistics fee, a balance, a
 * password, a consumed score, three id strings and a boolean flag. Every money value is a String,
 * so callers parse or display it themselves, and nothing here validates a field.
 */
package com.lansalix.www.bean;

public class PayFrees {
    private String amount;
    private String unionFee;
    private String total;
    private String alipayFee;
    private String wechatFee;
    private String logisticsFee;
    private String balance;
    private String password;
    /**
     * consumeScore is a primitive long and reads 0 when never set, while the String fields read
     * null.
     */
    private long consumeScore;
    /**
     * Each id field is a single String, not a list. How several ids are joined inside it is left
     * to whoever builds or reads the string.
     */
    private String orderIds;
    private String auctionIds;
    private String certificateOrderIds;

    public String getAlipayFee() {
        return alipayFee;
    }

    public String getAmount() {
        return amount;
    }

    public String getAuctionIds() {
        return auctionIds;
    }

    public String getBalance() {
        return balance;
    }

    public String getCertificateOrderIds() {
        return certificateOrderIds;
    }

    public long getConsumeScore() {
        return consumeScore;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public String getPassword() {
        return password;
    }

    public String getTotal() {
        return total;
    }

    public String getUnionFee() {
        return unionFee;
    }

    public String getWechatFee() {
        return wechatFee;
    }

    public void setAlipayFee(String alipayFee) {
        this.alipayFee = alipayFee;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuctionIds(String auctionIds) {
        this.auctionIds = auctionIds;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCertificateOrderIds(String certificateOrderIds) {
        this.certificateOrderIds = certificateOrderIds;
    }

    public void setConsumeScore(long consumeScore) {
        this.consumeScore = consumeScore;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnionFee(String unionFee) {
        this.unionFee = unionFee;
    }

    public void setWechatFee(String wechatFee) {
        this.wechatFee = wechatFee;
    }

    public boolean isBolChance() {
        return bolChance;
    }

    public void setBolChance(boolean bolChance) {
        this.bolChance = bolChance;
    }

    /**
     * bolChance is declared after its accessors but behaves like the other fields. As a primitive
     * it defaults to false.
     */
    private boolean bolChance;
}
