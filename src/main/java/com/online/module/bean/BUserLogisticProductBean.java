/*
 * Holds twenty nullable fields, including a nested list of image beans, as a mutable value object
 * that Android can flatten into a Parcel and rebuild. Callers fill and read it through plain
 * getters and setters. writeToParcel writes the fields in one fixed sequence. The protected
 * constructor, reached through CREATOR, and readFromParcel both read that same sequence back. The
 * three methods therefore form a single wire format and must change together. Strings use
 * writeString, boxed numbers and booleans use writeValue so that null survives, and the images go
 * as a typed list.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field is a reference type, so any of them may be null, both after the no-arg constructor
 * and after a round trip through a Parcel.
 */
public class BUserLogisticProductBean implements Parcelable {
    private String auctionId;
    private String orderId;
    private String auctionName;
    /**
     * The three money-like values (totalAmount, price, refundAmount) are Double, while endDate and
     * startDate stay as raw Strings that this class never parses.
     */
    private Double totalAmount;
    private Double price;
    private String auctionNo;
    private String endDate;
    private String startDate;
    private String characterName;
    private String dynamicAttribute;
    private String from;
    private Integer count;
    /**
     * This Boolean, like isGift and hasCollectionCertificate, has three states: null, TRUE or
     * FALSE. Unboxing a null one in a condition throws NullPointerException.
     */
    private Boolean point;
    private String consumeScore;
    /**
     * After a Parcel round trip a null list comes back null, and an empty list comes back as an
     * empty ArrayList.
     */
    private List<BUserProductImageBean> images;
    private String afterSaleStatus;
    private Double refundAmount;
    private String saleStatus;
    private Boolean isGift;
    private Boolean hasCollectionCertificate;

    /**
     * Leaves every field null until the setters run.
     */
    public BUserLogisticProductBean(){}

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getConsumeScore() {
        return consumeScore;
    }

    public Integer getCount() {
        return count;
    }

    public String getDynamicAttribute() {
        return dynamicAttribute;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Reads the field isGift, although the accessor pair is named getGift and setGift.
     */
    public Boolean getGift() {
        return isGift;
    }

    public Boolean getHasCollectionCertificate() {
        return hasCollectionCertificate;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's edits change this bean.
     */
    public List<BUserProductImageBean> getImages() {
        return images;
    }

    public String getOrderId() {
        return orderId;
    }

    public Boolean getPoint() {
        return point;
    }

    public Double getPrice() {
        return price;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setConsumeScore(String consumeScore) {
        this.consumeScore = consumeScore;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDynamicAttribute(String dynamicAttribute) {
        this.dynamicAttribute = dynamicAttribute;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGift(Boolean gift) {
        isGift = gift;
    }

    public void setHasCollectionCertificate(Boolean hasCollectionCertificate) {
        this.hasCollectionCertificate = hasCollectionCertificate;
    }

    public void setImages(List<BUserProductImageBean> images) {
        this.images = images;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPoint(Boolean point) {
        this.point = point;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auctionId);
        dest.writeString(this.orderId);
        dest.writeString(this.auctionName);
        // writeValue stores a type tag before the value, so a null Double is written as a null tag
        // and read back as null rather than 0.
        dest.writeValue(this.totalAmount);
        dest.writeValue(this.price);
        dest.writeString(this.auctionNo);
        dest.writeString(this.endDate);
        dest.writeString(this.startDate);
        dest.writeString(this.characterName);
        dest.writeString(this.dynamicAttribute);
        dest.writeString(this.from);
        dest.writeValue(this.count);
        dest.writeValue(this.point);
        dest.writeString(this.consumeScore);
        // writeTypedList writes the element count and then each element's own writeToParcel output
        // without class names. A null list is written as count -1.
        dest.writeTypedList(this.images);
        dest.writeString(this.afterSaleStatus);
        dest.writeValue(this.refundAmount);
        dest.writeString(this.saleStatus);
        dest.writeValue(this.isGift);
        dest.writeValue(this.hasCollectionCertificate);
    }

    /**
     * Refills this existing instance from a Parcel positioned at the start of data written by
     * writeToParcel. CREATOR does not call it. It repeats the constructor's read sequence exactly.
     */
    public void readFromParcel(Parcel source) {
        this.auctionId = source.readString();
        this.orderId = source.readString();
        this.auctionName = source.readString();
        // readValue returns Object. If the sequence were shifted, the tag read here would not be a
        // Double and this cast would throw ClassCastException.
        this.totalAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.auctionNo = source.readString();
        this.endDate = source.readString();
        this.startDate = source.readString();
        this.characterName = source.readString();
        this.dynamicAttribute = source.readString();
        this.from = source.readString();
        this.count = (Integer) source.readValue(Integer.class.getClassLoader());
        this.point = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.consumeScore = source.readString();
        // Because no class names were written, the element creator must be named here. A count of
        // -1 yields null.
        this.images = source.createTypedArrayList(BUserProductImageBean.CREATOR);
        this.afterSaleStatus = source.readString();
        this.refundAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.saleStatus = source.readString();
        this.isGift = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.hasCollectionCertificate = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * CREATOR calls this constructor. Being protected, code outside this package and its
     * subclasses must go through CREATOR to rebuild an instance.
     */
    protected BUserLogisticProductBean(Parcel in) {
        this.auctionId = in.readString();
        this.orderId = in.readString();
        this.auctionName = in.readString();
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.auctionNo = in.readString();
        this.endDate = in.readString();
        this.startDate = in.readString();
        this.characterName = in.readString();
        this.dynamicAttribute = in.readString();
        this.from = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.point = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.consumeScore = in.readString();
        this.images = in.createTypedArrayList(BUserProductImageBean.CREATOR);
        this.afterSaleStatus = in.readString();
        this.refundAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.saleStatus = in.readString();
        this.isGift = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasCollectionCertificate = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Parcelable requires this public static field named CREATOR, and Parcel looks it up to
     * rebuild instances.
     */
    public static final Creator<BUserLogisticProductBean> CREATOR = new Creator<BUserLogisticProductBean>() {
        @Override
        public BUserLogisticProductBean createFromParcel(Parcel source) {
            return new BUserLogisticProductBean(source);
        }

        @Override
        public BUserLogisticProductBean[] newArray(int size) {
            // The returned array holds size null slots, to be filled by the caller.
            return new BUserLogisticProductBean[size];
        }
    };
}
