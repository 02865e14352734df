/*
 * Holds three boxed counts for trade badges (bidding, watching and consign) and parcels them.
 * writeToParcel writes bidding, watching, consign in that order, and the Parcel constructor reads
 * in the same order; the getters and setters are simply alphabetical. Each count is written with
 * writeValue, so a null count stays null when CREATOR rebuilds the bean.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BTradeCornerMarkBean implements Parcelable {
    private Integer biddingCount;
    private Integer watchingCount;
    private Integer consignCount;

    public Integer getBiddingCount() {
        return biddingCount;
    }

    public Integer getConsignCount() {
        return consignCount;
    }

    public Integer getWatchingCount() {
        return watchingCount;
    }

    public void setBiddingCount(Integer biddingCount) {
        this.biddingCount = biddingCount;
    }

    public void setConsignCount(Integer consignCount) {
        this.consignCount = consignCount;
    }

    public void setWatchingCount(Integer watchingCount) {
        this.watchingCount = watchingCount;
    }



    public BTradeCornerMarkBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping any two of these lines without changing the constructor would silently exchange
        // counts, because all three have the same type and no cast would fail. For example,
        // writing watching first would make the watching count read back as the bidding count.
        dest.writeValue(this.biddingCount);
        dest.writeValue(this.watchingCount);
        dest.writeValue(this.consignCount);
    }

    protected BTradeCornerMarkBean(Parcel in) {
        this.biddingCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.watchingCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.consignCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BTradeCornerMarkBean> CREATOR = new Parcelable.Creator<BTradeCornerMarkBean>() {
        @Override
        public BTradeCornerMarkBean createFromParcel(Parcel source) {
            return new BTradeCornerMarkBean(source);
        }

        @Override
        public BTradeCornerMarkBean[] newArray(int size) {
            return new BTradeCornerMarkBean[size];
        }
    };
}
