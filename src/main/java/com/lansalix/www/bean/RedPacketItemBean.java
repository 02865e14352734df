/*
 * Holds one red-packet record: an amount, the coupon it belongs to, a record time kept as text,
 * and a numeric status paired with a readable statusDesc. It has no serialization annotations, so
 * a JSON mapper must match keys to the field names exactly, including the capital ID in couponID.
 */
package com.lansalix.www.bean;

public class RedPacketItemBean {
    private double amount;
    private String couponID;
    private String recordTime;
    private int status;
    private String statusDesc;

    public double getAmount() {
        return amount;
    }

    public String getCouponID() {
        return couponID;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
