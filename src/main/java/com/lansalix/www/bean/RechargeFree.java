/*
 * Carries recharge payment details: an account and fee for Alipay and for WeChat, a union fee and
 * a remark. It moves them between Android components through Parcel. Most fees are Strings but
 * unionFee is a Double, so callers handle two representations.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeFree implements Parcelable {
    private String account;
    private String alipayFree;
    private String wexinAccount;
    private String weixinfee;
    /**
     * unionFee is a boxed Double and stays null until set.
     */
    private Double unionFee;
    private String remark;

    public RechargeFree() {
    }

    public String getAccount() {
        return account;
    }

    public String getAlipayFree() {
        return alipayFree;
    }

    public String getRemark() {
        return remark;
    }

    public Double getUnionFee() {
        return unionFee;
    }

    public String getWeixinfee() {
        return weixinfee;
    }

    public String getWexinAccount() {
        return wexinAccount;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAlipayFree(String alipayFree) {
        this.alipayFree = alipayFree;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUnionFee(Double unionFee) {
        this.unionFee = unionFee;
    }

    public void setWeixinfee(String weixinfee) {
        this.weixinfee = weixinfee;
    }

    public void setWexinAccount(String wexinAccount) {
        this.wexinAccount = wexinAccount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.alipayFree);
        dest.writeString(this.wexinAccount);
        dest.writeString(this.weixinfee);
        // unionFee goes through writeValue, which records its type and allows null, while the
        // Strings use writeString. The Parcel stores no field names, so the Parcel constructor
        // must read the six values in this exact order, from account to remark.
        dest.writeValue(this.unionFee);
        dest.writeString(this.remark);
    }

    protected RechargeFree(Parcel in) {
        this.account = in.readString();
        this.alipayFree = in.readString();
        this.wexinAccount = in.readString();
        this.weixinfee = in.readString();
        this.unionFee = (Double) in.readValue(Double.class.getClassLoader());
        this.remark = in.readString();
    }

    /**
     * CREATOR is the static field that Parcel looks up to rebuild instances. Parcelable requires
     * this exact name and the public static final modifiers.
     */
    public static final Parcelable.Creator<RechargeFree> CREATOR = new Parcelable.Creator<RechargeFree>() {
        @Override
        public RechargeFree createFromParcel(Parcel source) {
            return new RechargeFree(source);
        }

        @Override
        public RechargeFree[] newArray(int size) {
            return new RechargeFree[size];
        }
    };
}
