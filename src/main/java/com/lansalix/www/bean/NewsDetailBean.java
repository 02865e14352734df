/*
 * Carries one news article's details as string properties plus a boxed click count, pv, each read
 * and written through plain accessors that store or return the value unchanged. Status-like fields
 * (delFlag and upStatus) and all times are kept as text, so any parsing or comparison is left to
 * the caller. Its time fields are named createdAt and updatedAt, while NoticeBean uses createAt
 * and updateAt.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/*
 * 新闻详情
 */
public class NewsDetailBean implements Serializable {
    /**
     * The article body is kept in context; this class has no separate content field.
     */
    public String getContext() {
        return context;
    }
    public String getCreatedAt() {
        return createdAt;
    }
    public String getCreatedUser() {
        return createdUser;
    }
    /**
     * delFlag is a string, not a boolean, so checks must compare text and allow for null.
     */
    public String getDelFlag() {
        return delFlag;
    }
    public String getDescription() {
        return description;
    }
    public String getId() {
        return id;
    }
    public String getImgUrl() {
        return imgUrl;
    }
    /**
     * This is a boxed Integer, unlike NoticeBean's int pv, so it is null until set, and unboxing
     * it without a check throws NullPointerException.
     */
    public Integer getPv() {
        return pv;
    }
    public String getRemark() {
        return remark;
    }
    public String getShowTime() {
        return showTime;
    }
    public String getSource() {
        return source;
    }
    public String getTitle() {
        return title;
    }
    /**
     * upStatus is a string here, whereas NoticeBean keeps its upStatus as an int.
     */
    public String getUpStatus() {
        return upStatus;
    }
    public String getUpdatedAt() {
        return updatedAt;
    }
    public String getUpdatedUser() {
        return updatedUser;
    }
    public void setContext(String context) {
        this.context = context;
    }
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }
    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public void setPv(Integer pv) {
        this.pv = pv;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setUpStatus(String upStatus) {
        this.upStatus = upStatus;
    }
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }
    // 文章内容
    private String context;
    // 创建时间
    private String createdAt;
    // 创建用户
    private String createdUser;
    // 删除标记
    private String delFlag;
    // 详情描述
    private String description;
    // id
    private String id;
    // 图片网址
    private String imgUrl;
    // 点击量
    private Integer pv;
    // 备注
    private String remark;
    // 显示时间
    private String  showTime;
    // 文章来源
    private String source;
    // 标题
    private String title;
    // 上架状态
    private String upStatus;
    // 更新时间
    private String updatedAt;
    // 修改用户
    private String updatedUser;
}
