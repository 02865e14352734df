/*
 * Flat holder for one collection SKU record: mostly strings, several boxed Integer counters, a
 * primitive businessCode, a public value field and a HashMap of attributes. Every getter and
 * setter reads or writes a single field with no checks or conversion, so an instance holds exactly
 * what a caller or deserializer put in. Java serialization writes all its fields; this works
 * because String, Integer and HashMap are themselves Serializable. No serialVersionUID is
 * declared, so Java derives one from the class shape, and adding or removing a field makes earlier
 * serialized bytes fail with InvalidClassException.
 */
package com.dalvario.bean;

import java.io.Serializable;
import java.util.HashMap;

public class CollectionSkuBean implements Serializable {

    private String code;
    private String name;
    private String showName;
    private String shortName;
    private String skuCode;
    private String character;
    private String nickname;
    /**
     * statuss and status are two independent fields with their own accessors; setting one never
     * changes the other.
     */
    private String statuss;
    private String status;
    /**
     * Holds a single String, not a list, and the getter returns it exactly as it was set, whatever
     * its format.
     */
    private String imageUrls;
    private String cutUrls;
    private String coverCutUrl;
    private String sourceId;
    private String userApplyStatus;
    private String userId;
    /**
     * Boxed counters like this one stay null until set. Unboxing a null one, for example int n =
     * getCommentTimes(), throws NullPointerException.
     */
    private Integer commentTimes;
    private String headIconUrl;
    /**
     * The same null rule applies to critiqueTimes, likes, reportTimes, collectTimes and collects.
     */
    private Integer critiqueTimes;
    private Integer likes;
    private String shareType;
    private String userTitle;
    private Integer reportTimes;
    private Integer collectTimes;
    private String content;
    private String serialNum;
    /**
     * Quantity is text rather than a number, so callers must parse it before doing arithmetic: "2"
     * + "3" concatenates to "23".
     */
    private String quantity;
    private Integer collects;
    private String userTag;
    private String remark;
    private String id;
    /**
     * Times are kept as strings, so no date parsing or checking happens here. Each value keeps
     * whatever format it was stored in.
     */
    private String createdAt;
    private String showTime;
    private String sourceType;
    private String coverImageUrl;
    private String expGradeName;
    private String showImged;
    private String imgUrl;
    private String expGradeCode;
    /**
     * attrs, attributes and attributesMap are separate fields. Setting either string never fills
     * attributesMap, and no code in this class converts between them.
     */
    private String attrs;
    private String topicContent;
    private String attributes;
    /**
     * A primitive int, so an unset businessCode reads 0 and cannot be told apart from a real 0,
     * unlike the Integer counters.
     */
    private int businessCode;
    private String createdUser;
    private String seekAppraised;
    private String appraiseStatus;
    /**
     * A String, so comparing versions as text puts "10" before "9".
     */
    private String version;
    private String attachedCode;
    private String markType;
    private String eraCode;
    private String characterDescr;
    private String stage;
    private String addItemed;
    /**
     * Public as well as having getValue and setValue, so code may write the field directly; both
     * routes change the same value.
     */
    public int value;
    /**
     * Null until setAttributesMap is called, so callers must check it before looking up keys.
     */
    private HashMap<String,String> attributesMap;
    private String cutImageLoacalPath;
    private String updatedAt;
    private String updatedUser;
    private String message;


    public String getAddItemed() {
        return addItemed;
    }

    public String getAppraiseStatus() {
        return appraiseStatus;
    }

    public String getAttachedCode() {
        return attachedCode;
    }

    public String getAttributes() {
        return attributes;
    }

    /**
     * Returns the stored map itself, so puts or removes by the caller change this bean.
     */
    public HashMap<String, String> getAttributesMap() {
        return attributesMap;
    }

    public String getAttrs() {
        return attrs;
    }

    public int getBusinessCode() {
        return businessCode;
    }

    public String getCharacter() {
        return character;
    }

    public String getCharacterDescr() {
        return characterDescr;
    }

    public String getCode() {
        return code;
    }

