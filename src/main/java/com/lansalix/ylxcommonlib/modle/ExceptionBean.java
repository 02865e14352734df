/*
 * Carries an int code and a failure message and flattens them into a Parcel; the Parcel
 * constructor reads the int and then the string, matching the write order in writeToParcel.
 */
package com.lansalix.ylxcommonlib.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class ExceptionBean implements Parcelable {


    private int code;
    private String failMsg;

    public int getCode() {
        return code;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt stores a primitive, so an unset code arrives as 0; writeString keeps a null
        // message as null.
        dest.writeInt(this.code);
        dest.writeString(this.failMsg);
    }

    public ExceptionBean() {
    }

    protected ExceptionBean(Parcel in) {
        this.code = in.readInt();
        this.failMsg = in.readString();
    }

    public static final Parcelable.Creator<ExceptionBean> CREATOR = new Parcelable.Creator<ExceptionBean>() {
        @Override
        public ExceptionBean createFromParcel(Parcel source) {
            return new ExceptionBean(source);
        }

        @Override
        public ExceptionBean[] newArray(int size) {
            return new ExceptionBean[size];
        }
    };
}
