/*
 * Holds a bill type's description and name, converts the name to the BUserBillType enum, supplies
 * descr as picker text, and is Parcelable in the order descr then name.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import picker.GestureActivity;

public class BUserBillTypeBean implements Parcelable, GestureActivity {


    /**
     *
     *     {
     "descr": "充值到余额",
     "name": "RECHARGE"
     }
     */

    private String descr;
    private String name;

    public String getDescr() {
        return descr;
    }

    public String getName() {
        return name;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Enum.valueOf matches name exactly, so name RECHARGE gives BUserBillType.RECHARGE. An
     * unmatched name throws IllegalArgumentException, and a null name throws NullPointerException.
     */
    public BUserBillType getType(){
        return BUserBillType.valueOf(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descr);
        dest.writeString(this.name);
    }

    protected BUserBillTypeBean(Parcel in) {
        this.descr = in.readString();
        this.name = in.readString();
    }

    public static final Creator<BUserBillTypeBean> CREATOR = new Creator<BUserBillTypeBean>() {
        @Override
        public BUserBillTypeBean createFromParcel(Parcel source) {
            return new BUserBillTypeBean(source);
        }

        @Override
        public BUserBillTypeBean[] newArray(int size) {
            return new BUserBillTypeBean[size];
        }
    };

    /**
     * Implements GestureActivity's picker method by returning descr, so the text shown is the
     * description rather than the enum name.
     */
    @Override
    public String getPickerViewText() {
        return getDescr();
    }
}