    public Integer getCollectTimes() {
        return collectTimes;
    }

    /**
     * Reads collects, a different field from collectTimes; the two are never kept in step here.
     */
    public Integer getCollects() {
        return collects;
    }

    /**
     * Returns null, not 0, when the count was never set.
     */
    public Integer getCommentTimes() {
        return commentTimes;
    }

    public String getContent() {
        return content;
    }

    public String getCoverCutUrl() {
        return coverCutUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public Integer getCritiqueTimes() {
        return critiqueTimes;
    }

    public String getCutImageLoacalPath() {
        return cutImageLoacalPath;
    }

    public String getCutUrls() {
        return cutUrls;
    }

    public String getEraCode() {
        return eraCode;
    }

    public String getExpGradeCode() {
        return expGradeCode;
    }

    public String getExpGradeName() {
        return expGradeName;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getLikes() {
        return likes;
    }

    public String getMarkType() {
        return markType;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getReportTimes() {
        return reportTimes;
    }

    public String getSeekAppraised() {
        return seekAppraised;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getShareType() {
        return shareType;
    }

    public String getShortName() {
        return shortName;
    }

    public String getShowImged() {
        return showImged;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStage() {
        return stage;
    }

    public String getStatus() {
        return status;
    }

    public String getStatuss() {
        return statuss;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedUser() {
        return updatedUser;
    }

    public String getUserApplyStatus() {
        return userApplyStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getUserTitle() {
        return userTitle;
    }

    /**
     * Returns the public field, which may have been changed without going through setValue.
     */
    public int getValue() {
        return value;
    }

    public String getVersion() {
        return version;
    }

    public void setAddItemed(String addItemed) {
        this.addItemed = addItemed;
    }

    public void setAppraiseStatus(String appraiseStatus) {
        this.appraiseStatus = appraiseStatus;
    }

    public void setAttachedCode(String attachedCode) {
        this.attachedCode = attachedCode;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    /**
     * Keeps the caller's map by reference, so later changes to that map show up here. Pass a new
     * HashMap to keep the two apart.
     */
    public void setAttributesMap(HashMap<String, String> attributesMap) {
        this.attributesMap = attributesMap;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Accepts any int; nothing here limits businessCode to a range.
     */
    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCharacterDescr(String characterDescr) {
        this.characterDescr = characterDescr;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollectTimes(Integer collectTimes) {
        this.collectTimes = collectTimes;
    }

    public void setCollects(Integer collects) {
        this.collects = collects;
    }

    /**
     * Accepts null, which puts the counter back into its unset state.
     */
    public void setCommentTimes(Integer commentTimes) {
        this.commentTimes = commentTimes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverCutUrl(String coverCutUrl) {
        this.coverCutUrl = coverCutUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setCritiqueTimes(Integer critiqueTimes) {
        this.critiqueTimes = critiqueTimes;
    }

    /**
     * Stores the path string unchanged; nothing checks that a file exists there.
     */
    public void setCutImageLoacalPath(String cutImageLoacalPath) {
        this.cutImageLoacalPath = cutImageLoacalPath;
    }

    public void setCutUrls(String cutUrls) {
        this.cutUrls = cutUrls;
    }

    public void setEraCode(String eraCode) {
        this.eraCode = eraCode;
    }

    public void setExpGradeCode(String expGradeCode) {
        this.expGradeCode = expGradeCode;
    }

    public void setExpGradeName(String expGradeName) {
        this.expGradeName = expGradeName;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setMarkType(String markType) {
        this.markType = markType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportTimes(Integer reportTimes) {
        this.reportTimes = reportTimes;
    }

    public void setSeekAppraised(String seekAppraised) {
        this.seekAppraised = seekAppraised;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setShowImged(String showImged) {
        this.showImged = showImged;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatuss(String statuss) {
        this.statuss = statuss;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedUser(String updatedUser) {
        this.updatedUser = updatedUser;
    }

    public void setUserApplyStatus(String userApplyStatus) {
        this.userApplyStatus = userApplyStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    /**
     * A plain assignment, equal in effect to writing the public field directly.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
