/*
 * Holds one product item from search results, and MallHomeBean also uses this type for its
 * newStampList. Numeric-looking values are split across types: buyAmount and oldBuyAmount are
 * Double, the counts and productType are Integer, while the prices, categoryId and saleScore are
 * String. Every field, boxed or not, reads as null when unset, and each getter and setter only
 * reads or writes its own field.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

public class MallSearchResultItemBean implements Serializable {
    /**
     * A boxed Boolean with three states: true, false, and null when unset; unboxing a null, as in
     * if (item.getAttention()), throws NullPointerException.
     */
    private Boolean attention;// 是否关注
    private String id;
    private String attrUnits;
    private String business;
    /**
     * buyAmount and oldBuyAmount are both stored as given, and the class neither derives one from
     * the other nor compares them.
     */
    private Double buyAmount;
    /**
     * buyPrice is text while buyAmount is a Double; they are set separately, so the two can
     * disagree.
     */
    private String buyPrice;
    private String categoryId;
    private String categoryPath;
    private String characterId;
    private String characterName;
    /**
     * Held as a String here but as a double in MallSearchNormalBean, so copying between them means
     * parsing; for example, "12.50" parses to 12.5.
     */
    private String initPrice;
    private String limitRange;
    private String name;
    private Double oldBuyAmount;
    private String picUrl;
    private String productNo;
    private String productStatus;
    /**
     * These boxed Integer fields may be null, so reading one into an int unboxes it and throws
     * NullPointerException when it was never set.
     */
    private Integer productCount;
    private Integer productType;
    private Integer salesCount;
    private String saleScore;
    private String tradeAt;
    private String special;
    /**
     * Its accessors are named getPoint and setPoint, not getIsPoint, so JavaBeans-style tools that
     * go by method names see this property as point.
     */
    private Boolean isPoint;
    private String videoUrl;

    public String getAttrUnits() {
        return attrUnits;
    }

    public String getBusiness() {
        return business;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getCharacterId() {
        return characterId;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getId() {
        return id;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public String getLimitRange() {
        return limitRange;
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

    public String getProductNo() {
        return productNo;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public Integer getProductType() {
        return productType;
    }

    public Integer getSalesCount() {
        return salesCount;
    }

    public String getSaleScore() {
        return saleScore;
    }

    public String getTradeAt() {
        return tradeAt;
    }

    public Boolean getAttention() {
        return attention;
    }

    public void setAttention(Boolean attention) {
        this.attention = attention;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public void setLimitRange(String limitRange) {
        this.limitRange = limitRange;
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

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setSalesCount(Integer salesCount) {
        this.salesCount = salesCount;
    }

    public void setSaleScore(String saleScore) {
        this.saleScore = saleScore;
    }

    public void setTradeAt(String tradeAt) {
        this.tradeAt = tradeAt;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public Boolean getPoint() {
        return isPoint;
    }

    /**
     * No this. prefix is needed because the parameter name point differs from the field name
     * isPoint.
     */
    public void setPoint(Boolean point) {
        isPoint = point;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
