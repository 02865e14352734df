/*
 * Holds one per-auction line (ids, name, number, end date, character name, a flag, a total, a
 * source and a picture path), used as the element type of BUserComePayDetailBean's auctionList. It
 * carries itself as a Parcelable. Its write order is auctionId, auctionName, auctionNo, endDate,
 * characterName, exitBan, totalAmount, from, picPath, and the Parcel constructor reads in that
 * same order. The parent's list code depends on this pair staying matched.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserComePayListDetailBean implements Parcelable {

    /***
     * * {
     "auctionId": "5b772b050221667967f8619d",
     "auctionName": "女装凉T",
     "auctionNo": "JP56140",
     "endDate": "2018-09-01",
     "characterName": "SQ913",
     "exitBan": 1,
     "totalAmount": 565,
     "from": "真丝",
     "picPath": "1534915299152.jpg"
     }
     */

    private String auctionId;
    private String auctionName;
    private String auctionNo;
    private String endDate;
    private String characterName;
    /**
     * Boxed and nullable. Unlike the beans that use a presence byte, it is written with
     * writeValue, whose type tag covers the null case.
     */
    private Integer exitBan;
    private Double totalAmount;
    private String from;
    private String picPath;

    /**
     * Public no-argument constructor for filling through setters; every field, boxed numbers
     * included, starts null.
     */
    public BUserComePayListDetailBean() {
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getExitBan() {
        return exitBan;
    }

    public String getFrom() {
        return from;
    }

    public String getPicPath() {
        return picPath;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExitBan(Integer exitBan) {
        this.exitBan = exitBan;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.auctionId);
        dest.writeString(this.auctionName);
        dest.writeString(this.auctionNo);
        dest.writeString(this.endDate);
        dest.writeString(this.characterName);
        // writeValue stores a type tag and then the value. So exitBan 1 is written as an Integer
        // tag followed by 1, and null as a null tag with nothing after it.
        dest.writeValue(this.exitBan);
        dest.writeValue(this.totalAmount);
        dest.writeString(this.from);
        dest.writeString(this.picPath);
    }

    /**
     * Called through CREATOR, including from the parent's createTypedArrayList for each list
     * element. It must read exactly as many items as writeToParcel wrote, or the next element in
     * the parent list would start in the middle of a record.
     */
    protected BUserComePayListDetailBean(Parcel in) {
        this.auctionId = in.readString();
        this.auctionName = in.readString();
        this.auctionNo = in.readString();
        this.endDate = in.readString();
        this.characterName = in.readString();
        // The casts must match the stored types: an Integer written by writeValue reads back as
        // Integer, so changing exitBan's type on one side only would throw ClassCastException.
        this.exitBan = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.from = in.readString();
        this.picPath = in.readString();
    }

    public static final Parcelable.Creator<BUserComePayListDetailBean> CREATOR = new Parcelable.Creator<BUserComePayListDetailBean>() {
        @Override
        public BUserComePayListDetailBean createFromParcel(Parcel source) {
            return new BUserComePayListDetailBean(source);
        }

        @Override
        public BUserComePayListDetailBean[] newArray(int size) {
            return new BUserComePayListDetailBean[size];
        }
    };
}
