/*
 * Represents a cart made of a list of pre-order product entries plus settlement totals, all
 * exposed through getters and setters. The totals are stored values only: nothing here recomputes
 * settleQuantity, sumQuantity, settlePoints or settleAmount from the list. Whoever changes the
 * list must update the totals as well.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//购物车实体类
public class MallCustomerShopCart implements Serializable {

    private String code; //滚动编号（活动name）
    private String customerId; //客户id
    private String customerName; //用户名
    private String message; //消息
    /**
     * The list starts as an empty ArrayList, so a new cart returns a non-null list. The getter
     * hands out this same list, so adding to it changes the cart. The setter replaces it with the
     * caller's reference, which may be null.
     */
    private List<MallPreOrderProducts> preOrderProducts = new ArrayList<>();
    /**
     * The int counters default to 0 when unset. settlePoints, by contrast, is a Long and defaults
     * to null.
     */
    private int pointsSettleQuantity; //消费积分
    /**
     * settleAmount is kept as text and is not linked to settlePoints, so each must be set on its
     * own.
     */
    private String settleAmount; //使用星旦
    private Long settlePoints; //使用星点
    private int settleQuantity; //购物数量
    private int sumQuantity;

    public String getCode() {
        return code;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMessage() {
        return message;
    }

    public int getPointsSettleQuantity() {
        return pointsSettleQuantity;
    }

    public List<MallPreOrderProducts> getPreOrderProducts() {
        return preOrderProducts;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public Long getSettlePoints() {
        return settlePoints;
    }

    public int getSettleQuantity() {
        return settleQuantity;
    }

    public int getSumQuantity() {
        return sumQuantity;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPointsSettleQuantity(int pointsSettleQuantity) {
        this.pointsSettleQuantity = pointsSettleQuantity;
    }

    public void setPreOrderProducts(List<MallPreOrderProducts> preOrderProducts) {
        this.preOrderProducts = preOrderProducts;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }

    public void setSettlePoints(Long settlePoints) {
        this.settlePoints = settlePoints;
    }

    public void setSettleQuantity(int settleQuantity) {
        this.settleQuantity = settleQuantity;
    }

    public void setSumQuantity(int sumQuantity) {
        this.sumQuantity = sumQuantity;
    }
}
