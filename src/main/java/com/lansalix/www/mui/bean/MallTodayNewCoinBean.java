/*
 * Holds one product record as plain string properties, with a getter and setter pair per field and
 * nothing else; there is no logic or validation, so whatever fills a bean decides each value's
 * format.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be put into a Bundle or written to a stream; every
 * field is a String, which serialization handles directly.
 */
public class MallTodayNewCoinBean implements Serializable {
    private String attrUnits;
    private String categoryId;
    private String categoryPath;
    private String characterName;
    private String id;
    /**
     * The price is kept as text, like the counts and the score below, so callers must parse it
     * before comparing or summing, and it reads null until setInitPrice runs.
     */
    private String initPrice;
    private String name;
    /**
     * The image location is stored exactly as given; nothing here checks or resolves it.
     */
    private String picUrl;
    private String productCount;
    private String productNo;
    private String productType;
    private String saleScore;
    private String salesCount;

    /**
     * The public no-argument constructor leaves every field null, so a bean built field by field
     * through the setters starts with no defaults.
     */
    public MallTodayNewCoinBean() {
    }

    public String getAttrUnits() {
        return attrUnits;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getSaleScore() {
        return saleScore;
    }

    public void setSaleScore(String saleScore) {
        this.saleScore = saleScore;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

}
