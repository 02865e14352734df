/*
 * Pairs a default logistics fee with a nested address and carries both through a Parcel. The fee
 * goes first as a presence byte plus an optional double, then the address as a nested Parcelable,
 * and reading follows that same order.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserDispatchAddressInfoBean implements Parcelable {

    private Double logisticsFee;//系统默认物流费


    private BUserDispatchAddressBean userAddress;


    public Double getLogisticsFee() {
        return logisticsFee;
    }

    public BUserDispatchAddressBean getUserAddress() {
        return userAddress;
    }

    public void setLogisticsFee(Double logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setUserAddress(BUserDispatchAddressBean userAddress) {
        this.userAddress = userAddress;
    }

    protected BUserDispatchAddressInfoBean(Parcel in) {
        // A 0 byte means no fee was written, so no double is read and the fee stays null.
        if (in.readByte() == 0) {
            logisticsFee = null;
        } else {
            logisticsFee = in.readDouble();
        }
        // The address's own class loader is passed so its CREATOR can be found; a null address
        // written by writeParcelable comes back as null.
        userAddress = in.readParcelable(BUserDispatchAddressBean.class.getClassLoader());
    }

    public static final Creator<BUserDispatchAddressInfoBean> CREATOR = new Creator<BUserDispatchAddressInfoBean>() {
        @Override
        public BUserDispatchAddressInfoBean createFromParcel(Parcel in) {
            return new BUserDispatchAddressInfoBean(in);
        }

        @Override
        public BUserDispatchAddressInfoBean[] newArray(int size) {
            return new BUserDispatchAddressInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (logisticsFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(logisticsFee);
        }
        // flags is passed on unchanged to the nested address.
        dest.writeParcelable(userAddress, flags);
    }
}
