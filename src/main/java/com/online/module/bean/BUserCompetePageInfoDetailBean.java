/*
 * Holds one auction lot shown on a user's bidding page and carries it between Android components
 * through a Parcel. writeToParcel writes all seventeen fields in one fixed order. The Parcel
 * constructor (reached through CREATOR) and readFromParcel read them back in that same order, so
 * adding, removing or reordering a field means changing all three together. Strings use
 * writeString/readString and the boxed numbers and flag use writeValue/readValue; both pairs carry
 * null across, so any field may be null before and after a round trip.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BUserCompetePageInfoDetailBean implements Parcelable {

    private String id;        //拍品id
    private String auctionNo;        //商品编号
    private String auctionId;        //拍卖id
    private String endDate;        //成交截止时间
    private String from;            //归属，OFFSITE 接入拍卖,ONLINE 上线拍卖
    private Double totalAmount;        //开拍价格
    private String picPath;        //主图路径
    private String auctionName;        //商品名称
    private String characterName;        //商品性状
    private Integer bidNumber;        //出价次数
    /**
     * Because status is a boxed Integer, an unset value stays null and cannot be mistaken for the
     * code 0 listed above.
     */
    private Integer status;        //状态    0：暂无交易，1：出价中，2：本人领先，3：被领先，4：成功，5：流拍
    private Integer auctionType;        //拍卖类型 0: 明拍; 1: 暗拍; 2: 混拍
    private Boolean isAttention;        //用户是否已收藏
    private String videoUrl;
    private String ratingAgency;
    private String ratingNumber;
    private String descrCharacter;

    /**
     * Returns the boxed flag unchanged, so a caller that unboxes it into a boolean must first
     * handle null.
     */
    public Boolean getAttention() {
        return isAttention;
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

    public Integer getAuctionType() {
        return auctionType;
    }

    public Integer getBidNumber() {
        return bidNumber;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getDescrCharacter() {
        return descrCharacter;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getRatingAgency() {
        return ratingAgency;
    }

    public String getRatingNumber() {
        return ratingNumber;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAttention(Boolean attention) {
        isAttention = attention;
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

    public void setAuctionType(Integer auctionType) {
        this.auctionType = auctionType;
    }

    public void setBidNumber(Integer bidNumber) {
        this.bidNumber = bidNumber;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setDescrCharacter(String descrCharacter) {
        this.descrCharacter = descrCharacter;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setRatingAgency(String ratingAgency) {
        this.ratingAgency = ratingAgency;
    }

    public void setRatingNumber(String ratingNumber) {
        this.ratingNumber = ratingNumber;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public BUserCompetePageInfoDetailBean() {
    }

    /**
     * Returning 0 declares that the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted, since no field here is itself Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.auctionNo);
        dest.writeString(this.auctionId);
        dest.writeString(this.endDate);
        dest.writeString(this.from);
        // writeValue writes a type tag before the number, so a null totalAmount is recorded as
        // null and comes back as null from readValue; writeDouble would need a non-null value
        // here.
        dest.writeValue(this.totalAmount);
        dest.writeString(this.picPath);
        dest.writeString(this.auctionName);
        dest.writeString(this.characterName);
        dest.writeValue(this.bidNumber);
        dest.writeValue(this.status);
        dest.writeValue(this.auctionType);
        dest.writeValue(this.isAttention);
        dest.writeString(this.videoUrl);
        dest.writeString(this.ratingAgency);
        dest.writeString(this.ratingNumber);
        dest.writeString(this.descrCharacter);
    }

    /**
     * Overwrites the fields of an existing instance from the parcel's current position, reading in
     * exactly the constructor's order; a parcel not positioned at the start of this object's data
     * would shift every field.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.auctionNo = source.readString();
        this.auctionId = source.readString();
        this.endDate = source.readString();
        this.from = source.readString();
        // readValue returns Object, so each boxed field is cast back to the type that writeValue
        // recorded for it.
        this.totalAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.picPath = source.readString();
        this.auctionName = source.readString();
        this.characterName = source.readString();
        this.bidNumber = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.auctionType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isAttention = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.videoUrl = source.readString();
        this.ratingAgency = source.readString();
        this.ratingNumber = source.readString();
        this.descrCharacter = source.readString();
    }

    /**
     * Used only by CREATOR; it rebuilds a fresh instance in the same order that writeToParcel
     * wrote it.
     */
    protected BUserCompetePageInfoDetailBean(Parcel in) {
        this.id = in.readString();
        this.auctionNo = in.readString();
        this.auctionId = in.readString();
        this.endDate = in.readString();
        this.from = in.readString();
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.picPath = in.readString();
        this.auctionName = in.readString();
        this.characterName = in.readString();
        this.bidNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.auctionType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAttention = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.videoUrl = in.readString();
        this.ratingAgency = in.readString();
        this.ratingNumber = in.readString();
        this.descrCharacter = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so
     * the field must keep that name.
     */
    public static final Parcelable.Creator<BUserCompetePageInfoDetailBean> CREATOR = new Parcelable.Creator<BUserCompetePageInfoDetailBean>() {
        @Override
        public BUserCompetePageInfoDetailBean createFromParcel(Parcel source) {
            return new BUserCompetePageInfoDetailBean(source);
        }

        @Override
        public BUserCompetePageInfoDetailBean[] newArray(int size) {
            return new BUserCompetePageInfoDetailBean[size];
        }
    };
}
