/*
 * Holds one page of shipment lots plus the overall count and passes both through a Parcel: the
 * count as a boxed value, then the list as a typed list.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The lots of a shipment: one page of them and how many there are in all.
 */
public class BUserLogisticAuctionsBean implements Parcelable {

    /**
     * Counts all lots, not only this page, so it can exceed list.size(); boxed and possibly null.
     */
    private Integer totalCount;
    private List<BUserLogisticProductBean> list;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<BUserLogisticProductBean> getList() {
        return list;
    }

    public void setList(List<BUserLogisticProductBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.totalCount);
        // writeTypedList records a null list as a marker and otherwise writes each element through
        // its own writeToParcel.
        dest.writeTypedList(this.list);
    }

    protected BUserLogisticAuctionsBean(Parcel in) {
        this.totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // createTypedArrayList returns null for a null list; otherwise it rebuilds each element
        // with BUserLogisticProductBean.CREATOR, which must read exactly what that class writes.
        this.list = in.createTypedArrayList(BUserLogisticProductBean.CREATOR);
    }

    public static final Creator<BUserLogisticAuctionsBean> CREATOR = new Creator<BUserLogisticAuctionsBean>() {
        @Override
        public BUserLogisticAuctionsBean createFromParcel(Parcel source) {
            return new BUserLogisticAuctionsBean(source);
        }

        @Override
        public BUserLogisticAuctionsBean[] newArray(int size) {
            return new BUserLogisticAuctionsBean[size];
        }
    };
}
