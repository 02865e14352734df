/*
 * Holds detail data for an auction item in a trade collection and parcels it: id, auction number,
 * merchant, name, price, status codes, reminder status, character texts, images, video and rating
 * fields. The parcel order set in writeToParcel differs from the field declaration order: picPath,
 * images and popularity come right after characterName, and descrCharacter is last. Both the
 * Parcel constructor and readFromParcel follow that parcel order. Nineteen values are written and
 * read, so all three methods must be edited together.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.online.module.bean.base.BaseImagesBean;

import java.util.List;

public class BTradeCollectionDetailBean implements Parcelable {

    private String id;
    private String auctionNo;
    private String moment;
    private String merchantName;
    private String name;
    private String price;
    /**
     * status, bidStatus and remindStatus are boxed integers whose values this class does not
     * interpret; they are parceled with writeValue, so a null passes through unchanged.
     */
    private Integer status;
    private Integer bidStatus;
    private String auctionType;
    private Integer remindStatus;
    private String characterName;
    private String descrCharacter;
    private String characterDesc;

    /**
     * Where a field is declared has no effect on the parcel; only the order inside writeToParcel
     * and the two readers counts.
     */
    private Integer popularity;
    private String videoUrl;
    private String picPath;
    private String ratingNumber;
    private String ratingAgency;
    private List<BaseImagesBean> images;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public Integer getBidStatus() {
        return bidStatus;
    }

    public String getCharacterDesc() {
        return characterDesc;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getDescrCharacter() {
        return descrCharacter;
    }

    public String getId() {
        return id;
    }

    public List<BaseImagesBean> getImages() {
        return images;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMoment() {
        return moment;
    }

    public String getName() {
        return name;
    }

    public String getPicPath() {
        return picPath;
    }

    public Integer getPopularity() {
        return popularity;
    }

    public String getPrice() {
        return price;
    }

    public String getRatingAgency() {
        return ratingAgency;
    }

    public String getRatingNumber() {
        return ratingNumber;
    }

    public Integer getRemindStatus() {
        return remindStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Overwrites all nineteen fields of this instance from the parcel, in the order writeToParcel
     * wrote them, so an existing object is reused instead of a new one being allocated through
     * CREATOR. The parcel's read position must be at the start of this bean's data. Otherwise
     * every following value shifts, values land in the wrong fields, or an Integer cast fails.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.auctionNo = source.readString();
        this.moment = source.readString();
        this.merchantName = source.readString();
        this.name = source.readString();
        this.price = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.bidStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.auctionType = source.readString();
        this.remindStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.characterName = source.readString();
        // picPath is read right after characterName to match the write side, even though it is
        // declared near the end of the fields.
        this.picPath = source.readString();
        this.images = source.createTypedArrayList(BaseImagesBean.CREATOR);
        this.popularity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.videoUrl = source.readString();
        this.ratingNumber = source.readString();
        this.ratingAgency = source.readString();
        this.characterDesc = source.readString();
        // descrCharacter is last in the parcel; a new field appended at the end of all three
        // methods leaves the existing order intact.
        this.descrCharacter = source.readString();
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setBidStatus(Integer bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void setCharacterDesc(String characterDesc) {
        this.characterDesc = characterDesc;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setDescrCharacter(String descrCharacter) {
        this.descrCharacter = descrCharacter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<BaseImagesBean> images) {
        this.images = images;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMoment(String moment) {
        this.moment = moment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRatingAgency(String ratingAgency) {
        this.ratingAgency = ratingAgency;
    }

    public void setRatingNumber(String ratingNumber) {
        this.ratingNumber = ratingNumber;
    }

    public void setRemindStatus(Integer remindStatus) {
        this.remindStatus = remindStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public BTradeCollectionDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is: id, auctionNo, moment, merchantName, name, price, status, bidStatus,
     * auctionType, remindStatus, characterName, picPath, images, popularity, videoUrl,
     * ratingNumber, ratingAgency, characterDesc, descrCharacter.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.auctionNo);
        dest.writeString(this.moment);
        dest.writeString(this.merchantName);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeValue(this.status);
        dest.writeValue(this.bidStatus);
        dest.writeString(this.auctionType);
        dest.writeValue(this.remindStatus);
        dest.writeString(this.characterName);
        dest.writeString(this.picPath);
        // The list is written without element class names, so readers rebuild it with
        // BaseImagesBean.CREATOR. A null list is recorded as such and reads back as null, not as
        // an empty list.
        dest.writeTypedList(this.images);
        dest.writeValue(this.popularity);
        dest.writeString(this.videoUrl);
        dest.writeString(this.ratingNumber);
        dest.writeString(this.ratingAgency);
        dest.writeString(this.characterDesc);
        dest.writeString(this.descrCharacter);
    }

    /**
     * Uses the same read sequence as readFromParcel; this is the path CREATOR takes when the
     * framework unparcels a new instance.
     */
    protected BTradeCollectionDetailBean(Parcel in) {
        this.id = in.readString();
        this.auctionNo = in.readString();
        this.moment = in.readString();
        this.merchantName = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bidStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.auctionType = in.readString();
        this.remindStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.characterName = in.readString();
        this.picPath = in.readString();
        this.images = in.createTypedArrayList(BaseImagesBean.CREATOR);
        this.popularity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoUrl = in.readString();
        this.ratingNumber = in.readString();
        this.ratingAgency = in.readString();
        this.characterDesc = in.readString();
        this.descrCharacter = in.readString();
    }

    public static final Parcelable.Creator<BTradeCollectionDetailBean> CREATOR = new Parcelable.Creator<BTradeCollectionDetailBean>() {
        @Override
        public BTradeCollectionDetailBean createFromParcel(Parcel source) {
            return new BTradeCollectionDetailBean(source);
        }

        @Override
        public BTradeCollectionDetailBean[] newArray(int size) {
            return new BTradeCollectionDetailBean[size];
        }
    };
}
