/*
 * Carries a coupon's fourteen fields and flattens them into a Parcel. Every field is a nullable
 * object type: strings go through writeString, and numbers and the Boolean go through writeValue,
 * which tags each value so nulls come back as null. The protected Parcel constructor, reached
 * through CREATOR, reads the fields back in exactly the order writeToParcel wrote them.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description 优惠券
 */
public class GMallCouponBean implements Parcelable {
    private String  id; //优惠券id
    private String  name; //优惠券名称
    private Double  favorablePrice; //优惠力度
    private Double  totalPrice; //满足价格
    /**
     * type, validType and validStatus are raw Integer codes with no meaning defined in this class;
     * null means the value was never set.
     */
    private Integer type;
    private Integer validType;
    private Integer validStatus;
    private Boolean received; //是否已领
    /**
     * endAt and startAt are kept as the strings that were set; no date parsing or comparison
     * happens here.
     */
    private String  endAt; //过期时间
    private String  startAt; //开始时间
    private Integer userMax; //每人领取上限
    private Integer receivedCount; //已领取次数
    private String  categoryName;
    private String  showName;

    public GMallCouponBean() {}

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public Boolean getReceived() {
        return received;
    }

    public Integer getReceivedCount() {
        return receivedCount;
    }

    public String getShowName() {
        return showName;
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

    public Integer getUserMax() {
        return userMax;
    }

    public Integer getValidStatus() {
        return validStatus;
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

    public void setReceived(Boolean received) {
        this.received = received;
    }

    public void setReceivedCount(Integer receivedCount) {
        this.receivedCount = receivedCount;
    }

    public void setShowName(String showName) {
        this.showName = showName;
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

    public void setUserMax(Integer userMax) {
        this.userMax = userMax;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }

    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel carries no special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // totalPrice is written before favorablePrice, the reverse of their declaration order; the
        // constructor reads them in this same order, and changing only one side would silently
        // swap the two prices, since both are Doubles.
        dest.writeValue(this.totalPrice);
        dest.writeValue(this.favorablePrice);
        dest.writeValue(this.type);
        dest.writeValue(this.validType);
        dest.writeValue(this.validStatus);
        // Going through writeValue keeps all three states of received, true, false and null,
        // across the round trip.
        dest.writeValue(this.received);
        dest.writeString(this.endAt);
        dest.writeString(this.startAt);
        dest.writeValue(this.userMax);
        dest.writeValue(this.receivedCount);
        dest.writeString(this.categoryName);
        dest.writeString(this.showName);
    }

    /**
     * Reads the fourteen values in write order; each readValue cast must match the type written at
     * that position, so reading a Boolean slot as Integer would throw ClassCastException.
     */
    protected GMallCouponBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.totalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.favorablePrice = (Double) in.readValue(Double.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.validType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.validStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.received = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.endAt = in.readString();
        this.startAt = in.readString();
        this.userMax = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receivedCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.categoryName = in.readString();
        this.showName = in.readString();
    }

    /**
     * Android looks up a public static field with exactly this name to rebuild the bean from a
     * Parcel, and newArray lets it allocate typed arrays of the bean.
     */
    public static final Creator<GMallCouponBean> CREATOR = new Creator<GMallCouponBean>() {
        @Override
        public GMallCouponBean createFromParcel(Parcel source) {
            return new GMallCouponBean(source);
        }

        @Override
        public GMallCouponBean[] newArray(int size) {
            return new GMallCouponBean[size];
        }
    };
}
