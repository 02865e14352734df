/*
 * Describes one message category entry as string-valued properties plus a boxed click count, pv.
 * Read flags and the unread count are kept as text rather than as booleans or numbers. Each getter
 * returns the stored value unchanged and each setter overwrites it without checks, so interpreting
 * the strings is left to the caller.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/*
 * 消息大类
 */
public class MessageBigTypeBean implements Serializable {
    public String getContent() {
        return content;
    }

    /**
     * hasRead and hasUnReadMsg are strings, not booleans, so a test must compare text and tolerate
     * null instead of using the value as a condition.
     */
    public String getHasRead() {
        return hasRead;
    }

    public String getHasUnReadMsg() {
        return hasUnReadMsg;
    }

    public String getHeadType() {
        return headType;
    }

    public String getId() {
        return id;
    }

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    /**
     * lastMsgDate and msgDate are separate strings; neither is derived from the other, and no date
     * parsing happens here.
     */
    public String getLastMsgDate() {
        return lastMsgDate;
    }

    /**
     * linkType and linkUrl are independent fields, and nothing here checks that a link type has a
     * matching URL.
     */
    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public String getMsgIcon() {
        return msgIcon;
    }

    public String getName() {
        return name;
    }

    /**
     * This is a boxed Integer, so it is null until setPv runs, and unboxing it into an int without
     * a check throws NullPointerException.
     */
    public Integer getPv() {
        return pv;
    }

    public String getSuperType() {
        return superType;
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

    /**
     * The unread count is kept as a string. Showing it needs no conversion, but comparing or
     * adding to it requires parsing, which fails on null or non-numeric text.
     */
    public String getUnReadCount() {
        return unReadCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    public void setHasUnReadMsg(String hasUnReadMsg) {
        this.hasUnReadMsg = hasUnReadMsg;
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

    public void setLastMsgDate(String lastMsgDate) {
        this.lastMsgDate = lastMsgDate;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public void setMsgIcon(String msgIcon) {
        this.msgIcon = msgIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPv(Integer pv) {
        this.pv = pv;
    }

    public void setSuperType(String superType) {
        this.superType = superType;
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

    public void setUnReadCount(String unReadCount) {
        this.unReadCount = unReadCount;
    }

    // 消息内容
    private String content;
    // 消息是否阅读
    private String hasRead;
    // 是否有未读消息
    private String hasUnReadMsg;
    // 消息头像
    private String headType;
    // id
    private String id;
    // 最近一条消息内容
    private String lastMsgContent;
    // 最近一条消息时间
    private String lastMsgDate;
    // 连接类型
    private String linkType;
    // 链接地址
    private String linkUrl;
    // 消息日期
    private String msgDate;
    // 消息图标
    private String msgIcon;
    // 消息名称
    private String name;
    // 点击量
    private Integer pv;
    // 超级类型
    private String superType;
    // 显示名称
    private String title;
    // 消息类型
    private String type;
    // 类型名称
    private String typeName;
    // 未读消息数量
    private String unReadCount;
}
