/*
 * Stores one record linking a user and an auction (id, number, name, picture URL) with an end
 * time, a quantity and a nested status bean, and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must walk the same order: id, forzenType,
 * quantity, then the remaining strings. That is not the order in which the fields are declared.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 *    竞拍名额冻结 结果
 */
public class BUserBiddingQuotaFrozenBean implements Parcelable
{



    private   String id;

    private   String endAt;

    private   String auctionId;

    private   String acutionNo;

    private   String acutionName;

    private   String acutionPicUrl;

    private   String userId;

    private   String characterName;


    /**
     * Nested Parcelable, written with writeParcelable and read back with BUserBillStatusBean's
     * class loader. A null here is written as a null marker and read back as null.
     */
    private BUserBillStatusBean forzenType;

    /**
     * Boxed so that an absent quantity stays null; the Parcel code preserves that with a presence
     * byte.
     */
    private  Double quantity;

    public String getAcutionName() {
        return acutionName;
    }

    public String getAcutionNo() {
        return acutionNo;
    }

    public String getAcutionPicUrl() {
        return acutionPicUrl;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getEndAt() {
        return endAt;
    }

    public BUserBillStatusBean getForzenType() {
        return forzenType;
    }

    public String getId() {
        return id;
    }

    public Double getQuantity() {
        return quantity;
    }

    public String getUserId() {
        return userId;
    }

    public void setAcutionName(String acutionName) {
        this.acutionName = acutionName;
    }

    public void setAcutionNo(String acutionNo) {
        this.acutionNo = acutionNo;
    }

    public void setAcutionPicUrl(String acutionPicUrl) {
        this.acutionPicUrl = acutionPicUrl;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setForzenType(BUserBillStatusBean forzenType) {
        this.forzenType = forzenType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.forzenType, flags);
        // Parcel has no nullable double, so a leading byte records presence: quantity 2.0 writes
        // byte 1 then 2.0, while quantity null writes only byte 0.
        if (this.quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.quantity);
        }
        dest.writeString(this.endAt);
        dest.writeString(this.auctionId);
        dest.writeString(this.acutionNo);
        dest.writeString(this.acutionName);
        dest.writeString(this.acutionPicUrl);
        dest.writeString(this.userId);
        dest.writeString(this.characterName);
    }


    /**
     * Reads in the same order writeToParcel wrote. Moving or adding a field on one side only would
     * shift every later read and put strings into the wrong fields.
     */
    protected BUserBiddingQuotaFrozenBean(Parcel in) {
        this.id = in.readString();
        this.forzenType = (BUserBillStatusBean) in.readParcelable(BUserBillStatusBean.class.getClassLoader());
        // Byte 0 restores null without reading a double, so the next readString still lines up
        // with endAt.
        if (in.readByte() == 0) {
            this.quantity = null;
        } else {
            this.quantity = in.readDouble();
        }
        this.endAt = in.readString();
        this.auctionId = in.readString();
        this.acutionNo = in.readString();
        this.acutionName = in.readString();
        this.acutionPicUrl = in.readString();
        this.userId = in.readString();
        this.characterName = in.readString();
    }

    public static final Creator<BUserBiddingQuotaFrozenBean> CREATOR = new Creator<BUserBiddingQuotaFrozenBean>() {
        @Override
        public BUserBiddingQuotaFrozenBean createFromParcel(Parcel source) {
            return new BUserBiddingQuotaFrozenBean(source);
        }

        @Override
        public BUserBiddingQuotaFrozenBean[] newArray(int size) {
            return new BUserBiddingQuotaFrozenBean[size];
        }
    };
}
