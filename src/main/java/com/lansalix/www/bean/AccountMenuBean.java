/*
 * Holds a menu group and its entries, filled through the setters and read through the getters.
 * Both classes are Serializable, so a group can be handed on whole. The class neither orders nor
 * validates the list.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

/** A group of the account page's menu (orders, services, coupons…): its title, kind, note and entries. */
public class AccountMenuBean implements Serializable {

    private String title;
    /**
     * This is a primitive int, so an absent value reads as 0.
     */
    private int type;
    private String groupDesr;
    /**
     * May be null. Serializing the group works only if the list's concrete class is Serializable,
     * as ArrayList is.
     */
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupDesr() {
        return groupDesr;
    }

    public void setGroupDesr(String groupDesr) {
        this.groupDesr = groupDesr;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One entry of a menu group: its title, icon, note, kind, count badge and red dot. */
    public static class ListBean implements Serializable {
        private String childTitle;
        private String imageUrl;
        private String desr;
        private int type;
        /**
         * Boxed, so null when absent, unlike type, which falls back to 0; unboxing a null into an
         * int throws NullPointerException.
         */
        private Integer tabNum;
        /**
         * Also boxed: null means no value was given, and it must be checked before use as a plain
         * boolean.
         */
        private Boolean showRedDot;

        public String getChildTitle() {
            return childTitle;
        }

        public void setChildTitle(String childTitle) {
            this.childTitle = childTitle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getDesr() {
            return desr;
        }

        public void setDesr(String desr) {
            this.desr = desr;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Integer getTabNum() {
            return tabNum;
        }

        public void setTabNum(Integer tabNum) {
            this.tabNum = tabNum;
        }

        public Boolean getShowRedDot() {
            return showRedDot;
        }

        public void setShowRedDot(Boolean showRedDot) {
            this.showRedDot = showRedDot;
        }

    }
}
