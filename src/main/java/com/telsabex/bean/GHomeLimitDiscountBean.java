/*
 * Holds one product from a limited-time discount listing; GHomeLayoutBean also uses this type for
 * its sample list. It carries ids, codes, a name, a discount text, four Double amounts, integer
 * status, count and score values, and image and video links. Instances are written to a Parcel
 * field by field in declaration order and read back by either the protected constructor or
 * readFromParcel, both of which repeat that order exactly. CREATOR routes framework reads to the
 * constructor. Boxed numbers go through writeValue, so a missing amount or count comes back null
 * instead of zero.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GHomeLimitDiscountBean implements Parcelable {

    private String id;
    private String pid;
    private String productNo;
    private String productCode;
    private String name;
    /**
     * discount is kept as text while discountAmount is a Double. This class never derives one from
     * the other, so the two are independent values.
     */
    private String discount;
    /**
     * The four amounts are nullable Doubles, and the getters return them boxed. Unboxing a null
     * one in arithmetic throws a NullPointerException.
     */
    private Double buyAmount;
    private Double oldBuyAmount;
    private Double buyServiceAmount;
    private Double discountAmount;
    private Integer serviceType;
    private Integer productStatus;
    /**
     * productType is a String while serviceType and productStatus are Integers. When editing, keep
     * each field paired with its matching call: writeString/readString for strings,
     * writeValue/readValue for the boxed numbers.
     */
    private String productType;
    private String picUrl;
    private Integer salesCount;
    private String attrUnits;
    private Integer saleScore;
    private String characterName;
    /**
     * videoUrl is last in the stream. New fields appended after it in all three parcel methods
     * leave every earlier position unchanged.
     */
    private String videoUrl;

    public GHomeLimitDiscountBean() {
    }

    public String getAttrUnits() {
        return attrUnits;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    public Double getBuyServiceAmount() {
        return buyServiceAmount;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getDiscount() {
        return discount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public String getId() {
        return id;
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

    public String getPid() {
        return pid;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductNo() {
        return productNo;
    }

    public Integer getProductStatus() {
        return productStatus;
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

    public Integer getServiceType() {
        return serviceType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Overwrites all nineteen fields of an existing instance using the same reads as the protected
     * constructor. The two bodies are duplicates, so a field added to writeToParcel must be added
     * to both. Otherwise one reader will read shifted data.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.pid = in.readString();
        this.productNo = in.readString();
        this.productCode = in.readString();
        this.name = in.readString();
        this.discount = in.readString();
        // readValue returns the boxed Double that writeValue recorded, or null if null was
        // written. The cast matches because the type tag was stored with the value.
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.buyServiceAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.discountAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productType = in.readString();
        this.picUrl = in.readString();
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attrUnits = in.readString();
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.characterName = in.readString();
        this.videoUrl = in.readString();
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyServiceAmount(Double buyServiceAmount) {
        this.buyServiceAmount = buyServiceAmount;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductStatus(Integer productStatus) {
        this.productStatus = productStatus;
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

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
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
        // This order is the wire format: six strings, four Doubles, two Integers, two strings, one
        // Integer, one string, one Integer, then two strings. For example, salesCount is the
        // fifteenth item written, so it must be the fifteenth read in both readers.
        dest.writeString(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.productNo);
        dest.writeString(this.productCode);
        dest.writeString(this.name);
        dest.writeString(this.discount);
        dest.writeValue(this.buyAmount);
        dest.writeValue(this.oldBuyAmount);
        dest.writeValue(this.buyServiceAmount);
        dest.writeValue(this.discountAmount);
        dest.writeValue(this.serviceType);
        dest.writeValue(this.productStatus);
        dest.writeString(this.productType);
        dest.writeString(this.picUrl);
        dest.writeValue(this.salesCount);
        dest.writeString(this.attrUnits);
        dest.writeValue(this.saleScore);
        dest.writeString(this.characterName);
        dest.writeString(this.videoUrl);
    }

    /**
     * Performs the same nineteen reads as readFromParcel, but on a new object.
     * CREATOR.createFromParcel calls it.
     */
    protected GHomeLimitDiscountBean(Parcel in) {
        this.id = in.readString();
        this.pid = in.readString();
        this.productNo = in.readString();
        this.productCode = in.readString();
        this.name = in.readString();
        this.discount = in.readString();
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.buyServiceAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.discountAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productType = in.readString();
        this.picUrl = in.readString();
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.attrUnits = in.readString();
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.characterName = in.readString();
        this.videoUrl = in.readString();
    }

    /**
     * newArray returns an array of nulls of the requested size for the framework to fill.
     */
    public static final Creator<GHomeLimitDiscountBean> CREATOR = new Creator<GHomeLimitDiscountBean>() {
        @Override
        public GHomeLimitDiscountBean createFromParcel(Parcel source) {
            return new GHomeLimitDiscountBean(source);
        }

        @Override
        public GHomeLimitDiscountBean[] newArray(int size) {
            return new GHomeLimitDiscountBean[size];
        }
    };
}
