/*
 * Carries the settings for opening a web page (address, header title, share image and two display
 * flags) so they can pass between Android components inside a Parcel. CREATOR is what the platform
 * calls to rebuild an instance on the receiving side.
 */
package com.lansalix.www.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网页传递参数的bean
 */

public class WebParamBean implements Parcelable {
    private String linkUrl;         //网页地址
    private String headTitle;     //header的标题
    private String imgUrl;          //share中显示的图片链接
    /**
     * Boxed, as is the next flag, so either can be null, and unboxing a null into a plain boolean
     * throws NullPointerException.
     */
    private Boolean isH5Header;     //是否是网页的header
    private Boolean isShowShare;    //是否显示分享权限

    /**
     * Leaves every field null until the setters fill it.
     */
    public WebParamBean() {
    }


    public Boolean getH5Header() {
        return isH5Header;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Boolean getShowShare() {
        return isShowShare;
    }

    public void setH5Header(Boolean h5Header) {
        isH5Header = h5Header;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setShowShare(Boolean showShare) {
        isShowShare = showShare;
    }


    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these five writes is the format: the Parcel constructor reads them back in
        // the same order, and swapping any two would put values into the wrong fields.
        dest.writeString(this.linkUrl);
        dest.writeString(this.headTitle);
        dest.writeString(this.imgUrl);
        // writeValue records the type with the value, so a null Boolean comes back as null rather
        // than false.
        dest.writeValue(this.isH5Header);
        dest.writeValue(this.isShowShare);
    }

    protected WebParamBean(Parcel in) {
        this.linkUrl = in.readString();
        this.headTitle = in.readString();
        this.imgUrl = in.readString();
        this.isH5Header = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isShowShare = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WebParamBean> CREATOR = new Parcelable.Creator<WebParamBean>() {
        @Override
        public WebParamBean createFromParcel(Parcel source) {
            return new WebParamBean(source);
        }

        @Override
        public WebParamBean[] newArray(int size) {
            return new WebParamBean[size];
        }
    };
}
