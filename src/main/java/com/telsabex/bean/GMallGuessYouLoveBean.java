/*
 * Holds one product entry's identifiers, name, price, sales count, media links, type and score,
 * and flattens them to a Parcel. Fields can be restored in two ways: the protected constructor
 * used by CREATOR builds a new instance, while readFromParcel refills an existing one. Both read
 * the nine fields in the order writeToParcel writes them, so adding or reordering a field means
 * changing all three methods together.
 */
package com.telsabex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description 该bean为猜你喜欢的信息型
 */
public class GMallGuessYouLoveBean implements Parcelable {
    private String  id;
    private String  productNo; //货号
    private String  name; //商品名称
    private Double  buyAmount; //售价
    private Integer salesCount; //销售量
    private String  picUrl; //商品图片
    private String  videoUrl; //视频
    /**
     * productType is an Integer here, while GMallProductSkuBean stores its productType as a
     * String, so values passed between the two need conversion.
     */
    private Integer productType;
    /**
     * saleScore is a Double here, unlike the Integer saleScore in GMallProductSkuBean.
     */
    private Double  saleScore;

    public GMallGuessYouLoveBean() {}

    public Double getBuyAmount() {
        return buyAmount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getProductNo() {
        return productNo;
    }

    public Integer getProductType() {
        return productType;
    }

    public Double getSaleScore() {
        return saleScore;
    }

    public Integer getSalesCount() {
        return salesCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Overwrites every field of this instance from the parcel's current position, in writeToParcel
     * order. It does not rewind the parcel, so after writing a bean the caller has to set the data
     * position back to where the bean starts before calling this.
     */
    public void readFromParcel(Parcel parcel) {
        id = parcel.readString();
        productNo = parcel.readString();
        name = parcel.readString();
        // A buyAmount written as null reads back as null here, so code that unboxes it must check
        // first.
        buyAmount = (Double) parcel.readValue(Double.class.getClassLoader());
        salesCount = (Integer) parcel.readValue(Integer.class.getClassLoader());
        picUrl = parcel.readString();
        videoUrl = parcel.readString();
        productType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        saleScore = (Double) parcel.readValue(Double.class.getClassLoader());
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setSaleScore(Double saleScore) {
        this.saleScore = saleScore;
    }

    public void setSalesCount(Integer salesCount) {
        this.salesCount = salesCount;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.productNo);
        dest.writeString(this.name);
        // buyAmount and salesCount go through writeValue rather than writeDouble or writeInt so
        // that unset values stay null.
        dest.writeValue(this.buyAmount);
        dest.writeValue(this.salesCount);
        dest.writeString(this.picUrl);
        dest.writeString(this.videoUrl);
        dest.writeValue(this.productType);
        dest.writeValue(this.saleScore);
    }

    /**
     * Same read sequence as readFromParcel; both copies consume the layout writeToParcel produces,
     * so they must stay in step with it and with each other.
     */
    protected GMallGuessYouLoveBean(Parcel in) {
        this.id = in.readString();
        this.productNo = in.readString();
        this.name = in.readString();
        this.buyAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.salesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.picUrl = in.readString();
        this.videoUrl = in.readString();
        this.productType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.saleScore = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<GMallGuessYouLoveBean> CREATOR = new Creator<GMallGuessYouLoveBean>() {
        @Override
        public GMallGuessYouLoveBean createFromParcel(Parcel source) {
            return new GMallGuessYouLoveBean(source);
        }

        @Override
        public GMallGuessYouLoveBean[] newArray(int size) {
            return new GMallGuessYouLoveBean[size];
        }
    };
}
