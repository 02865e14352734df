/*
 * Describes one auction special session or lot as shown in the special-session list. Fields carry
 * identifiers, display text, times, merchant, fee and rating data, flags and images. All of them
 * are nullable and accessed through plain getters and setters. It is Serializable so that
 * instances nest inside BHomeSpecialBean. Every nested value, including the images list and its
 * BaseImagesBean elements, must itself be serializable, or writing the object throws
 * NotSerializableException.
 */
package com.online.module.bean;

import com.online.module.bean.base.BaseImagesBean;

import java.io.Serializable;
import java.util.List;

/**
 * @description 拍品详情
 */
public class BHomeSpecialDetailBean implements Serializable {
    private String id;
    private String title;
    private String picUrl;
    private String category;
    private String characterName;
    /**
     * Stored as free text; nothing here restricts its values.
     */
    private String attri;// 成色
    private String stage;
    private String auctionId;
    /**
     * Start and end times are kept as strings with no parsing or checks, so nothing ensures that
     * startAt comes before endAt.
     */
    private String startAt;// 开始时间
    private String endAt;// 结束时间
    private String status;
    private String from;
    private String auctionType;
    /**
     * A String rate next to the Double serviceFee below; neither is derived from the other in this
     * class.
     */
    private String serviceRate; // 佣金比例
    private Integer popularity;
    /**
     * Boolean flags have no default and are null until set; the getters drop the "is" prefix,
     * giving getAuction and getWatched.
     */
    private Boolean isAuction;
    private Boolean isWatched;// 是否关注
    /**
     * Set from outside; nothing in this class computes it from startAt or endAt.
     */
    private String moment; // 格式化时间
    private String merchantName;//商家
    private Double serviceFee; // 手续费
    private Integer isDelay;
    private String isTrust;
    private String videoUrl;
    private String characterDesc; // 拍品描述
    private String ratingNumber;
    private String ratingAgency;
    /**
     * Boxed Double, may be null; check before unboxing.
     */
    private Double price;
    /**
     * Assigned by reference in setImages, so the caller and this bean share the same list.
     */
    private List<BaseImagesBean> images;// 图片

    public String getAttri() {
        return attri;
    }

    public Boolean getAuction() {
        return isAuction;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public String getCategory() {
        return category;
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

    public String getIsTrust() {
        return isTrust;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMoment() {
        return moment;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getPopularity() {
        return popularity;
    }

    public Double getPrice() {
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

    public String getServiceRate() {
        return serviceRate;
    }

    public String getStage() {
        return stage;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Boolean getWatched() {
        return isWatched;
    }

    public void setAttri(String attri) {
        this.attri = attri;
    }

    public void setAuction(Boolean auction) {
        isAuction = auction;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public void setIsTrust(String isTrust) {
        this.isTrust = isTrust;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMoment(String moment) {
        this.moment = moment;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public void setPrice(Double price) {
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

    public void setServiceRate(String serviceRate) {
        this.serviceRate = serviceRate;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWatched(Boolean watched) {
        isWatched = watched;
    }
}
