/*
 * Holds one advertisement record as plain data with no behaviour of its own. Each private field
 * has a getter and a setter that read or overwrite it directly, with no validation, conversion or
 * copying. Implementing Serializable lets an instance be serialized, and every field here is a
 * String or an int, both of which serialize. Nothing checks that fields agree with each other: for
 * example, startAt and endAt are kept as raw strings and are never parsed or compared here.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

//广告实体类
public class MallAdvertisementBean implements Serializable {

    /**
     * Every String field starts as null until its setter runs, so a caller reading an unset value
     * must handle null.
     */
    private String advertType; //类型
    private String createdAt; //创建时间
    private String createdUser; //创建人
    /**
     * endAt and startAt stay as unparsed text. Their format is whatever the setter was given, and
     * no ordering between them is enforced.
     */
    private String endAt;
    private String headType;
    /**
     * id is a primitive int, so an instance that was never given one reports 0 rather than null,
     * and that default cannot be told apart from a real id of 0.
     */
    private int id;//广告id
    private String imgUrl;
    private String linkSubType;
    private String linkType; //链接类型
    private String linkUrl;
    private String platform;
    private String remark;
    /**
     * showTimes is a String, so a count stored here is neither parsed nor range-checked.
     */
    private String showTimes;
    private String showType;
    private String sourceId;
    private String startAt;
    private String status;
    private String title;
    /**
     * Like id, type is a primitive int that defaults to 0. advertType is a separate String that
     * defaults to null and is not derived from this value.
     */
    private int type;
    private String updatedAt;
    private String updatedUser;

    public String getAdvertType() {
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

    public int getId() {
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

    public String getSourceId() {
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

    public int getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public void setAdvertType(String advertType) {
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

    public void setId(int id) {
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

    public void setSourceId(String sourceId) {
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
}
