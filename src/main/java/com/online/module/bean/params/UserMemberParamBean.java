/*
 * Plain holder of membership values with accessors only, marked Serializable so it can be passed
 * by Java serialization rather than as a Parcelable.
 */
package com.online.module.bean.params;

import java.io.Serializable;

public class UserMemberParamBean implements Serializable{
    /**
     * Dates are kept as unparsed strings; no format is checked here.
     */
    private String expireDate;
    /**
     * All numeric fields are boxed, so each is null until set, and unboxing it then throws
     * NullPointerException.
     */
    private Integer isVipCard;
    private String levelExpiredAt;
    private Double price;
    private Integer rankLevelId;
    private Integer sellLevelId;

    public String getExpireDate() {
        return expireDate;
    }

    public Integer getIsVipCard() {
        return isVipCard;
    }

    public String getLevelExpiredAt() {
        return levelExpiredAt;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getRankLevelId() {
        return rankLevelId;
    }

    public Integer getSellLevelId() {
        return sellLevelId;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setIsVipCard(Integer isVipCard) {
        this.isVipCard = isVipCard;
    }

    public void setLevelExpiredAt(String levelExpiredAt) {
        this.levelExpiredAt = levelExpiredAt;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRankLevelId(Integer rankLevelId) {
        this.rankLevelId = rankLevelId;
    }

    public void setSellLevelId(Integer sellLevelId) {
        this.sellLevelId = sellLevelId;
    }
}
