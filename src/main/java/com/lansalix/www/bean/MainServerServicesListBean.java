/*
 * Holds one service tile's display and link fields as nine plain strings, each null until its
 * setter runs; the class keeps no other state and checks nothing.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** A service tile of the service page and where it links to. */
public class MainServerServicesListBean implements Serializable {

    /**
     * ServiceQuestionBean extends this class, so a field added, renamed or removed here also
     * changes every service-page entry. With no serialVersionUID declared, such a change also
     * alters the computed serial id, so copies serialized before it no longer read back.
     */
    private String headType;
    private String id;
    private String imgUrl;
    private String linkType;
    private String linkUrl;
    private String logoUrl;
    private String title;
    private String type;
    private String url;

    public String getHeadType() {
        return headType;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
