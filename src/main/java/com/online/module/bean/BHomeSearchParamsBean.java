/*
 * Holds the home search filters (sort fields, platform, price bounds, categories, excluded
 * merchants and similar) as nullable fields, and passes them between Android components as a
 * Parcelable. writeToParcel writes the fields in one fixed order. The Parcel constructor, reached
 * through CREATOR, and readFromParcel read them back in that same order, so all three must change
 * together. Strings use writeString/readString. Boxed Integer and Boolean fields use writeValue
 * and the two tolerant readers at the bottom, which keep null and convert between the two types.
 * clone gives a field-by-field copy of the instance.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * @description 首页搜索
 */
public class BHomeSearchParamsBean implements Parcelable, Cloneable {

    /**
     * Every field may be null and is left null by the no-arg constructor; writeString and
     * readString carry a null string through a parcel as null.
     */
    private String order;
    private String orderBy;
    private String platform;
    private String q;
    /**
     * Boxed rather than int, so "unset" is representable. It is written with writeValue and read
     * with readIntegerValue, so null survives a parcel round trip.
     */
    private Integer stage;
    private String categoryId;
    private String categoriesStr;
    private String charactersStr;
    private String shopNames;
    private String minPrice;
    private String maxPrice;
    private String endAt;
    /**
     * Written with writeValue and read back through readBooleanValue, so null, true and false all
     * round-trip.
     */
    private Boolean recommend;
    private String excludesStr;// 排除的商家
    private String excludeCategoriesStr;
    /**
     * Integer flags sit next to Boolean ones; the readers map between the two forms, so a value
     * parcelled under the other type still lands here.
     */
    private Integer isFromCoupon;
    private Boolean isZY; // 是否掌眼
    private String from;
    private Integer isSubscribe;// 是否关注有货
    private String auctionMetalStr;
    private String auctionSizeStr;
    // 版块id
    private String specialId;

    public String getAuctionMetalStr() {
        return auctionMetalStr;
    }

    public String getAuctionSizeStr() {
        return auctionSizeStr;
    }

