/*
 * Parcelable holder for auctionId, status and type, all strings; no conversion happens, so status
 * and type travel as raw text, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.online.module.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

public class BTradeRemindParamsBean implements Parcelable {
    private String auctionId;
    private String status;
    private String type;

    public String getAuctionId() {
        return auctionId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setStatus(String status) {
        this.status = status;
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
        // Write order auctionId, status, type is the contract the Parcel constructor relies on;
        // with three strings, a mismatch goes unnoticed and simply misassigns values.
        dest.writeString(this.auctionId);
        dest.writeString(this.status);
        dest.writeString(this.type);
    }

    public BTradeRemindParamsBean() {
    }

    /**
     * Mirrors writeToParcel; fields left null before writing come back null.
     */
    protected BTradeRemindParamsBean(Parcel in) {
        this.auctionId = in.readString();
        this.status = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<BTradeRemindParamsBean> CREATOR = new Parcelable.Creator<BTradeRemindParamsBean>() {
        @Override
        public BTradeRemindParamsBean createFromParcel(Parcel source) {
            return new BTradeRemindParamsBean(source);
        }

        @Override
        public BTradeRemindParamsBean[] newArray(int size) {
            return new BTradeRemindParamsBean[size];
        }
    };
}
