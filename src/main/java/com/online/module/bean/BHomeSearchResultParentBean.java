/*
 * The top-level search response: one page of result lots in list, a total count, the platform and
 * stage echoed back, and several filter groups (category, character, mcategory, metal, size), all
 * held as BHomeSearchFilterBean lists. It is a plain get/set holder with no logic. Any field may
 * be null when it was never set.
 */
package com.online.module.bean;

import java.util.List;

/**
 * @description 最外层
 */
public class BHomeSearchResultParentBean {

    private List<BHomeSearchFilterBean> categoryGroup;
    private List<BHomeSearchFilterBean> characterGroup;
    /**
     * Holds only the current page; its size can be smaller than total.
     */
    private List<BHomeSearchResultDetailBean> list;
    private List<BHomeSearchFilterBean> mcategoryGroup;
    private List<BHomeSearchFilterBean> metalGroup;
    private List<BHomeSearchFilterBean> sizeGroup;
    private String platform;
    private Integer stage;
    /**
     * Boxed, so null is possible; compare it with the count loaded so far only after a null check.
     */
    private Integer total;

    public List<BHomeSearchFilterBean> getCategoryGroup() {
        return categoryGroup;
    }

    public List<BHomeSearchFilterBean> getCharacterGroup() {
        return characterGroup;
    }

    public List<BHomeSearchResultDetailBean> getList() {
        return list;
    }

    public List<BHomeSearchFilterBean> getMcategoryGroup() {
        return mcategoryGroup;
    }

    public List<BHomeSearchFilterBean> getMetalGroup() {
        return metalGroup;
    }

    public String getPlatform() {
        return platform;
    }

    public List<BHomeSearchFilterBean> getSizeGroup() {
        return sizeGroup;
    }

    public Integer getStage() {
        return stage;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCategoryGroup(List<BHomeSearchFilterBean> categoryGroup) {
        this.categoryGroup = categoryGroup;
    }

    public void setCharacterGroup(List<BHomeSearchFilterBean> characterGroup) {
        this.characterGroup = characterGroup;
    }

    public void setList(List<BHomeSearchResultDetailBean> list) {
        this.list = list;
    }

    public void setMcategoryGroup(List<BHomeSearchFilterBean> mcategoryGroup) {
        this.mcategoryGroup = mcategoryGroup;
    }

    public void setMetalGroup(List<BHomeSearchFilterBean> metalGroup) {
        this.metalGroup = metalGroup;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSizeGroup(List<BHomeSearchFilterBean> sizeGroup) {
        this.sizeGroup = sizeGroup;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
