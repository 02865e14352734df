/*
 * Holds one collection market record: category, country, era, deal data, images and identifiers,
 * all plain values set through accessors. It implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so a multi-type adapter calls getItemType to choose the row
 * layout, and that choice depends only on isFromLike. The follow and isChecked flags are extra
 * per-item state changed by setters. Nothing here notifies a list when they change, so shown rows
 * update only when they are bound again.
 */
package com.dalvario.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CollectionMarketAllBean implements Serializable, MultiItemEntity {
    private String categoryCode;
    private String categoryName;
    private String countryCode;
    private String countryName;
    private String dealDate;
    /**
     * Kept as text, so comparing two prices as strings orders them character by character: "100"
     * comes before "20".
     */
    private String dealPrice;
    private String dealShowTime;
    private String eraCode;
    private String eraName;
    private String id;
    /**
     * Stays null until setImgUrls is called, and the getter returns the stored list itself rather
     * than a copy.
     */
    private List<String> imgUrls;
    private String issueDate;
    private String name;
    private String parValue;
    private String picPath;
    private String serialNum;
    private String showName;
    private String skuCode;
    private String skuTypeName;
    private String stage;
    private boolean follow;
    private boolean isChecked;
    /**
     * This is the only input to getItemType. It is false by default, so an item is type 1 until
     * setFromLike(true) is called.
     */
    private boolean isFromLike;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDealDate() {
        return dealDate;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getDealShowTime() {
        return dealShowTime;
    }

    public String getEraCode() {
        return eraCode;
    }

    public String getEraName() {
        return eraName;
    }

    public String getId() {
        return id;
    }

    /**
     * May return null when no list was set, so check before iterating.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getName() {
        return name;
    }

    public String getParValue() {
        return parValue;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getShowName() {
        return showName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuTypeName() {
        return skuTypeName;
    }

    public String getStage() {
        return stage;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setDealShowTime(String dealShowTime) {
        this.dealShowTime = dealShowTime;
    }

    public void setEraCode(String eraCode) {
        this.eraCode = eraCode;
    }

    public void setEraName(String eraName) {
        this.eraName = eraName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParValue(String parValue) {
        this.parValue = parValue;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuTypeName(String skuTypeName) {
        this.skuTypeName = skuTypeName;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isFromLike() {
        return isFromLike;
    }

    public void setFromLike(boolean fromLike) {
        isFromLike = fromLike;
    }

    /**
     * Maps true to 0 and false to 1, so the adapter needs a layout registered for both types. For
     * example, after setFromLike(true) this returns 0.
     */
    @Override
    public int getItemType() {
        //根据isFromLike区分item类型
        return isFromLike ? 0 : 1;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Stores the flag only and tells no listener, so a checkbox bound to this item shows the new
     * value only after its row is bound again.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
