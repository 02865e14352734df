/*
 * Splits bank entries into two lists, internal and abroad, and passes both through a Parcel,
 * handing each element to BUserTransferBank's own parceling through its CREATOR.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BUserTransferBankInfoBean implements Parcelable {
    private List<BUserTransferBank> internal;
    private List<BUserTransferBank> abroad;

    public List<BUserTransferBank> getAbroad() {
        return abroad;
    }

    public List<BUserTransferBank> getInternal() {
        return internal;
    }

    public void setAbroad(List<BUserTransferBank> abroad) {
        this.abroad = abroad;
    }

    public void setInternal(List<BUserTransferBank> internal) {
        this.internal = internal;
    }

    /**
     * Leaves both lists null until the setters are called.
     */
    public BUserTransferBankInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // internal is written before abroad, and the Parcel constructor reads them back in that
        // same order. A null list is written as a -1 length marker, and createTypedArrayList turns
        // that marker back into null rather than an empty list.
        dest.writeTypedList(this.internal);
        dest.writeTypedList(this.abroad);
    }

    protected BUserTransferBankInfoBean(Parcel in) {
        this.internal = in.createTypedArrayList(BUserTransferBank.CREATOR);
        this.abroad = in.createTypedArrayList(BUserTransferBank.CREATOR);
    }

    public static final Parcelable.Creator<BUserTransferBankInfoBean> CREATOR = new Parcelable.Creator<BUserTransferBankInfoBean>() {
        @Override
        public BUserTransferBankInfoBean createFromParcel(Parcel source) {
            return new BUserTransferBankInfoBean(source);
        }

        @Override
        public BUserTransferBankInfoBean[] newArray(int size) {
            return new BUserTransferBankInfoBean[size];
        }
    };
}
