/*
 * Wraps a single nullable unread count as a Parcelable and serves as the per-category entry inside
 * BMessageCornerMarkerBean. The count is written with writeValue, which tags the value's type, and
 * read back with readValue, so a null count stays null instead of becoming 0.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BMessageCornerMarkerDetailsBean implements Parcelable {
    private Integer unReadCount;

    public Integer getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(Integer unReadCount) {
        this.unReadCount = unReadCount;
    }


    public BMessageCornerMarkerDetailsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.unReadCount);
    }

    protected BMessageCornerMarkerDetailsBean(Parcel in) {
        // The cast is needed because readValue returns Object; if the parcel held a null, the
        // result is null and the cast still passes.
        this.unReadCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BMessageCornerMarkerDetailsBean> CREATOR = new Parcelable.Creator<BMessageCornerMarkerDetailsBean>() {
        @Override
        public BMessageCornerMarkerDetailsBean createFromParcel(Parcel source) {
            return new BMessageCornerMarkerDetailsBean(source);
        }

        @Override
        public BMessageCornerMarkerDetailsBean[] newArray(int size) {
            return new BMessageCornerMarkerDetailsBean[size];
        }
    };
}
