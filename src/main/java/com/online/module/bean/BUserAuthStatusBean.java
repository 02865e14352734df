/*
 * Holds a member's certification result (an auth status string, an id number, a message, a numeric
 * status and a true name) and carries it across Android Parcels. writeToParcel and the protected
 * Parcel constructor handle the five fields in the same order, with CREATOR calling the
 * constructor.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员认证
 */
public class BUserAuthStatusBean implements Parcelable {
    /**
     * 认证状态
     */
    private String  authStatus;
    /**
     * 身份证号码
     */
    private String  certNo;
    /**
     * 信息
     */
    private String msg;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 真实名称
     */
    private String trueName;

    public String getAuthStatus() {
        return authStatus;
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

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authStatus);
        dest.writeString(this.certNo);
        dest.writeString(this.msg);
        // status is a nullable Integer, so a flag byte goes first. A status of 2 is written as 1
        // then 2, and null is written as a single 0 with no int after it.
        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status);
        }
        dest.writeString(this.trueName);
    }

    protected BUserAuthStatusBean(Parcel in) {
        this.authStatus = in.readString();
        this.certNo = in.readString();
        this.msg = in.readString();
        // The flag must be read before the int; without it, a null status would make this read
        // consume trueName's data instead.
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
        }
        this.trueName = in.readString();
    }

    /**
     * Static hook the platform uses to rebuild instances; it only delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BUserAuthStatusBean> CREATOR = new Parcelable.Creator<BUserAuthStatusBean>() {
        @Override
        public BUserAuthStatusBean createFromParcel(Parcel source) {
            return new BUserAuthStatusBean(source);
        }

        @Override
        public BUserAuthStatusBean[] newArray(int size) {
            return new BUserAuthStatusBean[size];
        }
    };
}
