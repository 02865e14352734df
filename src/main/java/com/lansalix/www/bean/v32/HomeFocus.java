/*
 * Holds one home-page banner as seventeen independent strings with getters and setters. Several
 * values come in two spellings, camelCase and snake_case, each in its own field, and the class
 * never merges them. A field the setters never touched stays null even when its twin is filled.
 * Code that reads a banner has to check both fields of a pair, and that code, not this class,
 * decides which one wins.
 */
package com.lansalix.www.bean.v32;

import java.io.Serializable;

/** A banner of the auction home (indexPage banners): picture, title, the key/value the native jumps read, and the link in both spellings the backend sends. */
public class HomeFocus implements Serializable {

    private String id;
    private String title;
    private String type;
    private String key;
    private String value;
    /**
     * Three picture fields, image, imgUrl and img_url, are kept apart; none of the getters falls
     * back to another.
     */
    private String image;
    private String imgUrl;
    private String img_url;
    /**
     * url and bannerLink are further link fields beside linkUrl and link_url, four in all, and
     * none is derived from another.
     */
    private String url;
    private String bannerLink;
    private String headType;
    private String linkType;
    private String link_type;
    private String linkUrl;
    private String link_url;
    /**
     * Kept as text in both spellings rather than as a boolean, so deciding whether login is
     * required means comparing strings; null means only that the field was never set.
     */
    private String needLogin;
    private String need_login;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public String getHeadType() {
        return headType;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public String getNeed_login() {
        return need_login;
    }

    public void setNeed_login(String need_login) {
        this.need_login = need_login;
    }


}
