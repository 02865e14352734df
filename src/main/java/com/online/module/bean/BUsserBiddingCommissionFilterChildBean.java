/*
 * Parcelable filter option holding a display name, a value and a checked flag. It is written to
 * and rebuilt from a Parcel field by field in the same order, and the CREATOR below is what
 * Android uses to rebuild it, including inside the parent filter bean's typed list.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUsserBiddingCommissionFilterChildBean implements Parcelable {
    private String name;
    private String value;
    private Boolean checked;

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
        // The checked flag goes through writeValue rather than a boolean write, which records a
        // type tag so a null Boolean survives the round trip; the constructor reads it with
        // readValue and casts it back.
        dest.writeValue(this.checked);
    }

    public BUsserBiddingCommissionFilterChildBean() {
    }

    protected BUsserBiddingCommissionFilterChildBean(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
        this.checked = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BUsserBiddingCommissionFilterChildBean> CREATOR = new Parcelable.Creator<BUsserBiddingCommissionFilterChildBean>() {
        @Override
        public BUsserBiddingCommissionFilterChildBean createFromParcel(Parcel source) {
            return new BUsserBiddingCommissionFilterChildBean(source);
        }

        @Override
        public BUsserBiddingCommissionFilterChildBean[] newArray(int size) {
            return new BUsserBiddingCommissionFilterChildBean[size];
        }
    };
}
