/*
 * Holds one user coupon and carries it through an Android Parcel. writeToParcel writes the
 * fourteen fields in a fixed order. The Parcel constructor used by CREATOR and readFromParcel both
 * read them back in that exact order, so any change to the field list has to be made in all three
 * places. Strings travel through writeString/readString and the boxed Double, Integer and Boolean
 * fields through writeValue/readValue, so null survives the round trip for every field.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserCouponBean implements Parcelable{

    private String acuId;        //优惠券
    private String couponName;        //优惠券名称
    private Double totalPrice;
    private Double favorablePrice;        //优惠金额
    /**
     * Kept boxed, so a missing status stays null rather than reading as 0, the first code listed
     * above.
     */
    private Integer status;        //状态,0:未开始,1:进行中,2:已结束
    private Integer type;        //获取状态
    /**
     * Stored as text, not a number, so any arithmetic on the end time needs the caller to parse it
     * first.
     */
    private String endAt;        //优惠券结束时间（精确到毫秒）
    private String hzEndAts;        //结束时间
    private String statuss;        //有效信息
    private String categoryName;        //分类名
    private String categoryIds;        //分类id
    private Boolean isLighthouse;
    private String showName;        //优惠券 名称
    private String useAt;

    public String getAcuId() {
        return acuId;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getEndAt() {
        return endAt;
    }

    public Double getFavorablePrice() {
        return favorablePrice;
    }

    public String getHzEndAts() {
        return hzEndAts;
    }

    /**
     * Returns the boxed flag as is; unboxing a null here throws NullPointerException.
     */
    public Boolean getLighthouse() {
        return isLighthouse;
    }

    public String getShowName() {
        return showName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatuss() {
        return statuss;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Integer getType() {
        return type;
    }

    public String getUseAt() {
        return useAt;
    }

    public void setAcuId(String acuId) {
        this.acuId = acuId;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setFavorablePrice(Double favorablePrice) {
        this.favorablePrice = favorablePrice;
    }

    public void setHzEndAts(String hzEndAts) {
        this.hzEndAts = hzEndAts;
    }

    public void setLighthouse(Boolean lighthouse) {
        isLighthouse = lighthouse;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatuss(String statuss) {
        this.statuss = statuss;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUseAt(String useAt) {
        this.useAt = useAt;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public BUserCouponBean() {
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, since no field is Parcelable; field order here defines the wire layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.acuId);
        dest.writeString(this.couponName);
        // writeValue prefixes a type tag, so a null price is written and later read back as null.
        dest.writeValue(this.totalPrice);
        dest.writeValue(this.favorablePrice);
        dest.writeValue(this.status);
        dest.writeValue(this.type);
        dest.writeString(this.endAt);
        dest.writeString(this.hzEndAts);
        dest.writeString(this.statuss);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryIds);
        dest.writeValue(this.isLighthouse);
        dest.writeString(this.showName);
        dest.writeString(this.useAt);
    }

    /**
     * Refills an existing instance from the parcel's current position, in the constructor's order;
     * reading starting from a different position would shift every field.
     */
    public void readFromParcel(Parcel source) {
        this.acuId = source.readString();
        this.couponName = source.readString();
        // readValue returns Object, so each boxed value is cast back to the type writeValue
        // recorded for it.
        this.totalPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.favorablePrice = (Double) source.readValue(Double.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.endAt = source.readString();
        this.hzEndAts = source.readString();
        this.statuss = source.readString();
        this.categoryName = source.readString();
        this.categoryIds = source.readString();
        this.isLighthouse = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.showName = source.readString();
        this.useAt = source.readString();
    }

    /**
     * Reached through CREATOR, this builds a new instance from the same ordered sequence that
     * writeToParcel produced.
     */
    protected BUserCouponBean(Parcel in) {
        this.acuId = in.readString();
        this.couponName = in.readString();
        this.totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.favorablePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endAt = in.readString();
        this.hzEndAts = in.readString();
        this.statuss = in.readString();
        this.categoryName = in.readString();
        this.categoryIds = in.readString();
        this.isLighthouse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.showName = in.readString();
        this.useAt = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR, so it must stay public, static and final
     * under that name.
     */
    public static final Parcelable.Creator<BUserCouponBean> CREATOR = new Parcelable.Creator<BUserCouponBean>() {
        @Override
        public BUserCouponBean createFromParcel(Parcel source) {
            return new BUserCouponBean(source);
        }

        @Override
        public BUserCouponBean[] newArray(int size) {
            return new BUserCouponBean[size];
        }
    };
}
