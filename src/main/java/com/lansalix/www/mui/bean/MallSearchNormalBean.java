/*
 * Holds one entry of a normal search result, with a getter and a setter for each field. The ids,
 * counts and score are primitive ints and initPrice is a primitive double, so any of them left
 * unset reads as 0 or 0.0, not null, and a reader cannot tell an absent value from a real zero.
 */
package com.lansalix.www.mui.bean;

/**
 * 普通搜索结果数据实体
 */
public class MallSearchNormalBean {
    private String attrUnits;
    /**
     * categoryId is an int here, while MallSearchResultItemBean keeps its categoryId as a String,
     * so moving a value between the two beans needs a conversion.
     */
    private int categoryId;
    private String categoryPath;
    private String characterName;
    private String id;
    /**
     * A binary double, so a price such as 0.1 is held as the nearest double rather than exactly,
     * and that rounding can show when prices are summed or printed.
     */
    private double initPrice;
    private String name;
    private String picUrl;
    private int productCount;
    private String productNo;
    private int productType;
    /**
     * saleScore is an int here but a String in MallSearchResultItemBean, so the two cannot be
     * copied directly.
     */
    private int saleScore;
    private int salesCount;

    public String getAttrUnits() {
        return attrUnits;
    }

    public void setAttrUnits(String attrUnits) {
        this.attrUnits = attrUnits;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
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

    public double getInitPrice() {
        return initPrice;
    }

    public void setInitPrice(double initPrice) {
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

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getSaleScore() {
        return saleScore;
    }

    public void setSaleScore(int saleScore) {
        this.saleScore = saleScore;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }
}
