/*
 * Wraps the single string isForbid and makes it Parcelable by writing and reading that one string,
 * which may be null.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GMallCreateOrderProductBean implements Parcelable {
    /**
     * Stored as a String, not a Boolean, so any text that is set, including null, is carried as
     * is; no flag parsing happens here.
     */
    private String isForbid;

    public GMallCreateOrderProductBean() {}

    public String getIsForbid() {
        return isForbid;
    }

    public void setIsForbid(String isForbid) {
        this.isForbid = isForbid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isForbid);
    }

    protected GMallCreateOrderProductBean(Parcel in) {
        this.isForbid = in.readString();
    }

    public static final Creator<GMallCreateOrderProductBean> CREATOR = new Creator<GMallCreateOrderProductBean>() {
        @Override
        public GMallCreateOrderProductBean createFromParcel(Parcel source) {
            return new GMallCreateOrderProductBean(source);
        }

        @Override
        public GMallCreateOrderProductBean[] newArray(int size) {
            return new GMallCreateOrderProductBean[size];
        }
    };
}
