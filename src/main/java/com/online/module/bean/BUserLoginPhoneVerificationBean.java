/*
 * Carries a verifyNo string and a captcha string and parcels them in that order. The Parcel
 * constructor, reached through CREATOR, reads them back in the same order, and a null in either
 * field comes back as null.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserLoginPhoneVerificationBean implements Parcelable {

    private String verifyNo;
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }

    public String getVerifyNo() {
        return verifyNo;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setVerifyNo(String verifyNo) {
        this.verifyNo = verifyNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are strings, so reading them in the wrong order would not fail; the two
        // values would simply be swapped.
        dest.writeString(this.verifyNo);
        dest.writeString(this.captcha);
    }

    /**
     * Both fields stay null until set.
     */
    public BUserLoginPhoneVerificationBean() {
    }

    protected BUserLoginPhoneVerificationBean(Parcel in) {
        this.verifyNo = in.readString();
        this.captcha = in.readString();
    }

    public static final Creator<BUserLoginPhoneVerificationBean> CREATOR = new Creator<BUserLoginPhoneVerificationBean>() {
        @Override
        public BUserLoginPhoneVerificationBean createFromParcel(Parcel source) {
            return new BUserLoginPhoneVerificationBean(source);
        }

        @Override
        public BUserLoginPhoneVerificationBean[] newArray(int size) {
            return new BUserLoginPhoneVerificationBean[size];
        }
    };
}
