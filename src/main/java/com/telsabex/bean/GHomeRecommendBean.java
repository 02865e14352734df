/*
 * Carries one product shown on the home screen; GHomeLayoutBean holds lists of it for both its hot
 * and recommend lists. It holds prices, a sales count, a score, a discount flag, a limit range
 * string and media links. writeToParcel flattens it into a Parcel. It is restored either into a
 * new object by the protected constructor, which CREATOR calls, or into an existing one by
 * readFromParcel. All three methods walk the thirteen fields in the same order, and the boxed
 * numbers and the Boolean go through writeValue so their nulls survive.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GHomeRecommendBean implements Parcelable {

    private String id;
    private String productNo;
    private String name;
    private String picUrl;
    private Integer salesCount;
    private Double buyAmount;
    private Double oldBuyAmount;
    private String attrUnits;
    private String productType;
    private Integer saleScore;
    /**
     * The accessors are named getDiscount and setDiscount rather than after the field. Being a
     * nullable Boolean, it throws a NullPointerException if unboxed in a condition while null.
     */
    private Boolean isDiscount;
    private String limitRange;
    private String videoUrl;

    public GHomeRecommendBean() {
    }

    public String getAttrUnits() {
        return attrUnits;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    /**
     * Returns the Boolean exactly as stored. Null means no value was set, which is not the same as
     * false.
     */
    public Boolean getDiscount() {
        return isDiscount;
    }

    public String getId() {
        return id;
    }

    public String getLimitRange() {
        return limitRange;
    }

    public String getName() {
        return name;
    }

    public Double getOldBuyAmount() {
        return oldBuyAmount;
    }

    public String getPicUrl() {
        return picUrl;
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

    public Integer getSalesCount() {
        return salesCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Overwrites all thirteen fields of an existing instance with the same reads as the protected
     * constructor. The two bodies are duplicated, so any change to writeToParcel must be repeated
     * in both.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.productNo = in.readString();
        this.name = in.readString();
        this.picUrl = in.readString();
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.attrUnits = in.readString();
        this.productType = in.readString();
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        // The flag was written with writeValue, so a null flag reads back as null and the cast to
        // Boolean matches its stored type tag.
        this.isDiscount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.limitRange = in.readString();
        this.videoUrl = in.readString();
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setDiscount(Boolean discount) {
        isDiscount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitRange(String limitRange) {
        this.limitRange = limitRange;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldBuyAmount(Double oldBuyAmount) {
        this.oldBuyAmount = oldBuyAmount;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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

    public void setSalesCount(Integer salesCount) {
        this.salesCount = salesCount;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the stream: isDiscount is the eleventh item and videoUrl the
        // thirteenth. Both readers must consume them at exactly those positions.
        dest.writeString(this.id);
        dest.writeString(this.productNo);
        dest.writeString(this.name);
        dest.writeString(this.picUrl);
        dest.writeValue(this.salesCount);
        dest.writeValue(this.buyAmount);
        dest.writeValue(this.oldBuyAmount);
        dest.writeString(this.attrUnits);
        dest.writeString(this.productType);
        dest.writeValue(this.saleScore);
        dest.writeValue(this.isDiscount);
        dest.writeString(this.limitRange);
        dest.writeString(this.videoUrl);
    }

    protected GHomeRecommendBean(Parcel in) {
        this.id = in.readString();
        this.productNo = in.readString();
        this.name = in.readString();
        this.picUrl = in.readString();
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.attrUnits = in.readString();
        this.productType = in.readString();
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDiscount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.limitRange = in.readString();
        this.videoUrl = in.readString();
    }

    /**
     * Framework hook that builds instances through the protected constructor and allocates arrays
     * of nulls for newArray.
     */
    public static final Creator<GHomeRecommendBean> CREATOR = new Creator<GHomeRecommendBean>() {
        @Override
        public GHomeRecommendBean createFromParcel(Parcel source) {
            return new GHomeRecommendBean(source);
        }

        @Override
        public GHomeRecommendBean[] newArray(int size) {
            return new GHomeRecommendBean[size];
        }
    };
}
