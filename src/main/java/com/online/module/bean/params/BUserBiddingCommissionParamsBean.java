/*
 * Holds bidding-commission list query parameters and moves them as a Parcelable. Two readers share
 * one layout: the protected Parcel constructor, used by CREATOR, and the public readFromParcel,
 * which refills an existing instance. Both must match writeToParcel field for field, so a change
 * to the layout needs three matching edits.
 */
package com.online.module.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {
 "categoryIds": "string",
 "page": "string",
 "pageSize": "string",
 "searchValue": "string",
 "settleStatuses": "string",
 "sorts": "string",
 "statuses": "string",
 "type": "string"
 }
 */
public class BUserBiddingCommissionParamsBean implements Parcelable {
    private String categoryIds;
    /**
     * page and pageSize are boxed Integers, so null means not set; they are parcelled with
     * writeValue to keep that null.
     */
    private Integer page;
    private Integer pageSize;
    private String searchValue;
    private String settleStatuses;
    private String sorts;
    private String statuses;
    private String type;

    public String getCategoryIds() {
        return categoryIds;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getSettleStatuses() {
        return settleStatuses;
    }

    public String getSorts() {
        return sorts;
    }

    public String getStatuses() {
        return statuses;
    }

    public String getType() {
        return type;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setSettleStatuses(String settleStatuses) {
        this.settleStatuses = settleStatuses;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }

    public void setStatuses(String statuses) {
        this.statuses = statuses;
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
        // Layout: type, searchValue, statuses, settleStatuses, categoryIds, page, pageSize, sorts.
        // This order, not the declaration order, is what both readers follow.
        dest.writeString(this.type);
        dest.writeString(this.searchValue);
        dest.writeString(this.statuses);
        dest.writeString(this.settleStatuses);
        dest.writeString(this.categoryIds);
        // writeValue prefixes a type tag, so page 1 is written as an Integer tag plus 1, and a
        // null page as a null tag.
        dest.writeValue(this.page);
        dest.writeValue(this.pageSize);
        dest.writeString(this.sorts);
    }

    /**
     * Overwrites every field of this instance from the parcel, including ones already set, reading
     * from the parcel's current position, so the parcel must hold data written by writeToParcel
     * starting there.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readString();
        this.searchValue = source.readString();
        this.statuses = source.readString();
        this.settleStatuses = source.readString();
        this.categoryIds = source.readString();
        // Casts readValue's Object result; a null page comes back as null rather than 0.
        this.page = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sorts = source.readString();
    }

    public BUserBiddingCommissionParamsBean() {
    }

    /**
     * Same sequence as readFromParcel; keep the two identical.
     */
    protected BUserBiddingCommissionParamsBean(Parcel in) {
        this.type = in.readString();
        this.searchValue = in.readString();
        this.statuses = in.readString();
        this.settleStatuses = in.readString();
        this.categoryIds = in.readString();
        this.page = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sorts = in.readString();
    }

    public static final Parcelable.Creator<BUserBiddingCommissionParamsBean> CREATOR = new Parcelable.Creator<BUserBiddingCommissionParamsBean>() {
        @Override
        public BUserBiddingCommissionParamsBean createFromParcel(Parcel source) {
            return new BUserBiddingCommissionParamsBean(source);
        }

        @Override
        public BUserBiddingCommissionParamsBean[] newArray(int size) {
            return new BUserBiddingCommissionParamsBean[size];
        }
    };
}
