/*
 * Holds a named entry with a description and an optional integer value, and moves it between
 * components as a Parcelable. writeToParcel and the Parcel constructor share the order descr,
 * value, name.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserBillDirectionBean implements Parcelable {

    /***:
     * {
     "descr": "进账",
     "value": 1,
     "name": "INCOME"
     }
     */

    private String descr;
    /**
     * Boxed Integer, so an absent value stays null. writeToParcel prefixes it with a presence
     * byte: 0 for null, or 1 followed by the int.
     */
    private Integer value;
    private String name;

    public String getDescr() {
        return descr;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descr);
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.value);
        }
        dest.writeString(this.name);
    }

    protected BUserBillDirectionBean(Parcel in) {
        this.descr = in.readString();
        // Byte 0 restores null and skips the int read, keeping the next readString aligned with
        // name. For example, value 1 was written as byte 1 then int 1.
        if (in.readByte() == 0) {
            this.value = null;
        } else {
            this.value = in.readInt();
        }
        this.name = in.readString();
    }

    public static final Creator<BUserBillDirectionBean> CREATOR = new Creator<BUserBillDirectionBean>() {
        @Override
        public BUserBillDirectionBean createFromParcel(Parcel source) {
            return new BUserBillDirectionBean(source);
        }

        @Override
        public BUserBillDirectionBean[] newArray(int size) {
            return new BUserBillDirectionBean[size];
        }
    };
}
