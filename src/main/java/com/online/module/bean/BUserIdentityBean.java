/*
 * Carries a user's identity-verification result through Android Parcels: a certificate number, a
 * message, an Integer status and a name. writeToParcel and the protected constructor, reached
 * through CREATOR, both use the order certNo, msg, status, trueName.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户认证
 *
 */

public class BUserIdentityBean implements Parcelable {
    private String certNo;
    private String msg;
    /**
     * Boxed so that a missing status stays null rather than 0.
     */
    private Integer status;
    private String trueName;

    protected BUserIdentityBean(Parcel in) {
        certNo = in.readString();
        msg = in.readString();
        // status is preceded by a marker byte: 0 means null with no int after it, and any other
        // byte means an int follows; writeToParcel writes 1 there.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        trueName = in.readString();
    }

    public String getCertNo() {
        return certNo;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public static final Creator<BUserIdentityBean> CREATOR = new Creator<BUserIdentityBean>() {
        @Override
        public BUserIdentityBean createFromParcel(Parcel in) {
            return new BUserIdentityBean(in);
        }

        @Override
        public BUserIdentityBean[] newArray(int size) {
            return new BUserIdentityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(certNo);
        parcel.writeString(msg);
        // The null check avoids unboxing a null status, and it writes the marker byte the
        // constructor expects before the int.
        if (status == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(status);
        }
        parcel.writeString(trueName);
    }
}
