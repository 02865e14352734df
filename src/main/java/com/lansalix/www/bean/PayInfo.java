/*
 * Plain holder for a payment summary of amount, total, balance and two channel fees, all as
 * Strings. Its field names match the keys in the sample payload shown on PayInfoResponse,
 * including the spellings alipayFree and weixinFee. Keep names and keys aligned when renaming.
 */
package com.lansalix.www.bean;

public class PayInfo {
    private String amount;
    private String total;
    private String balance;
    private String alipayFree;
    private String weixinFee;

    public String getAlipayFree() {
        return alipayFree;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getTotal() {
        return total;
    }

    public String getWeixinFee() {
        return weixinFee;
    }

    public void setAlipayFree(String alipayFree) {
        this.alipayFree = alipayFree;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWeixinFee(String weixinFee) {
        this.weixinFee = weixinFee;
    }
}
