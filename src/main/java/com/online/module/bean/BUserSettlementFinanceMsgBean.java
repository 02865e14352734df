/*
 * Pairs a description string with a Double amount for one finance entry and parcels both. The
 * public no-arg constructor lets callers build an empty instance and fill it through setters,
 * while the protected one rebuilds an instance from a Parcel through CREATOR.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 财务收放款信息
 *
 * */
public class BUserSettlementFinanceMsgBean implements Parcelable {

    //说明
    private String checkoutTypeDescr;
    //费用
    private Double amount;

    public Double getAmount() {
        return amount;
    }

    public String getCheckoutTypeDescr() {
        return checkoutTypeDescr;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCheckoutTypeDescr(String checkoutTypeDescr) {
        this.checkoutTypeDescr = checkoutTypeDescr;
    }

    public BUserSettlementFinanceMsgBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.checkoutTypeDescr);
        // writeValue tags the value with its type, so a null amount is kept and the matching
        // readValue returns null rather than 0.
        dest.writeValue(this.amount);
    }

    protected BUserSettlementFinanceMsgBean(Parcel in) {
        this.checkoutTypeDescr = in.readString();
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<BUserSettlementFinanceMsgBean> CREATOR = new Parcelable.Creator<BUserSettlementFinanceMsgBean>() {
        @Override
        public BUserSettlementFinanceMsgBean createFromParcel(Parcel source) {
            return new BUserSettlementFinanceMsgBean(source);
        }

        @Override
        public BUserSettlementFinanceMsgBean[] newArray(int size) {
            return new BUserSettlementFinanceMsgBean[size];
        }
    };
}
