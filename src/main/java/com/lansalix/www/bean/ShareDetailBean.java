/*
 * Holds share data: an id, a title, two separate image fields, a share center, a share type and a
 * flag for the confirmation dialog. It is Serializable so it can be passed whole, and it only
 * stores values without doing any sharing itself.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

public class ShareDetailBean implements Serializable{
    private String id;
    private String imgUrl;
    private String title;
    /**
     * imgUrl and imageUrl are independent fields with their own getters and setters. Setting one
     * never fills the other, so callers must read whichever one the sender set.
     */
    private String imageUrl;
    private String shareCenter; //分享的中心点
    private String shareType;
    /**
     * Defaults to false, so isNoDialog() returns false unless setNoDialog(true) was called.
     */
    private boolean noDialog; //是否不调出分享确认对话框

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareCenter() {
        return shareCenter;
    }

    public String getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNoDialog() {
        return noDialog;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNoDialog(boolean noDialog) {
        this.noDialog = noDialog;
    }

    public void setShareCenter(String shareCenter) {
        this.shareCenter = shareCenter;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
