/*
 * Carries two lists of BUserIntegralFilterBean trees, types and rangeIns, and parcels them one
 * after the other. Each list goes out through writeTypedList and comes back through
 * createTypedArrayList with the node class's CREATOR. That way every nested child is handled by
 * the node class's recursive parceling.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Descr 搜索过滤
 */
public class BUserIntegralFilterTypeBean implements Parcelable {

    private List<BUserIntegralFilterBean> types;
    private List<BUserIntegralFilterBean> rangeIns;

    public List<BUserIntegralFilterBean> getRangeIns() {
        return rangeIns;
    }

    public List<BUserIntegralFilterBean> getTypes() {
        return types;
    }

    public void setRangeIns(List<BUserIntegralFilterBean> rangeIns) {
        this.rangeIns = rangeIns;
    }

    public void setTypes(List<BUserIntegralFilterBean> types) {
        this.types = types;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // types must come before rangeIns on both sides; changing the order on only one side would
        // put each list into the other field.
        dest.writeTypedList(this.types);
        dest.writeTypedList(this.rangeIns);
    }

    public BUserIntegralFilterTypeBean() {
    }

    protected BUserIntegralFilterTypeBean(Parcel in) {
        // A null list stays null after unparceling, and each nested node keeps its own null or
        // empty children state.
        this.types = in.createTypedArrayList(BUserIntegralFilterBean.CREATOR);
        this.rangeIns = in.createTypedArrayList(BUserIntegralFilterBean.CREATOR);
    }

    public static final Creator<BUserIntegralFilterTypeBean> CREATOR = new Creator<BUserIntegralFilterTypeBean>() {
        @Override
        public BUserIntegralFilterTypeBean createFromParcel(Parcel source) {
            return new BUserIntegralFilterTypeBean(source);
        }

        @Override
        public BUserIntegralFilterTypeBean[] newArray(int size) {
            return new BUserIntegralFilterTypeBean[size];
        }
    };
}
