/*
 * Stores fifteen values and marshals them as a Parcelable: identifiers, image and video links, a
 * name, coupon text, sales and score counts, current and previous amounts, a discount flag and
 * several text attributes. Data can be read back in two ways. The protected constructor, used by
 * CREATOR, builds a new object, while readFromParcel refills an existing instance in place. Both
 * readers and writeToParcel share one field order, so all three must change together.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GSearchResultBean implements Parcelable {
    private String id;
    private String productNo;
    private String picUrl;
    private String name;
    private String couponStr;
    /**
     * The counts, amounts, flag and score are boxed, so each can be null; unboxing one without a
     * check would throw.
     */
    private Integer salesCount;
    private Double buyAmount;
    private Double oldBuyAmount;
    private String attrUnits;
    /**
     * Boxed Boolean exposed through getDiscount and setDiscount, so null, true and false are all
     * possible.
     */
    private Boolean isDiscount;
    private String productType;
    private Integer saleScore;
    private String characterName;
    private String limitRange;
    private String videoUrl;

    /**
     * Leaves every field null; values come from the setters or from readFromParcel.
     */
    public GSearchResultBean() {
    }

    public String getAttrUnits() {
        return attrUnits;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public String getCouponStr() {
        return couponStr;
    }

    public void setCouponStr(String couponStr) {
        this.couponStr = couponStr;
    }

    public Boolean getDiscount() {
        return isDiscount;
    }

    public void setDiscount(Boolean discount) {
        isDiscount = discount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLimitRange() {
        return limitRange;
    }

    public void setLimitRange(String limitRange) {
        this.limitRange = limitRange;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getOldBuyAmount() {
        return oldBuyAmount;
    }

    public void setOldBuyAmount(Double oldBuyAmount) {
        this.oldBuyAmount = oldBuyAmount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public Integer getSaleScore() {
        return saleScore;
    }

    public void setSaleScore(Integer saleScore) {
        this.saleScore = saleScore;
    }

    public Integer getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(Integer salesCount) {
        this.salesCount = salesCount;
    }

    public String getVideoUrl() {
        return videoUrl;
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
        // Writes in the order id, productNo, picUrl, name, couponStr, salesCount, buyAmount,
        // oldBuyAmount, attrUnits, isDiscount, productType, saleScore, characterName, limitRange,
        // videoUrl. writeString and writeValue both keep nulls, the latter by writing a type tag
        // before each value.
        dest.writeString(this.id);
        dest.writeString(this.productNo);
        dest.writeString(this.picUrl);
        dest.writeString(this.name);
        dest.writeString(this.couponStr);
        dest.writeValue(this.salesCount);
        dest.writeValue(this.buyAmount);
        dest.writeValue(this.oldBuyAmount);
        dest.writeString(this.attrUnits);
        dest.writeValue(this.isDiscount);
        dest.writeString(this.productType);
        dest.writeValue(this.saleScore);
        dest.writeString(this.characterName);
        dest.writeString(this.limitRange);
        dest.writeString(this.videoUrl);
    }

    /**
     * Overwrites every field of this instance from the Parcel, in the sequence writeToParcel uses,
     * without allocating a new object. The Parcel's read position must sit at the start of data
     * written by writeToParcel; reading from any other point shifts each value into the wrong
     * field. Its steps match the constructor's line for line, so a new field needs an entry in
     * writeToParcel, here and in the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.productNo = source.readString();
        this.picUrl = source.readString();
        this.name = source.readString();
        this.couponStr = source.readString();
        // Casts the tagged value back to Integer; a null written by writeValue comes back as null
        // rather than failing.
        this.salesCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.buyAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.attrUnits = source.readString();
        this.isDiscount = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.productType = source.readString();
        this.saleScore = (Integer) source.readValue(Integer.class.getClassLoader());
        this.characterName = source.readString();
        this.limitRange = source.readString();
        this.videoUrl = source.readString();
    }

    /**
     * Performs the same reads as readFromParcel but into a fresh object; CREATOR calls it when
     * Android unmarshals a GSearchResultBean, including each element of a typed list read by
     * GSearchTypeBean.
     */
    protected GSearchResultBean(Parcel in) {
        this.id = in.readString();
        this.productNo = in.readString();
        this.picUrl = in.readString();
        this.name = in.readString();
        this.couponStr = in.readString();
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.attrUnits = in.readString();
        this.isDiscount = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.productType = in.readString();
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.characterName = in.readString();
        this.limitRange = in.readString();
        this.videoUrl = in.readString();
    }

    /**
     * Required by Android's Parcelable contract; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<GSearchResultBean> CREATOR = new Parcelable.Creator<GSearchResultBean>() {
        @Override
        public GSearchResultBean createFromParcel(Parcel source) {
            return new GSearchResultBean(source);
        }

        @Override
        public GSearchResultBean[] newArray(int size) {
            return new GSearchResultBean[size];
        }
    };
}
