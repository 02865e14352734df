/*
 * Gathers the inputs for a payment request, seven String settings plus a PayAndExpressBean, and
 * carries them between Android components as a Parcelable. writeToParcel writes the seven Strings
 * in declaration order and then the nested bean. The protected constructor, reached through
 * CREATOR, reads them back in exactly that order, so both must change together.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lansalix.www.bean.PayAndExpressBean;

public class UserPayParamsBean implements Parcelable {
    private String subSummary;
    private String payUse;
    private String payType;
    private String payMethod;
    private String msgType;
    private String busType;
    /**
     * payPassword is handled like the other Strings, so it is written into every Parcel this
     * object goes through.
     */
    private String payPassword;

    /**
     * payAndExpressBean is the only non-String field and is parceled as a nested Parcelable.
     * PayAndExpressBean must therefore implement Parcelable for the writeParcelable call to
     * compile.
     */
    private PayAndExpressBean payAndExpressBean;

    public String getBusType() {
        return busType;
    }

    public String getMsgType() {
        return msgType;
    }

    public PayAndExpressBean getPayAndExpressBean() {
        return payAndExpressBean;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayUse() {
        return payUse;
    }

    public String getSubSummary() {
        return subSummary;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPayAndExpressBean(PayAndExpressBean payAndExpressBean) {
        this.payAndExpressBean = payAndExpressBean;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayUse(String payUse) {
        this.payUse = payUse;
    }

    public void setSubSummary(String subSummary) {
        this.subSummary = subSummary;
    }

    public UserPayParamsBean() {
    }
    public static final Creator<UserPayParamsBean> CREATOR = new Creator<UserPayParamsBean>() {
        @Override
        public UserPayParamsBean createFromParcel(Parcel source) {
            return new UserPayParamsBean(source);
        }

        @Override
        public UserPayParamsBean[] newArray(int size) {
            return new UserPayParamsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subSummary);
        dest.writeString(this.payUse);
        dest.writeString(this.payType);
        dest.writeString(this.payMethod);
        dest.writeString(this.msgType);
        dest.writeString(this.busType);
        // writeString accepts null and readString returns null for it, so unset String fields
        // round-trip as null.
        dest.writeString(this.payPassword);
        // Passing flags on gives the nested bean the same write flags. writeParcelable also
        // records the class name, so a null bean is written as null and read back as null.
        dest.writeParcelable(this.payAndExpressBean, flags);
    }

    protected UserPayParamsBean(Parcel in) {
        this.subSummary = in.readString();
        this.payUse = in.readString();
        this.payType = in.readString();
        this.payMethod = in.readString();
        this.msgType = in.readString();
        this.busType = in.readString();
        this.payPassword = in.readString();
        // The PayAndExpressBean class loader is passed so that readParcelable can find and
        // instantiate that class from the stored name.
        this.payAndExpressBean = in.readParcelable(PayAndExpressBean.class.getClassLoader());
    }
}
