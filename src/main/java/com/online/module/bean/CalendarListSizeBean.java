/*
 * Parcelable holder for three boxed counts: the preview, sell and trade totals. writeToParcel, the
 * Parcel constructor and readFromParcel all handle them in the order preview, sell, trade;
 * swapping two would silently exchange their values, since all three are Integers.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarListSizeBean implements Parcelable {
    private Integer previewTotal;
    private Integer sellTotal;
    private Integer tradeTotal;

    public void setPreviewTotal(Integer value) {
        this.previewTotal = value;
    }

    public Integer getPreviewTotal() {
        return this.previewTotal;
    }

    public void setSellTotal(Integer value) {
        this.sellTotal = value;
    }

    public Integer getSellTotal() {
        return this.sellTotal;
    }

    public void setTradeTotal(Integer value) {
        this.tradeTotal = value;
    }

    public Integer getTradeTotal() {
        return this.tradeTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null count null after reading, which a plain writeInt could not do,
        // since it needs an int.
        dest.writeValue(this.previewTotal);
        dest.writeValue(this.sellTotal);
        dest.writeValue(this.tradeTotal);
    }

    public CalendarListSizeBean() {
    }

    protected CalendarListSizeBean(Parcel in) {
        this.previewTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sellTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tradeTotal = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances and to allocate arrays of
     * them.
     */
    public static final Creator<CalendarListSizeBean> CREATOR = new Creator<CalendarListSizeBean>() {
        @Override
        public CalendarListSizeBean createFromParcel(Parcel source) {
            return new CalendarListSizeBean(source);
        }

        @Override
        public CalendarListSizeBean[] newArray(int size) {
            return new CalendarListSizeBean[size];
        }
    };

    /**
     * Same reads as the Parcel constructor, for reusing an existing instance; it overwrites all
     * three fields.
     */
    public void readFromParcel(Parcel source) {
        this.previewTotal = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sellTotal = (Integer) source.readValue(Integer.class.getClassLoader());
        this.tradeTotal = (Integer) source.readValue(Integer.class.getClassLoader());
    }
}
