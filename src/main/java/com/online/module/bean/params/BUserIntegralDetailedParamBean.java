/*
 * Query parameters for a paged integral-detail list, parcelled with the two ints first and the
 * four strings after. writeToParcel and the Parcel constructor share that layout, and CREATOR
 * wraps the constructor.
 */
package com.online.module.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {
 "orderBy": "string",
 "page": "string",
 "pageSize": "string",
 "rangeIn": "string",
 "subType": "string",
 "type": "string"
 }
 */
public class BUserIntegralDetailedParamBean implements Parcelable {
    private String orderBy;
    /**
     * Primitive ints, so an unset page or pageSize is 0 rather than null, and 0 is what gets
     * parcelled.
     */
    private int page;
    private int pageSize;
    private String rangeIn;
    private String type;
    private String subType;

    public String getOrderBy() {
        return orderBy;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRangeIn() {
        return rangeIn;
    }

    public String getSubType() {
        return subType;
    }

    public String getType() {
        return type;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRangeIn(String rangeIn) {
        this.rangeIn = rangeIn;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: page, pageSize, rangeIn, type, subType, orderBy; orderBy is declared first but
        // written last, so the constructor must follow this list, not the field list.
        dest.writeInt(this.page);
        dest.writeInt(this.pageSize);
        dest.writeString(this.rangeIn);
        dest.writeString(this.type);
        dest.writeString(this.subType);
        dest.writeString(this.orderBy);
    }

    public BUserIntegralDetailedParamBean() {
    }

    /**
     * The readInt calls must come before the readString calls, matching the write side; reading a
     * string where an int was written desynchronizes every later field.
     */
    protected BUserIntegralDetailedParamBean(Parcel in) {
        this.page = in.readInt();
        this.pageSize = in.readInt();
        this.rangeIn = in.readString();
        this.type = in.readString();
        this.subType = in.readString();
        this.orderBy = in.readString();
    }

    public static final Parcelable.Creator<BUserIntegralDetailedParamBean> CREATOR = new Parcelable.Creator<BUserIntegralDetailedParamBean>() {
        @Override
        public BUserIntegralDetailedParamBean createFromParcel(Parcel source) {
            return new BUserIntegralDetailedParamBean(source);
        }

        @Override
        public BUserIntegralDetailedParamBean[] newArray(int size) {
            return new BUserIntegralDetailedParamBean[size];
        }
    };
}
