/*
 * Holds one record that combines customer, product and order-related data, with no behaviour
 * beyond getters and setters that copy values in and out unchanged. The flag and numeric fields
 * use wrapper types (Boolean, Double and Integer), so every field starts as null. Code that
 * unboxes an unset value, for example if (getAttention()), throws NullPointerException. Values are
 * not cross-checked: buyAmount, oldBuyAmount, buyPrice and price are stored independently, and no
 * method derives one from another.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

public class MallCollection implements Serializable {

    private Boolean attention; //attention
    private String business; //business
    private String businessCode;  //businessCode
    /**
     * buyAmount is a Double, while buyPrice and price are Strings. Comparing an amount with a
     * price therefore needs the price parsed first.
     */
    private Double buyAmount; //购买金额
    private String buyPrice; //购买价格
    private String characterName; //商品规格名
    private String code; //	滚动编号/订单编号
    /**
     * createdAt and updatedAt are plain strings. Nothing here sets them automatically, so they
     * change only through their setters.
     */
    private String createdAt;  //创建时间
    private String createdUser; //创建用户
    private String customerId;  //客户ID
    private String customerName; //客户名称
    /**
     * id is a String here, unlike the int id in the advertisement bean, so it may be null or hold
     * non-numeric text.
     */
    private String id;
    private String limitRange;  //有效时间范围
    private String message;  //消息

    /**
     * oldBuyAmount is kept alongside buyAmount without any link between them, so setting one
     * leaves the other unchanged.
     */
    private Double oldBuyAmount; //原定购物金额
    private String price;  //价格
    private String productIcon;  //商品图标
    private String productName; //商品名称
    /**
     * productNameOrNo is stored separately from productName and productNo and is never filled from
     * them, so it has to be set explicitly.
     */
    private String productNameOrNo; //商品名称或编号
    private String productNo; //商品编号
    /**
     * productType and saleScore are Integer, so either can be null. Check them before arithmetic
     * or a switch, because switching on a null Integer throws NullPointerException.
     */
    private Integer productType;  //商品类型
    private String remark;  //商品备注
    /**
     * requestInfo is free text, and this class enforces no structure on it.
     */
    private String requestInfo;
    private Integer saleScore;  //售出得分
    private String status; //状态
    private String tradeMethod;  //交易方式
    private String updatedAt; //修改时间
    private String updatedUser; //修改人

    public Boolean getAttention() {
        return attention;
    }

    public String getBusiness() {
        return business;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public Double getBuyAmount() {
        return buyAmount;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getId() {
        return id;
    }

    public String getLimitRange() {
        return limitRange;
    }

    public String getMessage() {
        return message;
    }

    public Double getOldBuyAmount() {
        return oldBuyAmount;
    }

    public String getPrice() {
        return price;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameOrNo() {
        return productNameOrNo;
    }

    public String getProductNo() {
        return productNo;
    }

    public Integer getProductType() {
        return productType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestInfo() {
        return requestInfo;
    }

    public Integer getSaleScore() {
        return saleScore;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeMethod() {
        return tradeMethod;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setAttention(Boolean attention) {
        this.attention = attention;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBuyAmount(Double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitRange(String limitRange) {
        this.limitRange = limitRange;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOldBuyAmount(Double oldBuyAmount) {
        this.oldBuyAmount = oldBuyAmount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNameOrNo(String productNameOrNo) {
        this.productNameOrNo = productNameOrNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestInfo(String requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setSaleScore(Integer saleScore) {
        this.saleScore = saleScore;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}
