/*
 * Groups the category and character facets of a special-session listing, each as a list of
 * key/count pairs. It is Serializable so that it can travel inside BHomeSpecialBean.
 */
package com.online.module.bean;

import java.io.Serializable;
import java.util.List;

public class BHomeSpecialAggregationsBean implements Serializable {
    /**
     * For Java serialization to succeed, the list implementation and its elements must also be
     * Serializable.
     */
    private List<BHomeSpecialMapBean> category;
    private List<BHomeSpecialMapBean> character;

    public List<BHomeSpecialMapBean> getCategory() {
        return category;
    }

    public List<BHomeSpecialMapBean> getCharacter() {
        return character;
    }

    public void setCategory(List<BHomeSpecialMapBean> category) {
        this.category = category;
    }

    public void setCharacter(List<BHomeSpecialMapBean> character) {
        this.character = character;
    }
}
