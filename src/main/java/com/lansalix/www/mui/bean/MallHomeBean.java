/*
 * Groups the lists shown on a mall home screen: banners, three lists of special adverts and a list
 * of search result items. Each list is stored and returned by reference, so the caller that sets a
 * list and any caller that gets it share one object, and a list that was never set reads as null,
 * not as empty.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;
import java.util.List;

public class MallHomeBean implements Serializable {
    /**
     * Three list fields share the element type MallHomeSpecialAdvert, so only the field used tells
     * their entries apart.
     */
    private List<MallHomeBanner> bannerList;
    private List<MallHomeSpecialAdvert> mallAdvertList;
    private List<MallHomeSpecialAdvert> mallEnterAdvertList;
    private List<MallHomeSpecialAdvert> mallSpecialAdvertList;
    private List<MallSearchResultItemBean> newStampList;

    public List<MallHomeBanner> getBannerList() {
        return bannerList;
    }

    public List<MallHomeSpecialAdvert> getMallAdvertList() {
        return mallAdvertList;
    }

    public List<MallHomeSpecialAdvert> getMallEnterAdvertList() {
        return mallEnterAdvertList;
    }

    public List<MallHomeSpecialAdvert> getMallSpecialAdvertList() {
        return mallSpecialAdvertList;
    }

    public List<MallSearchResultItemBean> getNewStampList() {
        return newStampList;
    }

    public void setBannerList(List<MallHomeBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setMallAdvertList(List<MallHomeSpecialAdvert> mallAdvertList) {
        this.mallAdvertList = mallAdvertList;
    }

    public void setMallEnterAdvertList(List<MallHomeSpecialAdvert> mallEnterAdvertList) {
        this.mallEnterAdvertList = mallEnterAdvertList;
    }

    public void setMallSpecialAdvertList(List<MallHomeSpecialAdvert> mallSpecialAdvertList) {
        this.mallSpecialAdvertList = mallSpecialAdvertList;
    }

    public void setNewStampList(List<MallSearchResultItemBean> newStampList) {
        this.newStampList = newStampList;
    }
}
