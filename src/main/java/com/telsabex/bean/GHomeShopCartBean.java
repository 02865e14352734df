/*
 * Holds a code string, a message string and a nullable sumQuantity count, and flattens them into
 * an Android Parcel so the object can pass between components. writeToParcel and the protected
 * Parcel constructor must handle the three fields in the same order.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GHomeShopCartBean  implements Parcelable {
    private String  code;
    private String  message;
    private Integer sumQuantity;

    public  GHomeShopCartBean() {}

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSumQuantity() {
        return sumQuantity;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSumQuantity(Integer sumQuantity) {
        this.sumQuantity = sumQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.message);
        // writeValue stores a type tag before the Integer, so a null sumQuantity is written as
        // null rather than throwing, as unboxing it for writeInt would.
        dest.writeValue(this.sumQuantity);
    }

    protected GHomeShopCartBean(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        // Reads in the write order code, message, sumQuantity; an unset count comes back as null,
        // not 0, so callers must check before unboxing.
        this.sumQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<GHomeShopCartBean> CREATOR = new Creator<GHomeShopCartBean>() {
        @Override
        public GHomeShopCartBean createFromParcel(Parcel source) {
            return new GHomeShopCartBean(source);
        }

        @Override
        public GHomeShopCartBean[] newArray(int size) {
            return new GHomeShopCartBean[size];
        }
    };
}
