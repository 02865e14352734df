/*
 * One search hit for an item: identifiers, title, category data, stage, start and end times,
 * pricing and fee values, plus thumbnail and image lists. Almost every scalar is a String,
 * including price, serviceRate and serviceFee, so the caller must parse them for numeric use. It
 * shares several field names with Shipments.ShipmentsCode but is a separate top-level type with no
 * link to it.
 */
package com.lansalix.www.bean;

import com.lansalix.www.bean.v33.Thumbnails;

import java.io.Serializable;
import java.util.List;

public class SubscribeSearch implements Serializable {
    private String contractType;
    private String startAt;
    private String auctionNo;
    /**
     * Kept as text. For example, a price of "1200" must be parsed before it is compared with
     * another price.
     */
    private String price;
    private String popularity;
    private String title;
    private String id;
    private String defaultSort;
    private String stage;
    private String character;
    private String endAt;
    private String category;
    private String auctionType;
    private String serviceRate;
    private String serviceFee;
    /**
     * Stored as Strings rather than booleans, so any check must compare the stored text.
     */
    private String hasPayDeposit;
    private String categoryPath;
    private String recommend;
    /**
     * The only primitive field, and it defaults to false. Its accessors are isAuction() and
     * setAuction(boolean), so JavaBeans introspection sees a property named auction while the
     * field itself is isAuction.
     */
    private boolean isAuction;
    private List<Thumbnails> thumbnails;
    /**
     * Image is not imported, so it resolves to a type in this same package. Both lists stay null
     * until set.
     */
    private List<Image> images;
    private String from;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getCharacter() {
        return character;
    }

    public String getContractType() {
        return contractType;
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

    public String getHasPayDeposit() {
        return hasPayDeposit;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list reference, so changes made through it affect this hit.
     */
    public List<Image> getImages() {
        return images;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getPrice() {
        return price;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getServiceFee() {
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

    public List<Thumbnails> getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAuction() {
        return isAuction;
    }

    public void setAuction(boolean isAuction) {
        this.isAuction = isAuction;
    }

    public void setAuctionNo(String auctionNo) {
        this.auctionNo = auctionNo;
    }

    public void setAuctionType(String auctionType) {
        this.auctionType = auctionType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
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

    public void setHasPayDeposit(String hasPayDeposit) {
        this.hasPayDeposit = hasPayDeposit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setServiceFee(String serviceFee) {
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

    public void setThumbnails(List<Thumbnails> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared after the accessors, it behaves like every other field and defaults to null.
     */
    private String specialTopicId;

    public String getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(String specialTopicId) {
        this.specialTopicId = specialTopicId;
    }
}
