/*
 * Holds one announcement record: ids, type labels, title and content, an image URL, a set of
 * online and offline time strings, sorting and pinning data, a read marker and a view counter. It
 * is a plain mutable holder with one getter and one setter for each of its 29 fields, and it has
 * no logic or validation. Times are kept as strings, so any parsing or comparison happens in the
 * caller.
 */
package com.lansalix.www.bean;

public class AnnounceMentBean {

    private String id;
    private String userId;
    private String type;
    private String anType;
    private String title;
    private String content;
    private String showTime;
    private String contentGbk;
    private String imgUrl;
    /**
     * onlineAt and offlineAt sit beside the preOnlineAt, endOnlineAt, preOfflineAt and
     * endOfflineAt variants. Each is stored separately, and nothing here checks that one time
     * comes before another.
     */
    private String onlineAt;
    private String offlineAt;
    private String preOnlineAt;
    private String endOnlineAt;
    private String preOfflineAt;
    private String endOfflineAt;
    private String updatedAt;
    private String sortOrder;
    private String createdAt;
    private String titleGbk;
    private String delFlag;
    private String typeName;
    /**
     * status, isTop, indexSite and isRead are primitive ints. When never set they read as 0 rather
     * than null, so an unset value cannot be told apart from an explicit 0.
     */
    private int status;
    private String requestFrom;
    private int isTop;
    private String topAt;

    /**
     * Unlike the other numbers, pv is a boxed Integer and can be null. Unboxing getPv() into an
     * int while pv is null throws NullPointerException.
     */
    private Integer pv;
    /**
     * endCreatedAt is a separate string from createdAt; setting one never changes the other.
     */
    private String endCreatedAt;
    private int indexSite;
    private int isRead;

    public String getAnType() {
        return anType;
    }

    public String getContent() {
        return content;
    }

    public String getContentGbk() {
        return contentGbk;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getEndCreatedAt() {
        return endCreatedAt;
    }

    public String getEndOfflineAt() {
        return endOfflineAt;
    }

    public String getEndOnlineAt() {
        return endOnlineAt;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIndexSite() {
        return indexSite;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getOfflineAt() {
        return offlineAt;
    }

    public String getOnlineAt() {
        return onlineAt;
    }

    public String getPreOfflineAt() {
        return preOfflineAt;
    }

    public String getPreOnlineAt() {
        return preOnlineAt;
    }

    /**
     * Returns the boxed value as it is, so a null pv reaches the caller unchanged.
     */
    public Integer getPv() {
        return pv;
    }

    public String getRequestFrom() {
        return requestFrom;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleGbk() {
        return titleGbk;
    }

    public String getTopAt() {
        return topAt;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnType(String anType) {
        this.anType = anType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentGbk(String contentGbk) {
        this.contentGbk = contentGbk;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEndCreatedAt(String endCreatedAt) {
        this.endCreatedAt = endCreatedAt;
    }

    public void setEndOfflineAt(String endOfflineAt) {
        this.endOfflineAt = endOfflineAt;
    }

    public void setEndOnlineAt(String endOnlineAt) {
        this.endOnlineAt = endOnlineAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIndexSite(int indexSite) {
        this.indexSite = indexSite;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setOfflineAt(String offlineAt) {
        this.offlineAt = offlineAt;
    }

    public void setOnlineAt(String onlineAt) {
        this.onlineAt = onlineAt;
    }

    public void setPreOfflineAt(String preOfflineAt) {
        this.preOfflineAt = preOfflineAt;
    }

    public void setPreOnlineAt(String preOnlineAt) {
        this.preOnlineAt = preOnlineAt;
    }

    /**
     * Accepts null, which returns the counter to its unset state.
     */
    public void setPv(Integer pv) {
        this.pv = pv;
    }

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Any int is stored as given; nothing here limits status to particular codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleGbk(String titleGbk) {
        this.titleGbk = titleGbk;
    }

    public void setTopAt(String topAt) {
        this.topAt = topAt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
