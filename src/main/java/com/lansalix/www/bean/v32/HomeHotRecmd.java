/*
 * Holds one recommended item for the home page's hot section: auction identity, category and type,
 * contract type, stage, price, service rate, popularity, start and end times, a video link and two
 * image lists. It is Serializable, so the Image elements in thumbnails and images must be
 * serializable too for writing to succeed. Numbers use boxed types, so any of them can be null
 * when left unset.
 */
package com.lansalix.www.bean.v32;

import com.lansalix.www.bean.Image;

import java.io.Serializable;
import java.util.List;

/**
 * 首页 hot 自己的精选 bean
 */

public class HomeHotRecmd implements Serializable{

    private String auctionNo;
    private String from;
    private String category;
    private String auctionType;
    private Integer contractType;
    private String stage;
    /**
     * Double, so price is null when unset, and unboxing it for arithmetic then throws
     * NullPointerException.
     */
    private Double price;
    private String videoUrl;
    private String title;
    private Integer isDelay;
    private String startAt;
    private String endAt;
    private String id;
    private Integer popularity;
    private String defaultSort;
    private Double serviceRate;
    private String specialId;
    /**
     * Two separate image lists, each returned by reference from its getter.
     */
    private List<Image> thumbnails;
    private List<Image> images;

    public String getAuctionNo() {
        return auctionNo;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Reads categoryPath, which is declared at the end of the class; a field's scope is the whole
     * class, so its position does not matter.
     */
    public String getCategoryPath() {
        return categoryPath;
    }

    public Integer getContractType() {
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

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself or null, never a copy.
     */
    public List<Image> getImages() {
        return images;
    }

    public Integer getIsDelay() {
        return isDelay;
    }

    /**
     * Popularity is an Integer here, while ZZZHuntBean's list entries hold it as a string.
     */
    public Integer getPopularity() {
        return popularity;
    }

    public Double getPrice() {
        return price;
    }

    public Double getServiceRate() {
        return serviceRate;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getStage() {
        return stage;
    }

    public String getStartAt() {
        return startAt;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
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

    public void setContractType(Integer contractType) {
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setIsDelay(Integer isDelay) {
        this.isDelay = isDelay;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    /**
     * Accepts null, which clears any price set before.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setServiceRate(Double serviceRate) {
        this.serviceRate = serviceRate;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setThumbnails(List<Image> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Declared after the methods but behaves like any other private field; it stays null until
     * setCategoryPath is called.
     */
    private String categoryPath;



}
