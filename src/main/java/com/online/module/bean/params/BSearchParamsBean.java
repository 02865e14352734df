/*
 * Parcelable holder for three search strings, category, sort and strAttention; writeToParcel and
 * the Parcel constructor agree on that exact order, and CREATOR rebuilds instances through the
 * constructor.
 */
package com.online.module.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

public class BSearchParamsBean implements Parcelable {
    private String category;
    private String sort;
    private String strAttention;

    public String getCategory() {
        return category;
    }

    public String getSort() {
        return sort;
    }

    public String getStrAttention() {
        return strAttention;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStrAttention(String strAttention) {
        this.strAttention = strAttention;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString accepts null, and the matching readString returns null, so unset fields
        // survive the round trip.
        dest.writeString(this.category);
        dest.writeString(this.sort);
        dest.writeString(this.strAttention);
    }

    public BSearchParamsBean() {
    }

    /**
     * Reads in the same order as writeToParcel; reordering either side without the other swaps
     * values between fields, since all three are strings and nothing detects the mismatch.
     */
    protected BSearchParamsBean(Parcel in) {
        this.category = in.readString();
        this.sort = in.readString();
        this.strAttention = in.readString();
    }

    public static final Parcelable.Creator<BSearchParamsBean> CREATOR = new Parcelable.Creator<BSearchParamsBean>() {
        @Override
        public BSearchParamsBean createFromParcel(Parcel source) {
            return new BSearchParamsBean(source);
        }

        @Override
        public BSearchParamsBean[] newArray(int size) {
            return new BSearchParamsBean[size];
        }
    };
}
