/*
 * Carries the figures for a payment and carries them across Android Parcels: amount, total,
 * balance, per-channel fees, order and auction id strings, points, a flag, remarks and a password.
 * writeToParcel and the Parcel constructor share one field sequence that differs from the
 * declaration order, so the two must be edited together. BigDecimal values go through Java
 * serialization, other boxed values through writeValue, and strings through writeString; each of
 * these keeps null. There is no readFromParcel, so parcel data becomes an object only through
 * CREATOR.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class BUserPayFreeBean implements Parcelable {


    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray to allocate typed arrays.
     */
    public static final Creator<BUserPayFreeBean> CREATOR = new Creator<BUserPayFreeBean>() {
        @Override
        public BUserPayFreeBean createFromParcel(Parcel source) {
            return new BUserPayFreeBean(source);
        }

        @Override
        public BUserPayFreeBean[] newArray(int size) {
            return new BUserPayFreeBean[size];
        }
    };


    /**
     * The channel fees are Doubles, while total and logisticsFee are Strings, so only the Double
     * fields can be used in arithmetic without parsing.
     */
    private Double alipayFee;

    /**
     * amount and balance are BigDecimal so money values keep exact decimal digits.
     */
    private BigDecimal amount;
    private String auctionIds;
    private BigDecimal balance;
    private Boolean bolChance;
    private Long buyScoreUseable;
    private String certificateOrderIds;
    private Long consumeScore;
    private String logisticsFee;
    private String orderIds;
    private String password;
    private String remarks;
    private String total;
    private Double unionFee;
    private Double wechatFee;

    /**
     * Leaves every field null; values are filled in through the setters.
     */
    public BUserPayFreeBean() {
    }


    /**
     * Reads in writeToParcel's order: amount, total, balance and the two fees, then the id
     * strings, unionFee, three more strings, bolChance, the two Long point values, and remarks
     * last.
     */
    protected BUserPayFreeBean(Parcel in) {
        // readSerializable returns the BigDecimal that writeSerializable stored, or null if null
        // was written.
        this.amount = (BigDecimal) in.readSerializable();
        this.total = in.readString();
        this.balance = (BigDecimal) in.readSerializable();
        this.alipayFee = (Double) in.readValue(Double.class.getClassLoader());
        this.wechatFee = (Double) in.readValue(Double.class.getClassLoader());
        this.orderIds = in.readString();
        this.auctionIds = in.readString();
        this.unionFee = (Double) in.readValue(Double.class.getClassLoader());
        this.certificateOrderIds = in.readString();
        this.password = in.readString();
        this.logisticsFee = in.readString();
        this.bolChance = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // The Long values come back through readValue, so a null consumeScore or buyScoreUseable
        // stays null instead of becoming 0.
        this.consumeScore = (Long) in.readValue(Long.class.getClassLoader());
        this.buyScoreUseable = (Long) in.readValue(Long.class.getClassLoader());
        this.remarks = in.readString();
    }


    public Double getAlipayFee() {
        return alipayFee;
    }

    public void setAlipayFee(Double alipayFee) {
        this.alipayFee = alipayFee;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getAuctionIds() {
        return auctionIds;
    }

    public void setAuctionIds(String auctionIds) {
        this.auctionIds = auctionIds;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Boolean getBolChance() {
        return bolChance;
    }

    public void setBolChance(Boolean bolChance) {
        this.bolChance = bolChance;
    }

    public Long getBuyScoreUseable() {
        return buyScoreUseable;
    }

    public void setBuyScoreUseable(Long buyScoreUseable) {
        this.buyScoreUseable = buyScoreUseable;
    }

    public String getCertificateOrderIds() {
        return certificateOrderIds;
    }

    public void setCertificateOrderIds(String certificateOrderIds) {
        this.certificateOrderIds = certificateOrderIds;
    }

    public Long getConsumeScore() {
        return consumeScore;
    }

    public void setConsumeScore(Long consumeScore) {
        this.consumeScore = consumeScore;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTotal() {
        return this.total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Double getUnionFee() {
        return this.unionFee;
    }

    public void setUnionFee(Double unionFee) {
        this.unionFee = unionFee;
    }

    public Double getWechatFee() {
        return this.wechatFee;
    }

    public void setWechatFee(Double wechatFee) {
        this.wechatFee = wechatFee;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor, or every
     * later field will be read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no dedicated BigDecimal method, so amount and balance go through Java
        // serialization; readSerializable restores them in the constructor.
        dest.writeSerializable(this.amount);
        dest.writeString(this.total);
        dest.writeSerializable(this.balance);
        dest.writeValue(this.alipayFee);
        dest.writeValue(this.wechatFee);
        dest.writeString(this.orderIds);
        dest.writeString(this.auctionIds);
        dest.writeValue(this.unionFee);
        dest.writeString(this.certificateOrderIds);
        dest.writeString(this.password);
        dest.writeString(this.logisticsFee);
        dest.writeValue(this.bolChance);
        dest.writeValue(this.consumeScore);
        dest.writeValue(this.buyScoreUseable);
        dest.writeString(this.remarks);
    }
}
