/*
 * Holds the fields of one search-result item, including two image lists and many optional numbers,
 * and passes them through an Android Parcel. writeToParcel writes twenty-nine fields in one fixed
 * order. The Parcel constructor reads them into a new instance, and readFromParcel reads the same
 * sequence into an existing one, overwriting every field. All three sequences must stay aligned,
 * because a Parcel carries no field names and a misplaced read either shifts later values or fails
 * a cast.
 */
package com.online.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.online.module.bean.base.BaseImagesBean;

import java.util.List;

public class BHomeSearchDetailBean implements Parcelable {
    /**
     * Text fields are kept as the strings they were given; endAt in particular is not parsed into
     * a time anywhere in this class.
     */
    private String title;
    private String from;
    /**
     * Both image lists hold BaseImagesBean and are rebuilt with BaseImagesBean.CREATOR; a null
     * list stays null after a Parcel round trip.
     */
    private List<BaseImagesBean> images;
    private List<BaseImagesBean> thumbnails;
    private String endAt;
    private String stage;
    private String character;
    /**
     * Amounts are boxed Double rather than double so that an absent value can stay null; unboxing
     * a null one throws NullPointerException.
     */
    private Double price;
    private String auctionNo;
    /**
     * Boxed Boolean, so it has three states: true, false and null.
     */
    private Boolean hasPayDeposit;
    private Double serviceFee;
    private String auctionType;
    /**
     * popularity and isDelay are boxed Integers and may be null; isDelay is declared Integer, so
     * it holds a number, not a Boolean.
     */
    private Integer popularity;
    private Integer isDelay;
    private String id;
    private String pid;
    private String productNo;
    private Double buyPrice;
    private String categoryName;
    private String categoryId;
    private String picUrl;
    /**
     * saleScore and productType are also boxed Integers; a null one stays null through the Parcel
     * rather than reading as 0.
     */
    private Integer saleScore;
    private String name;
    private Integer productType;
    private Double initPrice;
    private String characterName;
    private Double buyAmount;
    private Double oldBuyAmount;
    private String videoUrl;

    /**
     * Leaves every field null, including both lists, so getters return null until setters or
     * readFromParcel fill them.
     */
    public BHomeSearchDetailBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<BaseImagesBean> getImages() {
        return images;
    }

    public void setImages(List<BaseImagesBean> images) {
        this.images = images;
    }

    public List<BaseImagesBean> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<BaseImagesBean> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public Boolean getHasPayDeposit() {
        return hasPayDeposit;
    }

