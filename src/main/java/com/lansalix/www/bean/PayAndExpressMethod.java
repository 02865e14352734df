/*
 * Parcelable grouping of the choices for one payment: delivery address, pay method, express option
 * and fees, each of which is itself Parcelable. writeToParcel and the Parcel constructor handle
 * these four in the same fixed order, and CREATOR rebuilds instances. Beyond that, there are only
 * plain getters and setters.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayAndExpressMethod implements Parcelable {
    /**
     * 地址
     */
    private Address address;
    /**
     * 支付方式
     */
    private PayMethod payMethod;
    private Express express;
    private PayExpressFees fees;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position is the format: the constructor reads address, payMethod, express and fees in
        // exactly this order, so any change here must be mirrored there.
        dest.writeParcelable(this.address, flags);
        dest.writeParcelable(this.payMethod, flags);
        dest.writeParcelable(this.express, flags);
        dest.writeParcelable(this.fees, flags);
    }

    /**
     * Leaves all four parts null until they are set.
     */
    public PayAndExpressMethod() {
    }

    protected PayAndExpressMethod(Parcel in) {
        // Each nested object is read with its own class's loader, and a null written by
        // writeParcelable comes back as null.
        this.address = in.readParcelable(Address.class.getClassLoader());
        this.payMethod = in.readParcelable(PayMethod.class.getClassLoader());
        this.express = in.readParcelable(Express.class.getClassLoader());
        this.fees = in.readParcelable(PayExpressFees.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayAndExpressMethod> CREATOR = new Parcelable.Creator<PayAndExpressMethod>() {
        @Override
        public PayAndExpressMethod createFromParcel(Parcel source) {
            return new PayAndExpressMethod(source);
        }

        @Override
        public PayAndExpressMethod[] newArray(int size) {
            return new PayAndExpressMethod[size];
        }
    };

    public Address getAddress() {
        return address;
    }

    public Express getExpress() {
        return express;
    }

    public PayExpressFees getFees() {
        return fees;
    }

    public PayMethod getPayMethod() {
        return payMethod;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setExpress(Express express) {
        this.express = express;
    }

    public void setFees(PayExpressFees fees) {
        this.fees = fees;
    }

    public void setPayMethod(PayMethod payMethod) {
        this.payMethod = payMethod;
    }
}
