/*
 * Holds one transaction price record for Android to pass between components in a Parcel. The
 * record has ids, price, service fee, end time, images, title, source, stage and popularity.
 * Callers fill it through the setters. The system rebuilds a copy through CREATOR, which calls the
 * protected Parcel constructor. writeToParcel and that constructor must visit the eleven fields in
 * the same order, because a Parcel carries no field names.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.online.module.bean.base.BaseImagesBean;

import java.util.List;

public class BHomeTransactionPriceBean implements Parcelable {

    private String id;
    private String auctionNo;
    private String characterName;
    /**
     * Boxed, so an absent price stays null instead of turning into 0.0. The same holds for
     * serviceFee and popularity.
     */
    private Double price;
    private Double serviceFee;
    private String endAt;
    private List<BaseImagesBean> images;
    private String title;
    private String  from;
    private String stage;
    private Integer popularity;

    /**
     * Creates an empty instance whose fields all start null, to be filled through the setters.
     */
    public BHomeTransactionPriceBean() {
    }

    public String getAuctionNo() {
        return auctionNo;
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

    public Integer getPopularity() {
        return popularity;
    }

    public Double getPrice() {
        return price;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public String getStage() {
        return stage;
    }

    public String getTitle() {
        return title;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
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

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<BHomeTransactionPriceBean> CREATOR = new Creator<BHomeTransactionPriceBean>() {
        @Override
        public BHomeTransactionPriceBean createFromParcel(Parcel in) {
            return new BHomeTransactionPriceBean(in);
        }

        @Override
        public BHomeTransactionPriceBean[] newArray(int size) {
            return new BHomeTransactionPriceBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes is the wire format. Each one must line up with the read at the
        // same position in the Parcel constructor, so adding, removing or moving a field means
        // changing both methods together.
        parcel.writeString(this.id);
        parcel.writeString(this.auctionNo);
        parcel.writeString(this.characterName);
        // writeValue puts a type tag before the value, so a null Double survives the round trip;
        // writeDouble could not take null.
        parcel.writeValue(this.price);
        parcel.writeValue(this.serviceFee);
        parcel.writeString(this.endAt);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null. Each element is flattened by BaseImagesBean's own writeToParcel.
        parcel.writeTypedList(this.images);
        parcel.writeString(this.title);
        parcel.writeString(this.from);
        parcel.writeString(this.stage);
        parcel.writeValue(this.popularity);
    }

    protected BHomeTransactionPriceBean(Parcel in) {
        this.id = in.readString();
        this.auctionNo = in.readString();
        this.characterName = in.readString();
        // readValue returns what was written at this position, boxed or null. The cast to Double
        // holds only while the write side puts a Double here with writeValue.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.serviceFee = (Double) in.readValue(Double.class.getClassLoader());
        this.endAt = in.readString();
        // Rebuilds each element with BaseImagesBean.CREATOR and always returns an ArrayList,
        // whatever List type was set before writing.
        this.images = in.createTypedArrayList(BaseImagesBean.CREATOR);
        this.title = in.readString();
        this.from = in.readString();
        this.stage = in.readString();
        this.popularity = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
