/*
 * Holds seven string fields that mirror the advert a push carries. Unlike the other beans, it
 * implements neither Serializable nor Parcelable, so as it stands it can't be put into an Intent
 * extra.
 */
package com.lansalix.www.bean;

/**
 * The advertisement a push carries in its extras ("n_extras", or the notification's extras): the
 * page it opens, in the fields DeepLinkHandler.handleLink takes.
 */
public class JpushAdvertisementbean {

    private String id;
    private String title;
    private String imgUrl;
    private String linkUrl;
    private String linkType;
    /**
     * AdventJumpParamBean has headerType and msgId but no headType or id, so copying field by
     * field by name doesn't line these up.
     */
    private String headType;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getHeadType() {
        return headType;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
