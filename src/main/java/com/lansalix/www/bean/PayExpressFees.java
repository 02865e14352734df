/*
 * Carries four express-delivery fee amounts as boxed Doubles and lets them move between Android
 * components through Parcel. The Parcel holds no field names, so writeToParcel and the Parcel
 * constructor must use the same order: logisticsFee, keepPrice, keepAmount, chargeFee. CREATOR is
 * the entry point the platform uses to rebuild instances.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayExpressFees implements Parcelable {

    private Double chargeFee;
    /**
     * keepAmount and keepPrice start at 0d, while chargeFee and logisticsFee start as null. On a
     * freshly built instance, only these two can be unboxed without a NullPointerException.
     */
    private Double keepAmount=0d;
    private Double keepPrice=0d;
    private Double logisticsFee;

    public PayExpressFees() {
    }

    public Double getChargeFee() {
        return chargeFee;
    }

    public Double getKeepAmount() {
        return keepAmount;
    }

    public Double getKeepPrice() {
        return keepPrice;
    }

    public Double getLogisticsFee() {
        return logisticsFee;
    }

    public void setChargeFee(Double chargeFee) {
        this.chargeFee = chargeFee;
    }

    public void setKeepAmount(Double keepAmount) {
        this.keepAmount = keepAmount;
    }

    public void setKeepPrice(Double keepPrice) {
        this.keepPrice = keepPrice;
    }

    public void setLogisticsFee(Double logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field is written as null and read
        // back as null instead of failing.
        dest.writeValue(this.logisticsFee);
        dest.writeValue(this.keepPrice);
        dest.writeValue(this.keepAmount);
        dest.writeValue(this.chargeFee);
    }

    protected PayExpressFees(Parcel in) {
        this.logisticsFee = (Double) in.readValue(Double.class.getClassLoader());
        this.keepPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.keepAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.chargeFee = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayExpressFees> CREATOR = new Parcelable.Creator<PayExpressFees>() {
        @Override
        public PayExpressFees createFromParcel(Parcel source) {
            return new PayExpressFees(source);
        }

        @Override
        public PayExpressFees[] newArray(int size) {
            return new PayExpressFees[size];
        }
    };
}
