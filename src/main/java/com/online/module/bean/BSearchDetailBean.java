/*
 * Carries one search result's detail data as a Parcelable so it can be passed in an Intent or
 * Bundle: identifiers, title, start and end time strings, popularity, price, description images,
 * service fee, video link, rating fields and character texts. Serialization is positional.
 * writeToParcel fixes a sequence of seventeen values, and both the Parcel constructor and
 * readFromParcel read that same sequence. A new field has to be added at the same position in all
 * three methods; the nested images are parceled through BaseImagesBean.CREATOR.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.online.module.bean.base.BaseImagesBean;

import java.util.List;

public class BSearchDetailBean implements Parcelable {

    private String id;
    private String auctionNo;
    private String title;
    private String startAt;
    private String endAt;
    /**
     * The numeric fields are boxed (Integer, Double) and go through writeValue and readValue, so
     * an absent value stays null. Getters can therefore return null, and callers must check before
     * unboxing.
     */
    private Integer popularity;
    /**
     * Price and the time fields are kept as strings as received; nothing in this class parses or
     * formats them.
     */
    private String price;
    private List<BaseImagesBean> images; //描述图片
    private Double serviceFee;
    private String from;
    private String character;
    private String videoUrl;
    private Integer isDelay;
    private String ratingNumber;
    private String ratingAgency;
    private String characterName;
    private String characterDesc;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getCharacter() {
        return character;
    }

    public String getCharacterDesc() {
        return characterDesc;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public List<BaseImagesBean> getImages() {
        return images;
    }

    public Integer getIsDelay() {
        return isDelay;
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

    public Double getServiceFee() {
        return serviceFee;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Refills this existing instance from a parcel, overwriting every field, instead of creating a
     * new object as the Parcel constructor does. It reads the same seventeen values in the same
     * order as writeToParcel. The parcel must have been written by that method and be positioned
     * at the start of this bean's data; otherwise values land in the wrong fields or a type cast
     * fails.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.auctionNo = source.readString();
        this.title = source.readString();
        this.startAt = source.readString();
        this.endAt = source.readString();
        this.popularity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.price = source.readString();
        // createTypedArrayList reads the length that writeTypedList stored and rebuilds each
        // element with BaseImagesBean.CREATOR; a list written as null comes back null, not empty.
        this.images = source.createTypedArrayList(BaseImagesBean.CREATOR);
        this.serviceFee = (Double) source.readValue(Double.class.getClassLoader());
        this.from = source.readString();
        this.character = source.readString();
        this.videoUrl = source.readString();
        this.isDelay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ratingNumber = source.readString();
        this.ratingAgency = source.readString();
        this.characterName = source.readString();
        this.characterDesc = source.readString();
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCharacterDesc(String characterDesc) {
        this.characterDesc = characterDesc;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<BaseImagesBean> images) {
        this.images = images;
    }

    public void setIsDelay(Integer isDelay) {
        this.isDelay = isDelay;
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

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public BSearchDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with both readers: id, auctionNo, title, startAt, endAt,
     * popularity, price, images, serviceFee, from, character, videoUrl, isDelay, ratingNumber,
     * ratingAgency, characterName, characterDesc. For example, swapping the lines for from and
     * character here without changing the readers would make them put the from text into character
     * and the character text into from.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.auctionNo);
        dest.writeString(this.title);
        dest.writeString(this.startAt);
        dest.writeString(this.endAt);
        dest.writeValue(this.popularity);
        dest.writeString(this.price);
        // writeTypedList writes a count and then each element without its class name, which is why
        // the readers must pass the element CREATOR explicitly.
        dest.writeTypedList(this.images);
        dest.writeValue(this.serviceFee);
        dest.writeString(this.from);
        dest.writeString(this.character);
        dest.writeString(this.videoUrl);
        dest.writeValue(this.isDelay);
        dest.writeString(this.ratingNumber);
        dest.writeString(this.ratingAgency);
        dest.writeString(this.characterName);
        dest.writeString(this.characterDesc);
    }

    /**
     * Mirrors readFromParcel line for line. The two must change together so that a parcel built by
     * writeToParcel decodes the same way through either path.
     */
    protected BSearchDetailBean(Parcel in) {
        this.id = in.readString();
        this.auctionNo = in.readString();
        this.title = in.readString();
        this.startAt = in.readString();
        this.endAt = in.readString();
        this.popularity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = in.readString();
        this.images = in.createTypedArrayList(BaseImagesBean.CREATOR);
        this.serviceFee = (Double) in.readValue(Double.class.getClassLoader());
        this.from = in.readString();
        this.character = in.readString();
        this.videoUrl = in.readString();
        this.isDelay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ratingNumber = in.readString();
        this.ratingAgency = in.readString();
        this.characterName = in.readString();
        this.characterDesc = in.readString();
    }

    public static final Parcelable.Creator<BSearchDetailBean> CREATOR = new Parcelable.Creator<BSearchDetailBean>() {
        @Override
        public BSearchDetailBean createFromParcel(Parcel source) {
            return new BSearchDetailBean(source);
        }

        @Override
        public BSearchDetailBean[] newArray(int size) {
            return new BSearchDetailBean[size];
        }
    };


}
