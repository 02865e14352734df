/*
 * A single lot in the home search result list. Most fields are nullable, plain get/set properties.
 * It implements MultiItemEntity so that a multi-type list adapter can choose a row layout from
 * getItemType. itemType starts as the normal type, and a caller switches it with setItemType, for
 * example to the VIP constant. isAgree starts as false, while isWatched and every other field
 * start as null until set.
 */
package com.online.module.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.online.module.bean.base.BaseImagesBean;

import java.util.List;

/**
 * @description 拍品详情
 */
public class BHomeSearchResultDetailBean implements MultiItemEntity {
    /**
     * Possible values of itemType; a multi-item adapter registers one layout per value and reads
     * it back through getItemType.
     */
    public static final int BHOME_SEARCH_TYPE_NORMAL = 1; // 正常
    public static final int BHOME_SEARCH_TYPE_VIP = 2; // vip
    private String attrUnits;

    /**
     * Kept as a String, unlike the Double fee fields, so no number parsing happens in this class.
     */
    private String buyServiceFeeThreshold;
    private Integer character;
    private Integer popularity;
    private Integer productType;
    private Integer recommend;
    private String auctionNo;
    private String characterDesc;
    private String characterName;
    private String from;
    private String name;
    private String defaultSort;
    private String startAt;
    private String productNo;
    private String id;
    private String status;
    private String ratingNumber;
    private Integer pv;
    private String ratingAgency;
    private String auctionType;
    private String stage;
    private String videoUrl;
    private Integer productCount;
    private String isTrust;
    private Integer category;
    private String picUrl;
    private String productStatus;
    private String title;
    /**
     * Money values are boxed Doubles and may be null. Unboxing to double without a null check
     * throws NullPointerException.
     */
    private Double price;
    private String endAt;
    private Double buyAmount;
    private Double oldBuyAmount;
    private Integer specialTopicId;
    private Double serviceFee;
    private Double saleScore;
    /**
     * The setters store the caller's list reference directly, so later changes to that list show
     * through getImages and getThumbnails.
     */
    private List<BaseImagesBean> images;
    private List<BaseImagesBean> thumbnails;
    private Integer isDelay;
    private Integer isInvoice;
    private Integer isTax;
    /**
     * Primitive with a default, so getItemType never returns null and an instance that is never
     * touched renders as the normal type.
     */
    private int itemType = BHOME_SEARCH_TYPE_NORMAL; // 默认分类
    /**
     * Initialised to false, so getAgree only returns null after an explicit setAgree(null).
     */
    private Boolean isAgree = false;

    public Boolean getAgree() {
        return isAgree;
    }

    public void setAgree(Boolean agree) {
        isAgree = agree;
    }

    public String getAttrUnits() {
        return attrUnits;
    }

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    public String getBuyServiceFeeThreshold() {
        return buyServiceFeeThreshold;
    }

    public Integer getCategory() {
        return category;
    }

    public Integer getCharacter() {
        return character;
    }

    public String getCharacterDesc() {
        return characterDesc;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getDefaultSort() {
        return defaultSort;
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

    public Integer getIsInvoice() {
        return isInvoice;
    }

    public Integer getIsTax() {
        return isTax;
    }

    public String getIsTrust() {
        return isTrust;
    }

    /**
     * Called by the adapter for every row to choose the layout; values other than the two
     * constants need a matching layout registered there.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public Double getOldBuyAmount() {
        return oldBuyAmount;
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

    public Integer getProductCount() {
        return productCount;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public Integer getProductType() {
        return productType;
    }

    public Integer getPv() {
        return pv;
    }

    public String getRatingAgency() {
        return ratingAgency;
    }

    public String getRatingNumber() {
        return ratingNumber;
    }

    public Integer getRecommend() {
        return recommend;
    }

    public Double getSaleScore() {
        return saleScore;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public Integer getSpecialTopicId() {
        return specialTopicId;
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

    public List<BaseImagesBean> getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Reads isWatched, which is declared at the end of the class with no initializer, so this
     * returns null until setWatched is called.
     */
    public Boolean getWatched() {
        return isWatched;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyServiceFeeThreshold(String buyServiceFeeThreshold) {
        this.buyServiceFeeThreshold = buyServiceFeeThreshold;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCharacter(Integer character) {
        this.character = character;
    }

    public void setCharacterDesc(String characterDesc) {
        this.characterDesc = characterDesc;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setDefaultSort(String defaultSort) {
        this.defaultSort = defaultSort;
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

    public void setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
    }

    public void setIsTax(Integer isTax) {
        this.isTax = isTax;
    }

    public void setIsTrust(String isTrust) {
        this.isTrust = isTrust;
    }

    /**
     * Changing this after the row has been shown only takes effect once the adapter rebinds that
     * position.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldBuyAmount(Double oldBuyAmount) {
        this.oldBuyAmount = oldBuyAmount;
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

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setPv(Integer pv) {
        this.pv = pv;
    }

    public void setRatingAgency(String ratingAgency) {
        this.ratingAgency = ratingAgency;
    }

    public void setRatingNumber(String ratingNumber) {
        this.ratingNumber = ratingNumber;
    }

    public void setRecommend(Integer recommend) {
        this.recommend = recommend;
    }

    public void setSaleScore(Double saleScore) {
        this.saleScore = saleScore;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSpecialTopicId(Integer specialTopicId) {
        this.specialTopicId = specialTopicId;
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

    public void setThumbnails(List<BaseImagesBean> thumbnails) {
        this.thumbnails = thumbnails;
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

    /**
     * Unlike isAgree, there is no default here; treat null as "not known" rather than false.
     */
    private Boolean isWatched;
}
