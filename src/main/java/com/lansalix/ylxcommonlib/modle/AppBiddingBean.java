/*
 * Holds a min, a max and a step as nullable boxed numbers and moves them across Android Parcels;
 * writeToParcel and the Parcel constructor must handle the three values in the same min, max, step
 * order.
 */
package com.lansalix.ylxcommonlib.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class AppBiddingBean implements Parcelable {

    private Long min;
    private Long max;
    private Integer step;

    public Long getMax() {
        return max;
    }

    public Long getMin() {
        return min;
    }

    public Integer getStep() {
        return step;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so a null field comes back as null rather
        // than as zero.
        dest.writeValue(this.min);
        dest.writeValue(this.max);
        dest.writeValue(this.step);
    }

    public AppBiddingBean() {
    }

    protected AppBiddingBean(Parcel in) {
        // Reads back in write order; since min and max are both Long, swapping these two lines
        // would silently exchange them.
        this.min = (Long) in.readValue(Long.class.getClassLoader());
        this.max = (Long) in.readValue(Long.class.getClassLoader());
        this.step = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppBiddingBean> CREATOR = new Parcelable.Creator<AppBiddingBean>() {
        @Override
        public AppBiddingBean createFromParcel(Parcel source) {
            return new AppBiddingBean(source);
        }

        @Override
        public AppBiddingBean[] newArray(int size) {
            return new AppBiddingBean[size];
        }
    };
}
