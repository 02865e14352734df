/*
 * Carries one home-screen coupon: a threshold amount, a reduction amount, a validity window as
 * text, and several integer status codes whose meanings are noted beside each field. Strings go
 * through writeString and every number through writeValue, so a null amount or code survives the
 * round trip. The protected constructor reads the ten fields back in exactly the order
 * writeToParcel wrote them. CREATOR hands incoming parcels to that constructor.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GHomeCouponBean implements Parcelable {

    private String id;
    private String name;//活动名称
    private String startAt;//开始时间
    /**
     * Both startAt and endAt are stored as unparsed strings, and nothing in this class converts or
     * compares them as dates.
     */
    private String endAt;//结束时间 (yyyyMMdd HH:mm:ss)
    private Double totalPrice;//满 X元
    private Double favorablePrice;//减 Y元
    private Integer type;//是否可领取(1.未领取(可以领取)，-1.已领取，2.待使用 3.不可使用（已过期），4.不可使用（被使用）)
    private Integer validType;//有效期类型（0.指定时间；1.自领取起到指定时间）(注意：该字段在优惠券礼券中作为商品推荐是否限制,1：是，0：否)
    private Integer validTime;//有效时间为领取起至多少天,该字段只有validType=1时才能返回此值(注意：该字段在优惠券礼券中表示作用类型（1.作用于商品优惠券，2.作用于限时折扣优惠券）)
    private Integer validStatus;//生效状态(1.进行中，-1.未生效)

    public GHomeCouponBean() {
    }

    public String getEndAt() {
        return endAt;
    }

    public Double getFavorablePrice() {
        return favorablePrice;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartAt() {
        return startAt;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Integer getType() {
        return type;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public Integer getValidTime() {
        return validTime;
    }

    public Integer getValidType() {
        return validType;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setFavorablePrice(Double favorablePrice) {
        this.favorablePrice = favorablePrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public void setValidTime(Integer validTime) {
        this.validTime = validTime;
    }

    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.startAt);
        dest.writeString(this.endAt);
        // writeValue tags each Double or Integer with its type before the value. A null price or
        // status is therefore restored as null rather than as 0.
        dest.writeValue(this.totalPrice);
        dest.writeValue(this.favorablePrice);
        dest.writeValue(this.type);
        dest.writeValue(this.validType);
        dest.writeValue(this.validTime);
        dest.writeValue(this.validStatus);
    }

    /**
     * The reads follow the write order: four strings, then two Doubles, then four Integers.
     * Swapping any two reads would hand values to the wrong fields or make the boxed-type casts
     * fail.
     */
    protected GHomeCouponBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.startAt = in.readString();
        this.endAt = in.readString();
        this.totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.favorablePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.validType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.validTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.validStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Parcel framework looks up this static field to rebuild single instances and arrays.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<GHomeCouponBean> CREATOR = new Creator<GHomeCouponBean>() {
        @Override
        public GHomeCouponBean createFromParcel(Parcel source) {
            return new GHomeCouponBean(source);
        }

        @Override
        public GHomeCouponBean[] newArray(int size) {
            return new GHomeCouponBean[size];
        }
    };
}
