/*
 * Holds fifteen nullable fields as a mutable value object, and serves as the element type of
 * BUserMallFollowBean's list. writeToParcel fixes the field order. The CREATOR-backed constructor
 * and readFromParcel read the fields back in that order, so all three must change together. Boxed
 * numbers travel through writeValue and keep null distinct from zero. When nested in
 * BUserMallFollowBean, this output is wrapped in a class name by writeList and rebuilt through
 * CREATOR.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserMallFollowDetailBean implements Parcelable {

    private String code;
    private String message;
    private String id;
    private String productNo;
    private String productName;
    private String productIcon;
    private String characterName;
    private String productType;
    /**
     * saleScore and productCount are boxed Integers, so unboxing a null one throws
     * NullPointerException.
     */
    private Integer saleScore;
    /**
     * buyPrice, buyAmount and oldBuyAmount are stored independently as Doubles. Nothing in this
     * class derives one from another.
     */
    private Double buyPrice;
    private Double buyAmount;
    private Double oldBuyAmount;
    private Integer productCount;
    private String attrUnits;
    private String videoUrl;

    /**
     * Leaves every field null until the setters run.
     */
    public BUserMallFollowDetailBean(){}

    public String getAttrUnits() {
        return attrUnits;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    public Double getBuyPrice() {
        return buyPrice;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Double getOldBuyAmount() {
        return oldBuyAmount;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductType() {
        return productType;
    }

    public Integer getSaleScore() {
        return saleScore;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyPrice(Double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOldBuyAmount(Double oldBuyAmount) {
        this.oldBuyAmount = oldBuyAmount;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSaleScore(Integer saleScore) {
        this.saleScore = saleScore;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.message);
        dest.writeString(this.id);
        dest.writeString(this.productNo);
        dest.writeString(this.productName);
        dest.writeString(this.productIcon);
        dest.writeString(this.characterName);
        dest.writeString(this.productType);
        // writeValue stores a type tag with each boxed number, so a null saleScore or price
        // round-trips as null rather than 0.
        dest.writeValue(this.saleScore);
        dest.writeValue(this.buyPrice);
        dest.writeValue(this.buyAmount);
        dest.writeValue(this.oldBuyAmount);
        dest.writeValue(this.productCount);
        dest.writeString(this.attrUnits);
        dest.writeString(this.videoUrl);
    }

    /**
     * Refills an existing instance from a Parcel positioned at this bean's data, reading the same
     * order as the constructor. CREATOR does not use it.
     */
    public void readFromParcel(Parcel source) {
        this.code = source.readString();
        this.message = source.readString();
        this.id = source.readString();
        this.productNo = source.readString();
        this.productName = source.readString();
        this.productIcon = source.readString();
        this.characterName = source.readString();
        this.productType = source.readString();
        // readValue returns Object, so each boxed field needs this cast. A shifted sequence would
        // make the cast throw ClassCastException.
        this.saleScore = (Integer) source.readValue(Integer.class.getClassLoader());
        this.buyPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.buyAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.productCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.attrUnits = source.readString();
        this.videoUrl = source.readString();
    }

    /**
     * CREATOR calls this constructor, including when BUserMallFollowBean's readList rebuilds its
     * elements.
     */
    protected BUserMallFollowDetailBean(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        this.id = in.readString();
        this.productNo = in.readString();
        this.productName = in.readString();
        this.productIcon = in.readString();
        this.characterName = in.readString();
        this.productType = in.readString();
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.productCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attrUnits = in.readString();
        this.videoUrl = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR. Parcel finds it by class name
     * when reading this bean as a list element.
     */
    public static final Creator<BUserMallFollowDetailBean> CREATOR = new Creator<BUserMallFollowDetailBean>() {
        @Override
        public BUserMallFollowDetailBean createFromParcel(Parcel source) {
            return new BUserMallFollowDetailBean(source);
        }

        @Override
        public BUserMallFollowDetailBean[] newArray(int size) {
            // The returned array holds size null slots.
            return new BUserMallFollowDetailBean[size];
        }
    };
}
