/*
 * Holds the price detail of one item as a plain mutable bean: every field is private, starts out
 * null, and is read and written only through a matching getter and setter pair. No method
 * computes, parses, checks or copies anything, so whatever a caller or a mapper stores is exactly
 * what later reads return. Prices come in two forms, text in dealPrice and numbers in the four
 * Double bounds, and nothing here keeps the two in step. Reads and writes share no other state, so
 * calls may come in any order.
 */
package com.dalvario.bean;

import java.util.List;

public class PriceDetailBean {
    /**
     * Every String field below starts as null until its setter runs, so callers that format or
     * compare these values must handle null.
     */
    private String name;

    private String plant;

    private String setNum;

    private String status;

    private String color;

    private String pricePlate;

    private String watermark;

    /**
     * Deal price kept as text; no method converts it to a number, so it need not agree with
     * minDealPrice or maxDealPrice.
     */
    private String dealPrice;

    private String unit;

    private String countryName;
    
    /**
     * Wrapper Boolean, so it has three states: true, false, and null when never set. Unboxing a
     * null value, as in if (bean.getFollow()), throws NullPointerException.
     */
    private Boolean follow;
    
    private String stage;

    /**
     * dealShowTime, dealDate and issueDate are plain text; no date type or format is applied here,
     * so any parsing or comparison falls to the reader.
     */
    private String dealShowTime;

    private String craft;

    private String previousCode;

    private String picPath;

    /**
     * followNum is text, not a number type, so a caller must parse it before doing arithmetic on
     * it.
     */
    private String followNum;

    private String categoryName;

    private String pattern;

    private String skuType;

    private String nextCode;

    private String attachedCode;

    private String issueDate;

    private String id;

    private String showName;

    private String aliasName;

    private String parValue;

    private String skuCode;

    /**
     * maxPrice and minPrice are wrapper Doubles that stay null until set; nothing checks that
     * minPrice is at most maxPrice, so a caller building a range such as 10.0 to 25.0 must guard
     * against both null and reversed bounds itself.
     */
    private Double maxPrice;

    private String stampSize;

    private String dealDate;

    private Double minPrice;

    private String shortName;

    /**
     * Same rule as the other Double bounds: null until set, and no ordering against maxDealPrice
     * is enforced.
     */
    private Double minDealPrice;

    private String categoryCode;

    /**
     * List reference stored as given; getImgUrls returns that same list, so adding to or clearing
     * it through either side changes what every holder of this bean sees.
     */
    private List<String> imgUrls;

    private Double maxDealPrice;

    public String getName() {
        return name;
    }

    public String getPlant() {
        return plant;
    }

    public String getSetNum() {
        return setNum;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getFollow() {
        return follow;
    }

    public String getColor() {
        return color;
    }

    public String getPricePlate() {
        return pricePlate;
    }

    public String getWatermark() {
        return watermark;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * Passing null is accepted and returns follow to its unset state.
     */
    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    public String getDealShowTime() {
        return dealShowTime;
    }

    public String getCraft() {
        return craft;
    }

    public String getPreviousCode() {
        return previousCode;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getFollowNum() {
        return followNum;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPattern() {
        return pattern;
    }

    public String getSkuType() {
        return skuType;
    }

    public String getNextCode() {
        return nextCode;
    }

    public String getAttachedCode() {
        return attachedCode;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getId() {
        return id;
    }

    public String getShowName() {
        return showName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getParValue() {
        return parValue;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public String getStampSize() {
        return stampSize;
    }

    public String getDealDate() {
        return dealDate;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public String getShortName() {
        return shortName;
    }

    public Double getMinDealPrice() {
        return minDealPrice;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Returns the live list rather than a copy, and returns null when setImgUrls was never called.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public Double getMaxDealPrice() {
        return maxDealPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlant(String plant) {
        this.plant = plant;
    }

    public void setSetNum(String setNum) {
        this.setNum = setNum;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
    public String getStage() {
        return stage;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPricePlate(String pricePlate) {
        this.pricePlate = pricePlate;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDealShowTime(String dealShowTime) {
        this.dealShowTime = dealShowTime;
    }

    public void setCraft(String craft) {
        this.craft = craft;
    }

    public void setPreviousCode(String previousCode) {
        this.previousCode = previousCode;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public void setNextCode(String nextCode) {
        this.nextCode = nextCode;
    }

    public void setAttachedCode(String attachedCode) {
        this.attachedCode = attachedCode;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setParValue(String parValue) {
        this.parValue = parValue;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * Accepts null, which clears a previously stored maxPrice back to unset.
     */
    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setStampSize(String stampSize) {
        this.stampSize = stampSize;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setMinDealPrice(Double minDealPrice) {
        this.minDealPrice = minDealPrice;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setMaxDealPrice(Double maxDealPrice) {
        this.maxDealPrice = maxDealPrice;
    }
}