    public void setHasPayDeposit(Boolean hasPayDeposit) {
        this.hasPayDeposit = hasPayDeposit;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public Integer getPopularity() {
        return popularity;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public Integer getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(Integer isDelay) {
        this.isDelay = isDelay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public Double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(Double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getSaleScore() {
        return saleScore;
    }

    public void setSaleScore(Integer saleScore) {
        this.saleScore = saleScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public Double getInitPrice() {
        return initPrice;
    }

    public void setInitPrice(Double initPrice) {
        this.initPrice = initPrice;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public Double getOldBuyAmount() {
        return oldBuyAmount;
    }

    public void setOldBuyAmount(Double oldBuyAmount) {
        this.oldBuyAmount = oldBuyAmount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in declaration order. Strings use writeString, the two lists use
     * writeTypedList, and every boxed number or Boolean uses writeValue, which records a type tag
     * so that both null and the concrete type survive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.from);
        // Each list is written as a count followed by its items, with -1 for a null list.
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.thumbnails);
        dest.writeString(this.endAt);
        dest.writeString(this.stage);
        dest.writeString(this.character);
        // writeValue tags price as a Double and the reading side casts it back to Double, so
        // changing this field's type here alone would make that cast throw ClassCastException.
        dest.writeValue(this.price);
        dest.writeString(this.auctionNo);
        dest.writeValue(this.hasPayDeposit);
        dest.writeValue(this.serviceFee);
        dest.writeString(this.auctionType);
        dest.writeValue(this.popularity);
        dest.writeValue(this.isDelay);
        dest.writeString(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.productNo);
        dest.writeValue(this.buyPrice);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeString(this.picUrl);
        dest.writeValue(this.saleScore);
        dest.writeString(this.name);
        dest.writeValue(this.productType);
        dest.writeValue(this.initPrice);
        dest.writeString(this.characterName);
        // buyAmount and oldBuyAmount are written as two separate tagged Doubles, so either can be
        // null independently.
        dest.writeValue(this.buyAmount);
        dest.writeValue(this.oldBuyAmount);
        dest.writeString(this.videoUrl);
    }

    /**
     * Refills this existing object from a Parcel written by writeToParcel, replacing all
     * twenty-nine fields; the Parcel's read position must already sit at the start of this
     * object's data. It repeats the constructor's reads line for line, so a field added to
     * writeToParcel needs a matching read in both places.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.from = source.readString();
        // images is read before thumbnails, matching the write order; since both use the same
        // CREATOR, swapping them would exchange the two lists without any error.
        this.images = source.createTypedArrayList(BaseImagesBean.CREATOR);
        this.thumbnails = source.createTypedArrayList(BaseImagesBean.CREATOR);
        this.endAt = source.readString();
        this.stage = source.readString();
        this.character = source.readString();
        // readValue returns the Double or the null that was written, so a null price stays null
        // instead of turning into zero.
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.auctionNo = source.readString();
        this.hasPayDeposit = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.serviceFee = (Double) source.readValue(Double.class.getClassLoader());
        this.auctionType = source.readString();
        this.popularity = (Integer) source.readValue(Integer.class.getClassLoader());
        // isDelay is read as an Integer because it was written from an Integer field; the tag in
        // the Parcel must match this cast.
        this.isDelay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.id = source.readString();
        this.pid = source.readString();
        this.productNo = source.readString();
        this.buyPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.categoryName = source.readString();
        this.categoryId = source.readString();
        this.picUrl = source.readString();
        this.saleScore = (Integer) source.readValue(Integer.class.getClassLoader());
        this.name = source.readString();
        this.productType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.initPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.characterName = source.readString();
        this.buyAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.videoUrl = source.readString();
    }

    /**
     * Builds a new instance by reading the same twenty-nine fields in the same order as
     * readFromParcel; CREATOR calls it for each object taken from a Parcel.
     */
    protected BHomeSearchDetailBean(Parcel in) {
        this.title = in.readString();
        this.from = in.readString();
        this.images = in.createTypedArrayList(BaseImagesBean.CREATOR);
        this.thumbnails = in.createTypedArrayList(BaseImagesBean.CREATOR);
        this.endAt = in.readString();
        this.stage = in.readString();
        this.character = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.auctionNo = in.readString();
        this.hasPayDeposit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.serviceFee = (Double) in.readValue(Double.class.getClassLoader());
        this.auctionType = in.readString();
        this.popularity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDelay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = in.readString();
        this.pid = in.readString();
        this.productNo = in.readString();
        this.buyPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.categoryName = in.readString();
        this.categoryId = in.readString();
        this.picUrl = in.readString();
        this.saleScore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.productType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.initPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.characterName = in.readString();
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.oldBuyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    /**
     * Android finds this static field by name when rebuilding instances or arrays of this class
     * from a Parcel; newArray only allocates, leaving every slot null.
     */
    public static final Creator<BHomeSearchDetailBean> CREATOR = new Creator<BHomeSearchDetailBean>() {
        @Override
        public BHomeSearchDetailBean createFromParcel(Parcel source) {
            return new BHomeSearchDetailBean(source);
        }

        @Override
        public BHomeSearchDetailBean[] newArray(int size) {
            return new BHomeSearchDetailBean[size];
        }
    };
}
