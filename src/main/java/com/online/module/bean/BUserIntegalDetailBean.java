/*
 * Holds one record of fourteen string and boxed-integer fields and moves it between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence. Both the Parcel
 * constructor, reached through CREATOR, and readFromParcel read them back in that same sequence,
 * so all three must change together. The Integer fields use writeValue and readValue so that a
 * null survives the round trip, which a primitive writeInt could not carry.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserIntegalDetailBean implements Parcelable {

    /**
     * Every field may be null: nothing here checks values, and each slot in the parcel format can
     * carry a null.
     */
    private String id;
    private String name;
    private String productNo;
    private String categoryId;
    private String categoryPath;
    /**
     * Boxed rather than int so an absent value stays null; the same holds for salesCount,
     * productCount and saleScore.
     */
    private Integer productType;
    private String productStatus;
    private String attrUnits;
    private Integer salesCount;
    private Integer productCount;
    private Integer saleScore;
    private String picUrl;
    private String characterName;
    private String ext1;

    public String getAttrUnits() {
        return attrUnits;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getExt1() {
        return ext1;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public Integer getProductType() {
        return productType;
    }

    public Integer getSaleScore() {
        return saleScore;
    }

    public Integer getSalesCount() {
        return salesCount;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setSaleScore(Integer saleScore) {
        this.saleScore = saleScore;
    }

    public void setSalesCount(Integer salesCount) {
        this.salesCount = salesCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.productNo);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryPath);
        // writeValue puts a type tag before the value. A null productType writes only the null
        // tag, and readValue later returns null rather than 0.
        dest.writeValue(this.productType);
        dest.writeString(this.productStatus);
        dest.writeString(this.attrUnits);
        dest.writeValue(this.salesCount);
        dest.writeValue(this.productCount);
        dest.writeValue(this.saleScore);
        dest.writeString(this.picUrl);
        dest.writeString(this.characterName);
        dest.writeString(this.ext1);
    }

    /**
     * Leaves every field null; the record is then built through setters or filled by
     * readFromParcel.
     */
    public BUserIntegalDetailBean() {
    }

    /**
     * Refills an existing instance in place, overwriting every field from the parcel's current
     * read position. It mirrors the Parcel constructor line for line, so any change to the format
     * must be made in both.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.productNo = source.readString();
        this.categoryId = source.readString();
        this.categoryPath = source.readString();
        // The cast assumes the writer put an Integer or null at this slot; any other tagged type
        // here would throw ClassCastException.
        this.productType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.productStatus = source.readString();
        this.attrUnits = source.readString();
        this.salesCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.productCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.saleScore = (Integer) source.readValue(Integer.class.getClassLoader());
        this.picUrl = source.readString();
        this.characterName = source.readString();
        this.ext1 = source.readString();
    }

    /**
     * Protected, so parceled copies are created through CREATOR; the reads must follow exactly the
     * order writeToParcel used.
     */
    protected BUserIntegalDetailBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.productNo = in.readString();
        this.categoryId = in.readString();
        this.categoryPath = in.readString();
        this.productType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productStatus = in.readString();
        this.attrUnits = in.readString();
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.picUrl = in.readString();
        this.characterName = in.readString();
        this.ext1 = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, and
     * BUserIntegalParentBean passes it to createTypedArrayList to rebuild its list.
     */
    public static final Creator<BUserIntegalDetailBean> CREATOR = new Creator<BUserIntegalDetailBean>() {
        @Override
        public BUserIntegalDetailBean createFromParcel(Parcel source) {
            return new BUserIntegalDetailBean(source);
        }

        @Override
        public BUserIntegalDetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new BUserIntegalDetailBean[size];
        }
    };
}
