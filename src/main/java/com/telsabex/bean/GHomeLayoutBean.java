/*
 * Represents one section of a multi-type home-screen list. fieldType picks the section kind and is
 * also returned as the item type for the adapter library's MultiItemEntity interface. The list
 * fields hold whichever data that section needs. Only fieldType is set at construction, so every
 * list starts null until a setter fills it and readers must allow for null. Unlike the other beans
 * here, this class is not Parcelable.
 */
package com.telsabex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lansalix.www.mui.bean.MallHomeBanner;

import java.util.List;

public class GHomeLayoutBean implements MultiItemEntity {

    /**
     * The four section codes, 0 to 3, are distinct so each can key its own item view type. Nothing
     * in this class checks that fieldType is one of them.
     */
    public static final int HOME_HOT_CATEGORY_TYPE = 0;//热门分类
    public static final int HOME_LIMIT_DISCOUNT_TYPE = 1;//限时折扣
    public static final int HOME_GOOD_RECOMMEND_TYPE = 2;//好物推荐
    public static final int HOME_SALE_RECOMMENT_TYPE = 3;//特卖推荐

    private int fieldType;
    private List<MallHomeBanner> bannerList;

    private List<GHomeCouponBean> couponList;//优惠券
    private List<GHomeHotCategoryBean> hotCategoryList;//热门分类
    private List<GHomeLimitDiscountBean> discountList;//限时折扣
    private List<GHomeLimitDiscountBean> sampleDiscountList;//样品
    private List<GHomeRecommendBean> hotList;//爆品
    private List<GHomeRecommendBean> recommendList;//商品推荐

    public GHomeLayoutBean(int fieldType) {
        this.fieldType = fieldType;
    }

    public List<MallHomeBanner> getBannerList() {
        return bannerList;
    }

    public List<GHomeCouponBean> getCouponList() {
        return couponList;
    }

    public List<GHomeLimitDiscountBean> getDiscountList() {
        return discountList;
    }

    public int getFieldType() {
        return fieldType;
    }

    public List<GHomeHotCategoryBean> getHotCategoryList() {
        return hotCategoryList;
    }

    public List<GHomeRecommendBean> getHotList() {
        return hotList;
    }

    /**
     * Returns fieldType directly. Calling setFieldType later therefore changes the view type the
     * adapter sees for this item.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }

    public List<GHomeRecommendBean> getRecommendList() {
        return recommendList;
    }

    public List<GHomeLimitDiscountBean> getSampleDiscountList() {
        return sampleDiscountList;
    }

    public void setBannerList(List<MallHomeBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCouponList(List<GHomeCouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setDiscountList(List<GHomeLimitDiscountBean> discountList) {
        this.discountList = discountList;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setHotCategoryList(List<GHomeHotCategoryBean> hotCategoryList) {
        this.hotCategoryList = hotCategoryList;
    }

    public void setHotList(List<GHomeRecommendBean> hotList) {
        this.hotList = hotList;
    }

    public void setRecommendList(List<GHomeRecommendBean> recommendList) {
        this.recommendList = recommendList;
    }

    public void setSampleDiscountList(List<GHomeLimitDiscountBean> sampleDiscountList) {
        this.sampleDiscountList = sampleDiscountList;
    }

    /**
     * These static getters only return the matching constants, giving callers a method form of
     * each section code.
     */
    public static int getHomeGoodRecommendType() {
        return HOME_GOOD_RECOMMEND_TYPE;
    }

    public static int getHomeHotCategoryType() {
        return HOME_HOT_CATEGORY_TYPE;
    }

    public static int getHomeLimitDiscountType() {
        return HOME_LIMIT_DISCOUNT_TYPE;
    }

    public static int getHomeSaleRecommentType() {
        return HOME_SALE_RECOMMENT_TYPE;
    }
}
