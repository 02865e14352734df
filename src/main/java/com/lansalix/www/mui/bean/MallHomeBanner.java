/*
 * Holds one home page banner record as a mutable bean with 25 String fields and one int field,
 * each behind a getter and a setter that read or store the field directly, with no checks or
 * conversion. Nothing here ties the fields to each other, so any rule between them, such as an
 * online time coming before an offline time, is kept, if at all, by the code that fills the bean.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, and both types can be serialized, so no field stops Java
 * object serialization of a whole instance.
 */
public class MallHomeBanner implements Serializable {
    private String bannerLink;
    private String bgLink;
    private String childKey;
    private String childValue;
    /**
     * All the time fields, from createdAt through updatedAt, are plain strings that nothing in
     * this class parses, validates or orders, so comparing two of them with String methods
     * compares text, not moments.
     */
    private String createdAt;
    /**
     * Kept as a String, not a boolean, so it can be null or any text, and the bean does not
     * restrict its values.
     */
    private String delFlag;
    private String descr;
    private String endCreatedAt;
    private String endOfflineAt;
    private String endOnlineAt;
    private String focusLink;
    private String id;
    private String indexChild;
    private String indexPage;
    private String indexPlatform;
    /**
     * The only primitive field: an unset indexType reads as 0, while every unset String field
     * reads as null, so 0 is what a reader sees when nothing was set.
     */
    private int indexType;
    private String isTop;
    private String link;
    private String offlineAt;
    private String onlineAt;
    private String preOfflineAt;
    private String preOnlineAt;
    private String specialStatus;
    private String status;
    private String topAt;
    private String updatedAt;

    /**
     * Each getter returns the stored reference unchanged, so a field that was never set comes back
     * as null.
     */
    public String getBannerLink() {
        return bannerLink;
    }

    public String getBgLink() {
        return bgLink;
    }

    public String getChildKey() {
        return childKey;
    }

    public String getChildValue() {
        return childValue;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDescr() {
        return descr;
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

    public String getFocusLink() {
        return focusLink;
    }

    public String getId() {
        return id;
    }

    public String getIndexChild() {
        return indexChild;
    }

    public String getIndexPage() {
        return indexPage;
    }

    public String getIndexPlatform() {
        return indexPlatform;
    }

    public int getIndexType() {
        return indexType;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getLink() {
        return link;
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

    public String getSpecialStatus() {
        return specialStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getTopAt() {
        return topAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Each setter stores its argument as given, including null or an empty string, and the last
     * call wins.
     */
    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public void setBgLink(String bgLink) {
        this.bgLink = bgLink;
    }

    public void setChildKey(String childKey) {
        this.childKey = childKey;
    }

    public void setChildValue(String childValue) {
        this.childValue = childValue;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDescr(String descr) {
        this.descr = descr;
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

    public void setFocusLink(String focusLink) {
        this.focusLink = focusLink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexChild(String indexChild) {
        this.indexChild = indexChild;
    }

    public void setIndexPage(String indexPage) {
        this.indexPage = indexPage;
    }

    public void setIndexPlatform(String indexPlatform) {
        this.indexPlatform = indexPlatform;
    }

    /**
     * Takes a primitive int, so it cannot put the field back into an unset state: passing 0 gives
     * the same value as never calling it.
     */
    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setLink(String link) {
        this.link = link;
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

    public void setSpecialStatus(String specialStatus) {
        this.specialStatus = specialStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopAt(String topAt) {
        this.topAt = topAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
