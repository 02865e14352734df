/*
 * Serializable pair of a string key and one CollectionSkuBean, stored in lists on SkuBean, with
 * plain accessors only.
 */
package com.dalvario.bean;

import java.io.Serializable;

public class StampBookChildItem implements Serializable {
    private CollectionSkuBean item;
    private String key;

    public CollectionSkuBean getItem() {
        return item;
    }

    public void setItem(CollectionSkuBean item) {
        this.item = item;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
