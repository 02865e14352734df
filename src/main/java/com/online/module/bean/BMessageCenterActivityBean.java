/*
 * Holds one message-center entry and acts as an item in a multi-type list. The entry has read
 * state, text, link, icon, dates, type names and counts. Through MultiItemEntity, getItemType
 * gives the list adapter a view type taken from listType, so entries with different listType
 * values can use different layouts. All other members only store and return values.
 */
package com.online.module.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.util2.StringUtils2;

public class BMessageCenterActivityBean implements MultiItemEntity {

    private String content;
    /**
     * hasRead is a String, not a Boolean; this class gives no meaning to its values.
     */
    private String hasRead;
    private String headType;
    private String id;
    /**
     * Its accessors are getLastView and setLastView, so accessor-based tools see the property as
     * lastView.
     */
    private Boolean isLastView;
    private String lastMsgContent;
    private String linkType;
    private String linkUrl;
    /**
     * Source of getItemType, so changing its values changes which layout the adapter picks for the
     * entry.
     */
    private Integer listType;
    private String msgDate;
    private String msgIcon;
    private Integer pv;
    private String showTime;
    private String superType;
    private String superTypeName;
    private String title;
    private String type;
    private String typeName;
    /**
     * Boxed, so an unknown count is null rather than 0.
     */
    private Integer unReadCount;

    public String getContent() {
        return content;
    }

    public String getHasRead() {
        return hasRead;
    }

    public String getHeadType() {
        return headType;
    }

    public String getId() {
        return id;
    }

    /**
     * The adapter calls this for each item to choose the layout registered for that view type. The
     * value is listType passed through StringUtils2.toInt, so that helper's result for a null
     * listType decides the view type of entries that have none.
     */
    @Override
    public int getItemType() {

        return  StringUtils2.toInt(getListType());
    }

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    public Boolean getLastView() {
        return isLastView;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getListType() {
        return listType;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public String getMsgIcon() {
        return msgIcon;
    }

    public Integer getPv() {
        return pv;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getSuperType() {
        return superType;
    }

    public String getSuperTypeName() {
        return superTypeName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public Integer getUnReadCount() {
        return unReadCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMsgContent(String lastMsgContent) {
        this.lastMsgContent = lastMsgContent;
    }

    public void setLastView(Boolean last) {
        isLastView = last;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setListType(Integer listType) {
        this.listType = listType;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public void setMsgIcon(String msgIcon) {
        this.msgIcon = msgIcon;
    }

    public void setPv(Integer pv) {
        this.pv = pv;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSuperType(String superType) {
        this.superType = superType;
    }

    public void setSuperTypeName(String superTypeName) {
        this.superTypeName = superTypeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnReadCount(Integer unReadCount) {
        this.unReadCount = unReadCount;
    }
}