    public String getCategoriesStr() {
        return categoriesStr;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCharactersStr() {
        return charactersStr;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getExcludeCategoriesStr() {
        return excludeCategoriesStr;
    }

    public String getExcludesStr() {
        return excludesStr;
    }

    public String getFrom() {
        return from;
    }

    public Integer getIsFromCoupon() {
        return isFromCoupon;
    }

    public Integer getIsSubscribe() {
        return isSubscribe;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getOrder() {
        return order;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getPlatform() {
        return platform;
    }

    public String getQ() {
        return q;
    }

    public Boolean getRecommend() {
        return recommend;
    }

    public String getShopNames() {
        return shopNames;
    }

    public String getSpecialId() {
        return specialId;
    }

    public Integer getStage() {
        return stage;
    }

    public Boolean getZY() {
        return isZY;
    }

    public void setAuctionMetalStr(String auctionMetalStr) {
        this.auctionMetalStr = auctionMetalStr;
    }

    public void setAuctionSizeStr(String auctionSizeStr) {
        this.auctionSizeStr = auctionSizeStr;
    }

    public void setCategoriesStr(String categoriesStr) {
        this.categoriesStr = categoriesStr;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCharactersStr(String charactersStr) {
        this.charactersStr = charactersStr;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setExcludeCategoriesStr(String excludeCategoriesStr) {
        this.excludeCategoriesStr = excludeCategoriesStr;
    }

    public void setExcludesStr(String excludesStr) {
        this.excludesStr = excludesStr;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIsFromCoupon(Integer isFromCoupon) {
        this.isFromCoupon = isFromCoupon;
    }

    public void setIsSubscribe(Integer isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setRecommend(Boolean recommend) {
        this.recommend = recommend;
    }

    public void setShopNames(String shopNames) {
        this.shopNames = shopNames;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public void setZY(Boolean ZY) {
        isZY = ZY;
    }

    /**
     * Object.clone copies each field reference. The fields are Strings and boxed numbers, which
     * are immutable, so calling a setter on the copy never changes the original.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order);
        dest.writeString(this.orderBy);
        dest.writeString(this.platform);
        dest.writeString(this.q);
        // writeValue stores a type tag before the value, or a null tag, which is what lets the
        // readers below tell Integer from Boolean from null.
        dest.writeValue(this.stage);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoriesStr);
        dest.writeString(this.charactersStr);
        dest.writeString(this.shopNames);
        dest.writeString(this.minPrice);
        dest.writeString(this.maxPrice);
        dest.writeString(this.endAt);
        dest.writeValue(this.recommend);
        dest.writeString(this.excludesStr);
        dest.writeString(this.excludeCategoriesStr);
        dest.writeValue(this.isFromCoupon);
        dest.writeValue(this.isZY);
        dest.writeString(this.from);
        dest.writeValue(this.isSubscribe);
        dest.writeString(this.auctionMetalStr);
        dest.writeString(this.auctionSizeStr);
        dest.writeString(this.specialId);
    }

    /**
     * Refills an existing instance from a parcel and overwrites all fields. The read sequence must
     * match writeToParcel exactly, and it duplicates the Parcel constructor, so both need the same
     * edit.
     */
    public void readFromParcel(Parcel source) {
        this.order = source.readString();
        this.orderBy = source.readString();
        this.platform = source.readString();
        this.q = source.readString();
        this.stage = readIntegerValue(source);
        this.categoryId = source.readString();
        this.categoriesStr = source.readString();
        this.charactersStr = source.readString();
        this.shopNames = source.readString();
        this.minPrice = source.readString();
        this.maxPrice = source.readString();
        this.endAt = source.readString();
        this.recommend = readBooleanValue(source);
        this.excludesStr = source.readString();
        this.excludeCategoriesStr = source.readString();
        this.isFromCoupon = readIntegerValue(source);
        this.isZY = readBooleanValue(source);
        this.from = source.readString();
        this.isSubscribe = readIntegerValue(source);
        this.auctionMetalStr = source.readString();
        this.auctionSizeStr = source.readString();
        this.specialId = source.readString();
    }

    public BHomeSearchParamsBean() {
    }

    /**
     * Used by CREATOR when Android rebuilds the object from a parcel; the reads mirror
     * writeToParcel one for one.
     */
    protected BHomeSearchParamsBean(Parcel in) {
        this.order = in.readString();
        this.orderBy = in.readString();
        this.platform = in.readString();
        this.q = in.readString();
        this.stage = readIntegerValue(in);
        this.categoryId = in.readString();
        this.categoriesStr = in.readString();
        this.charactersStr = in.readString();
        this.shopNames = in.readString();
        this.minPrice = in.readString();
        this.maxPrice = in.readString();
        this.endAt = in.readString();
        this.recommend = readBooleanValue(in);
        this.excludesStr = in.readString();
        this.excludeCategoriesStr = in.readString();
        this.isFromCoupon = readIntegerValue(in);
        this.isZY = readBooleanValue(in);
        this.from = in.readString();
        this.isSubscribe = readIntegerValue(in);
        this.auctionMetalStr = in.readString();
        this.auctionSizeStr = in.readString();
        this.specialId = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay public
     * static final with this name.
     */
    public static final Creator<BHomeSearchParamsBean> CREATOR = new Creator<BHomeSearchParamsBean>() {
        @Override
        public BHomeSearchParamsBean createFromParcel(Parcel source) {
            return new BHomeSearchParamsBean(source);
        }

        @Override
        public BHomeSearchParamsBean[] newArray(int size) {
            return new BHomeSearchParamsBean[size];
        }
    };

    /**
     * Reads one tagged value and accepts either type. For example, a stored Integer 0 gives false
     * and Integer 5 gives true; a stored null, or any other type, gives null.
     */
    private static Boolean readBooleanValue(Parcel in) {
        Object value = in.readValue(Boolean.class.getClassLoader());
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Integer) {
            return ((Integer) value) != 0;
        }
        return null;
    }

    /**
     * The counterpart of readBooleanValue. A stored Integer is returned as it is. A stored Boolean
     * true becomes 1 and false becomes 0. Null, or any other type, gives null, so callers that
     * unbox must check first.
     */
    private static Integer readIntegerValue(Parcel in) {
        Object value = in.readValue(Integer.class.getClassLoader());
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return null;
    }
}
