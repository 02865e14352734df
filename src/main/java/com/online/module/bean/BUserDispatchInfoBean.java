/*
 * Carries the data behind a dispatch screen: two optional fees, an address, a list of logistics
 * options, a default logistics id and the pay types. Everything passes through an Android Parcel
 * in one fixed order: logisticsFee, chargeFee, address, logistics list, default id, then the
 * pay-type map. The Parcel constructor must read fields in the same sequence that writeToParcel
 * writes them. The nullable numbers each use a presence byte followed by an optional value.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class BUserDispatchInfoBean implements Parcelable {


    private Double logisticsFee;//系统默认物流费

    private Double chargeFee;//理赔系数
    private BUserDispatchAddressBean userAddress;

    private List<BUserDispatchLogisticTypeBean> logisticType;
    private Integer defaultLogisticTypeId;//默认物流

    /**
     * A LinkedHashMap keeps entries in insertion order; since writeMap and readMap walk entries in
     * order, that order survives parcelling.
     */
    private LinkedHashMap<String, String> payTypes;

    public Double getChargeFee() {
        return chargeFee;
    }

    public Integer getDefaultLogisticTypeId() {
        return defaultLogisticTypeId;
    }

    public List<BUserDispatchLogisticTypeBean> getLogisticType() {
        return logisticType;
    }

    public Double getLogisticsFee() {
        return logisticsFee;
    }

    /**
     * The declared return type is HashMap, but it is the same LinkedHashMap instance, so iteration
     * order is unchanged.
     */
    public HashMap<String, String> getPayTypes() {
        return payTypes;
    }

    public BUserDispatchAddressBean getUserAddress() {
        return userAddress;
    }

    public void setChargeFee(Double chargeFee) {
        this.chargeFee = chargeFee;
    }

    public void setDefaultLogisticTypeId(Integer defaultLogisticTypeId) {
        this.defaultLogisticTypeId = defaultLogisticTypeId;
    }

    public void setLogisticType(List<BUserDispatchLogisticTypeBean> logisticType) {
        this.logisticType = logisticType;
    }

    public void setLogisticsFee(Double logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setPayTypes(LinkedHashMap<String, String> payTypes) {
        this.payTypes = payTypes;
    }

    public void setUserAddress(BUserDispatchAddressBean userAddress) {
        this.userAddress = userAddress;
    }

    /**
     * Reached through CREATOR, this reads the fields in the same sequence that writeToParcel wrote
     * them.
     */
    protected BUserDispatchInfoBean(Parcel in) {
        if (in.readByte() == 0) {
            logisticsFee = null;
        } else {
            logisticsFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            chargeFee = null;
        } else {
            chargeFee = in.readDouble();
        }
        userAddress = in.readParcelable(BUserDispatchAddressBean.class.getClassLoader());
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        logisticType = in.createTypedArrayList(BUserDispatchLogisticTypeBean.CREATOR);
        // A 0 byte means no id was written; otherwise one int follows.
        if (in.readByte() == 0) {
            defaultLogisticTypeId = null;
        } else {
            defaultLogisticTypeId = in.readInt();
        }
        // readMap fills an existing map, so it has to be created first
        payTypes = new LinkedHashMap<>();
        // A null payTypes is written as a negative count, which adds nothing here, so it comes
        // back as an empty map rather than null.
        in.readMap(payTypes, LinkedHashMap.class.getClassLoader());
    }

    public static final Creator<BUserDispatchInfoBean> CREATOR = new Creator<BUserDispatchInfoBean>() {
        @Override
        public BUserDispatchInfoBean createFromParcel(Parcel in) {
            return new BUserDispatchInfoBean(in);
        }

        @Override
        public BUserDispatchInfoBean[] newArray(int size) {
            return new BUserDispatchInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed on to the nested address; the list and the map are written without it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (logisticsFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(logisticsFee);
        }
        if (chargeFee == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(chargeFee);
        }
        dest.writeParcelable(userAddress, flags);
        dest.writeTypedList(logisticType);
        if (defaultLogisticTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(defaultLogisticTypeId);
        }
        // Each key and value is written with a type tag, and readMap in the constructor relies on
        // those tags.
        dest.writeMap(payTypes);
    }
}
