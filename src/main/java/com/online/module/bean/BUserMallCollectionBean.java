/*
 * Carries twenty nullable fields as a mutable value object with getters and setters, and flattens
 * them to and from an Android Parcel. writeToParcel defines the field order. The CREATOR-backed
 * constructor and readFromParcel read the fields back in that same order, so the three must be
 * edited together. Strings go through writeString and boxed Integer and Boolean fields go through
 * writeValue, which keeps null distinct from 0 or false. Unlike the logistic product bean, price
 * here is a String.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No field has a default value, so every getter can return null.
 */
public class BUserMallCollectionBean implements Parcelable {
    private String id;
    private String productNo;
    private String name;
    private String picPath;
    private String character;
    private Integer productCount;
    private Integer salesCount;
    private Integer totalCount;
    /**
     * price is kept as a String, so any arithmetic on it needs parsing by the caller, and a null
     * or non-numeric value fails there rather than here.
     */
    private String price;
    /**
     * attention and the other Integer fields are boxed. Unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer attention;

    private Integer noPayCount;
    private Integer settledCount;
    private String orderId;
    private String orderStatus;
    private Integer quantity;
    private String orderTime;
    private String restPayTime;

    //结算单id
    private String settlementId;
    /**
     * This Boolean has three states: null, TRUE or FALSE.
     */
    private Boolean buyScore;
    private String videoUrl;

    /**
     * Leaves every field null until the setters fill them.
     */
    public BUserMallCollectionBean (){}

    public Integer getAttention() {
        return attention;
    }

    public Boolean getBuyScore() {
        return buyScore;
    }

    public String getCharacter() {
        return character;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNoPayCount() {
        return noPayCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPicPath() {
        return picPath;
    }

    /**
     * Returns the raw String, unparsed.
     */
    public String getPrice() {
        return price;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public String getProductNo() {
        return productNo;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRestPayTime() {
        return restPayTime;
    }

    public Integer getSalesCount() {
        return salesCount;
    }

    public Integer getSettledCount() {
        return settledCount;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAttention(Integer attention) {
        this.attention = attention;
    }

    public void setBuyScore(Boolean buyScore) {
        this.buyScore = buyScore;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoPayCount(Integer noPayCount) {
        this.noPayCount = noPayCount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRestPayTime(String restPayTime) {
        this.restPayTime = restPayTime;
    }

    public void setSalesCount(Integer salesCount) {
        this.salesCount = salesCount;
    }

    public void setSettledCount(Integer settledCount) {
        this.settledCount = settledCount;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.productNo);
        dest.writeString(this.name);
        dest.writeString(this.picPath);
        dest.writeString(this.character);
        // writeValue writes a type tag and then the Integer, so null is preserved. Reading it back
        // therefore needs readValue plus a cast, not readInt.
        dest.writeValue(this.productCount);
        dest.writeValue(this.salesCount);
        dest.writeValue(this.totalCount);
        // price uses writeString, matching its String type, so it is read back with readString and
        // not readValue.
        dest.writeString(this.price);
        dest.writeValue(this.attention);
        dest.writeValue(this.noPayCount);
        dest.writeValue(this.settledCount);
        dest.writeString(this.orderId);
        dest.writeString(this.orderStatus);
        dest.writeValue(this.quantity);
        dest.writeString(this.orderTime);
        dest.writeString(this.restPayTime);
        dest.writeString(this.settlementId);
        // Written with writeValue so that a null Boolean survives. writeBoolean or writeInt could
        // not carry null.
        dest.writeValue(this.buyScore);
        dest.writeString(this.videoUrl);
    }

    /**
     * Overwrites every field of this existing instance from a Parcel positioned at the start of
     * this bean's data. Its read order must match writeToParcel exactly, the same as the
     * constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.productNo = source.readString();
        this.name = source.readString();
        this.picPath = source.readString();
        this.character = source.readString();
        // The cast is needed because readValue returns Object. If the sequence were shifted so
        // that a String tag landed here, it would throw ClassCastException.
        this.productCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.salesCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.totalCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.price = source.readString();
        this.attention = (Integer) source.readValue(Integer.class.getClassLoader());
        this.noPayCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.settledCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orderId = source.readString();
        this.orderStatus = source.readString();
        this.quantity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orderTime = source.readString();
        this.restPayTime = source.readString();
        this.settlementId = source.readString();
        this.buyScore = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.videoUrl = source.readString();
    }

    /**
     * Used only through CREATOR here. It performs the same read sequence as readFromParcel but
     * builds a new object.
     */
    protected BUserMallCollectionBean(Parcel in) {
        this.id = in.readString();
        this.productNo = in.readString();
        this.name = in.readString();
        this.picPath = in.readString();
        this.character = in.readString();
        this.productCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = in.readString();
        this.attention = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noPayCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.settledCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderId = in.readString();
        this.orderStatus = in.readString();
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderTime = in.readString();
        this.restPayTime = in.readString();
        this.settlementId = in.readString();
        this.buyScore = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    /**
     * Parcelable requires this public static field named exactly CREATOR, which Parcel uses to
     * rebuild instances and typed arrays.
     */
    public static final Creator<BUserMallCollectionBean> CREATOR = new Creator<BUserMallCollectionBean>() {
        @Override
        public BUserMallCollectionBean createFromParcel(Parcel source) {
            return new BUserMallCollectionBean(source);
        }

        @Override
        public BUserMallCollectionBean[] newArray(int size) {
            // The returned array has size slots, all null.
            return new BUserMallCollectionBean[size];
        }
    };
}
