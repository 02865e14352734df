/*
 * Holds a single time string and moves it through an Android Parcel. writeToParcel writes it and
 * the Parcel constructor reads it back, so any added field must be written and read in the same
 * order.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppServiceTimeBean implements Parcelable {

    private String time;

    public AppServiceTimeBean() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
    }

    protected AppServiceTimeBean(Parcel in) {
        this.time = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AppServiceTimeBean> CREATOR = new Parcelable.Creator<AppServiceTimeBean>() {
        @Override
        public AppServiceTimeBean createFromParcel(Parcel source) {
            return new AppServiceTimeBean(source);
        }

        @Override
        public AppServiceTimeBean[] newArray(int size) {
            return new AppServiceTimeBean[size];
        }
    };
}
