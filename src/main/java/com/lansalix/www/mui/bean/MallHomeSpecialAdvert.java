/*
 * Holds one advert record for the mall home screen as a mutable bean with a getter and a setter
 * for each field and no logic between them. Most fields are strings, including the start and end
 * times and the show counts, so nothing here checks that a start comes before an end or that a
 * count is numeric. Two fields are typed Object, so they can hold any value, and a reader has to
 * check the runtime type before casting.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

public class MallHomeSpecialAdvert implements Serializable {
    /**
     * Declared as Object, so it may hold a string, a number or anything else; getAdvertType
     * returns it uncast, and a wrong cast at the caller fails with ClassCastException.
     */
    private Object advertType;
    private String createdAt;
    private String createdUser;
    /**
     * endAt and startAt are kept as text with no parsing or order check, so an endAt earlier than
     * startAt is stored as readily as a valid range.
     */
    private String endAt;
    private String headType;
    private String id;
    private String imgUrl;
    /**
     * linkType, linkSubType and linkUrl are independent fields, and changing one through its
     * setter leaves the other two as they were.
     */
    private String linkSubType;
    private String linkType;
    private String linkUrl;
    private String listUrl;
    private String logoUrl;
    private String platform;
    private String remark;
    /**
     * Stored as a String, so using it as a number means parsing it first, and text such as an
     * empty string fails to parse.
     */
    private String showTimes;
    private String showType;
    /**
     * Also typed Object: setSourceId accepts any value, including null, and getSourceId hands back
     * the same reference.
     */
    private Object sourceId;
    private String startAt;
    private String status;
    private String title;
    private String type;
    private String updatedAt;
    private String updatedUser;

    public Object getAdvertType() {
        return advertType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getHeadType() {
        return headType;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkSubType() {
        return linkSubType;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getListUrl() {
        return listUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowTimes() {
        return showTimes;
    }

    public String getShowType() {
        return showType;
    }

    public Object getSourceId() {
        return sourceId;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    /**
     * Any object is accepted here, with no type check and no null check.
     */
    public void setAdvertType(Object advertType) {
        this.advertType = advertType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkSubType(String linkSubType) {
        this.linkSubType = linkSubType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowTimes(String showTimes) {
        this.showTimes = showTimes;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setSourceId(Object sourceId) {
        this.sourceId = sourceId;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}
