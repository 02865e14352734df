/*
 * Carries one notice's data as mutable properties, each read and written through plain accessors
 * with no checks or conversion. isTop, pv and upStatus are primitive ints that read 0 when never
 * set, so an absent value looks the same as 0. isRead, delFlag and all times are strings. content
 * and context, like showTime and showTimeStr, are separate fields that never update each other.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/**
 * 公告
 * 
 * 
 */
public class NoticeBean implements Serializable {

    public String getContent() {

	return content;
    }

    /**
     * context and content are stored independently; setting one leaves the other as it was, so
     * callers must choose which one they read.
     */
    public String getContext() {
	return context;
    }

    /**
     * These fields are named createAt and updateAt, unlike NewsDetailBean's createdAt and
     * updatedAt.
     */
    public String getCreateAt() {
	return createAt;
    }

    public String getCreateUser() {
	return createUser;
    }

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
     * isRead is text, not a boolean, so tests must compare strings and allow for null.
     */
    public String getIsRead() {
	return isRead;
    }

    /**
     * This is a primitive int, so it returns 0 when isTop was never set, which cannot be told
     * apart from an explicit 0.
     */
    public int getIsTop() {
	return isTop;
    }

    public int getPv() {
	return pv;
    }

    public String getRemark() {

	return remark;
    }

    public String getShowTime() {
	return showTime;
    }

    /**
     * showTimeStr is a second, separate time string, and no formatting from showTime into it
     * happens here.
     */
    public String getShowTimeStr() {
	return showTimeStr;
    }

    public String getSource() {

	return source;
    }

    public String getTitle() {

	return title;
    }

    public String getTypeName() {
	return typeName;
    }

    /**
     * This is an int here, though NewsDetailBean stores upStatus as a string.
     */
    public int getUpStatus() {
	return upStatus;
    }

    public String getUpdateAt() {

	return updateAt;
    }

    public String getUpdateUser() {

	return updateUser;
    }

    public void setContent(String content) {
	this.content = content;
    }

    public void setContext(String context) {
	this.context = context;
    }

    public void setCreateAt(String createAt) {

	this.createAt = createAt;
    }

    public void setCreateUser(String createUser) {

	this.createUser = createUser;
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

    public void setIsRead(String isRead) {

	this.isRead = isRead;
    }

    public void setIsTop(int isTop) {

	this.isTop = isTop;
    }

    public void setPv(int pv) {

	this.pv = pv;
    }

    public void setRemark(String remark) {

	this.remark = remark;
    }

    public void setShowTime(String showTime) {
	this.showTime = showTime;
    }

    public void setShowTimeStr(String showTimeStr) {
	this.showTimeStr = showTimeStr;
    }

    public void setSource(String source) {

	this.source = source;
    }

    public void setTitle(String title) {

	this.title = title;
    }

    public void setTypeName(String typeName) {
	this.typeName = typeName;
    }

    public void setUpStatus(int upStatus) {

	this.upStatus = upStatus;
    }

    public void setUpdateAt(String updateAt) {

	this.updateAt = updateAt;
    }

    public void setUpdateUser(String updateUser) {

	this.updateUser = updateUser;
    }

    private String content;

    private String context;

    private String createAt;

    private String createUser;

    private String delFlag;

    private String description;

    private String id;

    private String imgUrl;

    private String isRead;

    private int isTop;

    private int pv;

    private String remark;

    private String showTime;

    private String showTimeStr;

    private String source;

    private String title;

    private String typeName;

    private int upStatus;

    private String updateAt;

    private String updateUser;

}
