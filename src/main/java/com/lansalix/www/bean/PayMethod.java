/*
 * Describes one selectable payment option, with an integer type, a display name and a checked
 * flag, and can be passed between Android components through Parcel. The two-argument constructor
 * leaves isChecked false, so selection is applied afterwards with setChecked.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayMethod implements Parcelable {

    private int payType;
    private String payName;
    private boolean isChecked;

    public PayMethod(int payType, String payName) {
        this.payType = payType;
        this.payName = payName;
    }

    public String getPayName() {
        return payName;
    }

    public int getPayType() {
        return payType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.payType);
        dest.writeString(this.payName);
        // The boolean is stored as one byte, 1 or 0, and the Parcel constructor restores it with
        // != 0. The int, string, byte order here must match the reads there.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * The no-argument constructor leaves payType at 0 and payName null.
     */
    public PayMethod() {
    }

    protected PayMethod(Parcel in) {
        this.payType = in.readInt();
        this.payName = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PayMethod> CREATOR = new Parcelable.Creator<PayMethod>() {
        @Override
        public PayMethod createFromParcel(Parcel source) {
            return new PayMethod(source);
        }

        @Override
        public PayMethod[] newArray(int size) {
            return new PayMethod[size];
        }
    };
}
