/*
 * Carries one user's membership level as a Serializable bean whose fields mirror the keys in the
 * sample below, such as isMember, level and price. The accessors store and return values
 * unchanged, and any field not set stays null.
 */
package com.online.module.bean;

import java.io.Serializable;

public class UserLevelBean implements Serializable{

    /**
     * isMember : 1
     * level : 会员
     * message :
     * isShow : 1
     * sellLevelId : 3
     * buyLevelId : 5
     * price : 1000.0
     */

    private Integer isMember;
    private String level;
    private String message;//什么什么会员信息
    /**
     * isShow is a String even though the sample shows 1, the same value as the Integer isMember.
     * Compare it as text, for example with "1".equals, rather than numerically.
     */
    private String isShow;
    private Integer sellLevelId;
    private Integer buyLevelId;
    private Double price;//会员价格

    public Integer getBuyLevelId() {
        return buyLevelId;
    }

    public Integer getIsMember() {
        return isMember;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getSellLevelId() {
        return sellLevelId;
    }

    public void setBuyLevelId(Integer buyLevelId) {
        this.buyLevelId = buyLevelId;
    }

    public void setIsMember(Integer isMember) {
        this.isMember = isMember;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSellLevelId(Integer sellLevelId) {
        this.sellLevelId = sellLevelId;
    }
}
