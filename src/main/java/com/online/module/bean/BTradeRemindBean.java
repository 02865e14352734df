/*
 * Holds a result code string, a result message and a nullable integer data value, and parcels them
 * in that order: code, message, data. The Parcel constructor reads the same three in the same
 * order, and CREATOR uses that constructor to rebuild instances.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BTradeRemindBean implements Parcelable {
   private String resultCode;
   private String resultMsg;
   /**
    * Kept as Integer and parceled with writeValue, so an unset value stays null; callers of
    * getData must check for null before unboxing.
    */
   private Integer data;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }



    public BTradeRemindBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resultCode);
        dest.writeString(this.resultMsg);
        // The two strings come first and the boxed value last; the constructor depends on this
        // order.
        dest.writeValue(this.data);
    }

    protected BTradeRemindBean(Parcel in) {
        this.resultCode = in.readString();
        this.resultMsg = in.readString();
        this.data = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BTradeRemindBean> CREATOR = new Parcelable.Creator<BTradeRemindBean>() {
        @Override
        public BTradeRemindBean createFromParcel(Parcel source) {
            return new BTradeRemindBean(source);
        }

        @Override
        public BTradeRemindBean[] newArray(int size) {
            return new BTradeRemindBean[size];
        }
    };
}
