/*
 * Holds a user's account and quota figures plus a freeze flag, and moves them through an Android
 * Parcel. Every field is nullable, so writeToParcel puts a one-byte marker before each value, and
 * the protected constructor, reached through CREATOR, reads those markers back in the same order.
 * That order differs from the declaration order: it starts with bplusFreezeQuota, puts freeze
 * second and ends with bplusQuote.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户额度信息实体类
 *
 */

public class BUserFundBean implements Parcelable{

    private Double account;
    private Double bplusFreezeQuota;
    private Boolean freeze;
    private Double quota;
    private Double freezeQuota;
    private Double donateQuota;
    private Double bplusQuote;

    /**
     * For each Double, a marker byte of 0 means null with nothing after it; any other byte means
     * an eight-byte double follows.
     */
    protected BUserFundBean(Parcel in) {
        if (in.readByte() == 0) {
            bplusFreezeQuota = null;
        } else {
            bplusFreezeQuota = in.readDouble();
        }
        byte tmpFreeze = in.readByte();
        // freeze uses one three-state byte: 0 becomes null, 1 becomes true, and 2, which
        // writeToParcel writes for false, becomes false because only 1 compares equal.
        freeze = tmpFreeze == 0 ? null : tmpFreeze == 1;
        if (in.readByte() == 0) {
            quota = null;
        } else {
            quota = in.readDouble();
        }
        if (in.readByte() == 0) {
            freezeQuota = null;
        } else {
            freezeQuota = in.readDouble();
        }
        if (in.readByte() == 0) {
            donateQuota = null;
        } else {
            donateQuota = in.readDouble();
        }
        if (in.readByte() == 0) {
            // account is declared first but is read sixth, matching where writeToParcel writes it.
            account = null;
        } else {
            account = in.readDouble();
        }
        if (in.readByte() == 0) {
            bplusQuote = null;
        } else {
            bplusQuote = in.readDouble();
        }
    }

    public Double getAccount() {
        return account;
    }

    public Double getBplusFreezeQuota() {
        return bplusFreezeQuota;
    }

    public Double getBplusQuote() {
        return bplusQuote;
    }

    public Double getDonateQuota() {
        return donateQuota;
    }

    public Boolean getFreeze() {
        return freeze;
    }

    public Double getFreezeQuota() {
        return freezeQuota;
    }

    public Double getQuota() {
        return quota;
    }

    public void setAccount(Double account) {
        this.account = account;
    }

    public void setBplusFreezeQuota(Double bplusFreezeQuota) {
        this.bplusFreezeQuota = bplusFreezeQuota;
    }

    public void setBplusQuote(Double bplusQuote) {
        this.bplusQuote = bplusQuote;
    }

    public void setDonateQuota(Double donateQuota) {
        this.donateQuota = donateQuota;
    }

    public void setFreeze(Boolean freeze) {
        this.freeze = freeze;
    }

    public void setFreezeQuota(Double freezeQuota) {
        this.freezeQuota = freezeQuota;
    }

    public void setQuota(Double quota) {
        this.quota = quota;
    }

    public static final Creator<BUserFundBean> CREATOR = new Creator<BUserFundBean>() {
        @Override
        public BUserFundBean createFromParcel(Parcel in) {
            return new BUserFundBean(in);
        }

        @Override
        public BUserFundBean[] newArray(int size) {
            return new BUserFundBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each Double is written either as a lone 0 byte for null, or as a 1 byte followed by the
        // double. For example, a quota of 5.0 becomes 1 then 5.0, and a null quota becomes just 0.
        if (bplusFreezeQuota == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(bplusFreezeQuota);
        }
        // The nested ternary maps null to 0, true to 1 and false to 2.
        parcel.writeByte((byte) (freeze == null ? 0 : freeze ? 1 : 2));
        if (quota == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(quota);
        }
        if (freezeQuota == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(freezeQuota);
        }
        if (donateQuota == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(donateQuota);
        }
        if (account == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(account);
        }
        if (bplusQuote == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(bplusQuote);
        }
    }
}
