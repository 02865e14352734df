/*
 * Keeps every value as a String, including initPrice and productCount, each behind a getter and a
 * setter that store and return it unchanged; nothing is parsed or checked.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

/**
 * 专场搜索结果数据实体
 */
public class MallSpecialBean implements Serializable{
    private String characterName;
    private String code;
    private String id;
    /**
     * Unlike the double in MallSearchNormalBean, initPrice here is text, so a value such as "abc"
     * is accepted and only fails when something parses it.
     */
    private String initPrice;
    private String name;
    private String picUrl;
    /**
     * A count held as text: it reads as null, not 0, when unset, and Integer.parseInt on that null
     * throws NumberFormatException.
     */
    private String productCount;
    /**
     * productName and name are separate fields, and setting one does not fill the other.
     */
    private String productName;
    private String productNo;
    private String remark;

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
