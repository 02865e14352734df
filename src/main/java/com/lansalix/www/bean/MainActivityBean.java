/*
 * Collects the home screen's data in one Serializable object: rotating and middle adverts, a
 * category list, hot categories, hot special entries, notices, announcements, an extra advert list
 * and a buy-limit object. Each accessor stores or returns the exact list or object it is given, so
 * changes made through a returned list show up in the bean. Java serialization of the bean
 * succeeds only if every element type it holds is itself Serializable.
 */
package com.lansalix.www.bean;

import com.lansalix.www.bean.v32.HomeHot;

import java.io.Serializable;
import java.util.List;

/*
 * 首页
 */
public class MainActivityBean implements Serializable {
    public List<AdvertisementBean> getAdvertList() {
        return advertList;
    }

	public List<AnnounceMentBean> getAnnouncementList() {
		return announcementList;
	}

	public AdvertisementBean getBannerAdvert() {
		return bannerAdvert;
	}

    /**
     * A single object rather than a list, and null whenever it was never set.
     */
    public BuyLimitVOBean getBuyLimitVO() {
        return buyLimitVO;
    }

	/**
	 * categoryList holds AdvertisementBean items, not CategoryBean; category data of type
	 * CategoryBean is kept in hotCategoryList.
	 */
	public List<AdvertisementBean> getCategoryList() {
		return categoryList;
	}

    public List<CategoryBean> getHotCategoryList() {
        return hotCategoryList;
    }

	public List<HomeHot> getHotSpecialList() {
		return hotSpecialList;
	}

	public List<NoticeBean> getNoticeList() {
		return noticeList;
	}

    /**
     * A third AdvertisementBean list kept apart from advertList and categoryList; none of the
     * three is filled from the others here.
     */
    public List<AdvertisementBean> getZzzAdvertList() {
        return zzzAdvertList;
    }

    public void setAdvertList(List<AdvertisementBean> advertList) {
        this.advertList = advertList;
    }

	public void setAnnouncementList(List<AnnounceMentBean> announcementList) {
		this.announcementList = announcementList;
	}

	public void setBannerAdvert(AdvertisementBean bannerAdvert) {
		this.bannerAdvert = bannerAdvert;
	}

    public void setBuyLimitVO(BuyLimitVOBean buyLimitVO) {
        this.buyLimitVO = buyLimitVO;
    }

	public void setCategoryList(List<AdvertisementBean> categoryList) {
		this.categoryList = categoryList;
	}

    public void setHotCategoryList(List<CategoryBean> hotCategoryList) {
        this.hotCategoryList = hotCategoryList;
    }

	public void setHotSpecialList(List<HomeHot> hotSpecialList) {
		this.hotSpecialList = hotSpecialList;
	}

	public void setNoticeList(List<NoticeBean> noticeList) {
		this.noticeList = noticeList;
	}

    public void setZzzAdvertList(List<AdvertisementBean> zzzAdvertList) {
        this.zzzAdvertList = zzzAdvertList;
    }

	private List<AdvertisementBean> advertList;// 首页轮播广告
    private List<AnnounceMentBean> announcementList;//资讯
	private AdvertisementBean bannerAdvert;// 中部广告
    private BuyLimitVOBean buyLimitVO;
	private List<AdvertisementBean> categoryList;
    private List<CategoryBean> hotCategoryList;//主页热门分类
	private List<HomeHot> hotSpecialList;
	private List<NoticeBean> noticeList;//公告
    private List<AdvertisementBean> zzzAdvertList;

}
