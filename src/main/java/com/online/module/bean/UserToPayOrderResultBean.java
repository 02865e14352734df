/*
 * Holds the String fields of a payment result for an order: a request string, a signature and
 * related parameters, a status, a payment id and a pay URL. As a Parcelable, writeToParcel writes
 * the eleven fields in one fixed order, and the protected constructor used by CREATOR reads them
 * in the same order. That order differs from the order in which the fields are declared.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserToPayOrderResultBean implements Parcelable {
    private String appPayRequest;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp is a String like the rest, so it is stored and passed on exactly as set, with no
     * parsing into a number.
     */
    private String timestamp;
    private String status;
    private String paymentId;
    private String packages;
    private String appid;

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackages() {
        return packages;
    }

    public String getPartnerid() {
        return partnerid;
    }

    /**
     * getPayUrl and setPayUrl use payUrl, which is declared further down after the setters. Where
     * a field sits in the class has no effect on its accessors.
     */
    public String getPayUrl() {
        return payUrl;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppPayRequest(String appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * payUrl is the last value written to and read from the parcel. A new field added after it
     * must be appended to both writeToParcel and the constructor at that same point.
     */
    private String payUrl;

    public UserToPayOrderResultBean() {
    }
    public static final Creator<UserToPayOrderResultBean> CREATOR = new Creator<UserToPayOrderResultBean>() {
        @Override
        public UserToPayOrderResultBean createFromParcel(Parcel source) {
            return new UserToPayOrderResultBean(source);
        }

        @Override
        public UserToPayOrderResultBean[] newArray(int size) {
            return new UserToPayOrderResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is appPayRequest, status, paymentId, packages, appid, sign, partnerid,
        // prepayid, noncestr, timestamp, payUrl. The constructor must read exactly this sequence,
        // because a Parcel keeps no field names and a swap would silently move values between
        // fields.
        dest.writeString(this.appPayRequest);
        dest.writeString(this.status);
        dest.writeString(this.paymentId);
        dest.writeString(this.packages);
        dest.writeString(this.appid);
        dest.writeString(this.sign);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.noncestr);
        dest.writeString(this.timestamp);
        dest.writeString(this.payUrl);
    }

    protected UserToPayOrderResultBean(Parcel in) {
        this.appPayRequest = in.readString();
        this.status = in.readString();
        this.paymentId = in.readString();
        this.packages = in.readString();
        this.appid = in.readString();
        this.sign = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readString();
        this.payUrl = in.readString();
    }
}
