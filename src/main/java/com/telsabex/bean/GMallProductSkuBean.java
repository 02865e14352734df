/*
 * Holds one product entry's number, amount, counts, picture link and picture list, attribute text,
 * forbid string, type and score, and parcels them, writing the picture list as a typed list of
 * GPicturesBean. It is nested inside GMallPropNameVoValuesBean and itself nests GPicturesBean
 * items, so a change to its parcel layout changes every parcel that carries those values.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GMallProductSkuBean implements Parcelable {
    private String              productNo;
    private Double              amount;
    private Integer             productCount;
    private String              picUrl;
    /**
     * attrUnits is one string; any structure inside it is not parsed here.
     */
    private String              attrUnits;
    private Integer             limitCount;
    /**
     * forbid is text, not a Boolean, like isForbid in GMallCreateOrderProductBean.
     */
    private String              forbid;
    /**
     * setPictures stores the given list and getPictures returns that same list, so changes made
     * through either reference show up in this bean.
     */
    private List<GPicturesBean> pictures;
    private String              productType;
    /**
     * saleScore is an Integer here, read back with an Integer cast that must match this type.
     */
    private Integer             saleScore;

    public GMallProductSkuBean() {
    }

    public Double getAmount() {
        return amount;
    }

    public String getAttrUnits() {
        return attrUnits;
    }

    public String getForbid() {
        return forbid;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<GPicturesBean> getPictures() {
        return pictures;
    }

    public Integer getProductCount() {
        return productCount;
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

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setForbid(String forbid) {
        this.forbid = forbid;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPictures(List<GPicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productNo);
        dest.writeValue(this.amount);
        dest.writeValue(this.productCount);
        dest.writeString(this.picUrl);
        dest.writeString(this.attrUnits);
        dest.writeValue(this.limitCount);
        dest.writeString(this.forbid);
        // writeTypedList writes the element count, or -1 for a null list, then each
        // GPicturesBean's own data without its class name; two pictures become a count of 2
        // followed by two entries.
        dest.writeTypedList(this.pictures);
        dest.writeString(this.productType);
        dest.writeValue(this.saleScore);
    }

    protected GMallProductSkuBean(Parcel in) {
        this.productNo = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.productCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.picUrl = in.readString();
        this.attrUnits = in.readString();
        this.limitCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.forbid = in.readString();
        // createTypedArrayList rebuilds the list through GPicturesBean.CREATOR and returns null
        // when -1 was written, so a null pictures list stays null and an empty one comes back
        // empty.
        this.pictures = in.createTypedArrayList(GPicturesBean.CREATOR);
        this.productType = in.readString();
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<GMallProductSkuBean> CREATOR = new Creator<GMallProductSkuBean>() {
        @Override
        public GMallProductSkuBean createFromParcel(Parcel source) {
            return new GMallProductSkuBean(source);
        }

        @Override
        public GMallProductSkuBean[] newArray(int size) {
            return new GMallProductSkuBean[size];
        }
    };
}
