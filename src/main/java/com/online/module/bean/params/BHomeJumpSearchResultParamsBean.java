/*
 * Carries search-jump parameters between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order that differs from their declaration order, the Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor when the
 * system rebuilds the object.
 */
package com.online.module.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

public class BHomeJumpSearchResultParamsBean implements Parcelable {
    private String searchWord;
    private int fromType;
    private int fromKeyType;
    /**
     * Boxed so it can be null; writeValue tags the value with its type, so a null limitPrice is
     * written as a null marker and read back as null, which writeDouble could not do.
     */
    private Double limitPrice;
    private int fromCoupon;//0=不是优惠券跳转，1=优惠券跳转
    private String categoryId;
    private String categgoryName;

    public String getCateggoryName() {
        return categgoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getFromCoupon() {
        return fromCoupon;
    }

    public int getFromKeyType() {
        return fromKeyType;
    }

    public int getFromType() {
        return fromType;
    }

    public Double getLimitPrice() {
        return limitPrice;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setCateggoryName(String categgoryName) {
        this.categgoryName = categgoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFromCoupon(int fromCoupon) {
        this.fromCoupon = fromCoupon;
    }

    public void setFromKeyType(int fromKeyType) {
        this.fromKeyType = fromKeyType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setLimitPrice(Double limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.categgoryName);
        dest.writeString(this.searchWord);
        dest.writeInt(this.fromType);
        dest.writeInt(this.fromKeyType);
        dest.writeInt(this.fromCoupon);
        dest.writeValue(this.limitPrice);
    }

    public BHomeJumpSearchResultParamsBean() {
    }

    /**
     * Must read exactly the sequence writeToParcel wrote; swapping two readString calls would
     * silently swap categoryId and categgoryName rather than fail.
     */
    protected BHomeJumpSearchResultParamsBean(Parcel in) {
        this.categoryId = in.readString();
        this.categgoryName = in.readString();
        this.searchWord = in.readString();
        this.fromType = in.readInt();
        this.fromKeyType = in.readInt();
        this.fromCoupon = in.readInt();
        // Double's class loader is passed because readValue needs one to resolve the type tag; the
        // cast succeeds for both a Double and null.
        this.limitPrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<BHomeJumpSearchResultParamsBean> CREATOR = new Parcelable.Creator<BHomeJumpSearchResultParamsBean>() {
        @Override
        public BHomeJumpSearchResultParamsBean createFromParcel(Parcel source) {
            return new BHomeJumpSearchResultParamsBean(source);
        }

        @Override
        public BHomeJumpSearchResultParamsBean[] newArray(int size) {
            return new BHomeJumpSearchResultParamsBean[size];
        }
    };
}
