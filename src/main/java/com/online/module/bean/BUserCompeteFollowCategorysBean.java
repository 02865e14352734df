/*
 * Serializable holder for a list of string-to-string maps under category. The getter and setter
 * pass the same list reference, with no copy.
 */
package com.online.module.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class BUserCompeteFollowCategorysBean implements Serializable{
    private List<HashMap<String ,String>> category;

    public List<HashMap<String, String>> getCategory() {
        return category;
    }

    public void setCategory(List<HashMap<String, String>> category) {
        this.category = category;
    }
}
