/*
 * Carries one product specification entry as plain data. Each private field is read and written
 * through a getter and a setter that pass the value straight through. Every field has a wrapper or
 * String type, so a freshly built instance holds null in all fields.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

//商品实体类 规格
/**
 * 规格
 */


public class MallCartLitepalBean implements Serializable {


    private String characterName; //商品规格名称
    private String defaultSettle;
    /**
     * The price is held as text, so any arithmetic needs the caller to parse it first. That parse
     * fails on null or non-numeric input.
     */
    private String initPrice; //价格
    private String name; //规格名称
    /**
     * The accessors for this field are named getPreview and setPreview, so under JavaBeans naming
     * the property they expose is preview, not isPreview. As a Boolean it may be null, and
     * unboxing a null into a boolean throws NullPointerException.
     */
    private Boolean isPreview; //是否显示
    private String productIcon; //商品图片
    private String productNo; //商品编号
    private String productStatus; //商品状态
    private String productType;
    /**
     * productCount and quantity are Integer rather than int, so an unset value is null and must be
     * checked before unboxing or arithmetic.
     */
    private Integer productCount;
    private Integer quantity;
    /**
     * saleScore is a String here, so no numeric range applies to it in this class.
     */
    private String saleScore;
    private String saleStatus;
    private String status;

    public String getCharacterName() {
        return characterName;
    }

    public String getDefaultSettle() {
        return defaultSettle;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public String getName() {
        return name;
    }

    public Boolean getPreview() {
        return isPreview;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getProductType() {
        return productType;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSaleScore() {
        return saleScore;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setDefaultSettle(String defaultSettle) {
        this.defaultSettle = defaultSettle;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreview(Boolean preview) {
        isPreview = preview;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSaleScore(String saleScore) {
        this.saleScore = saleScore;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
