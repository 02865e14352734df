/*
 * Serializable holder for a single userCategories string, stored as given with no parsing or
 * checking.
 */
package com.online.module.bean;

import java.io.Serializable;

public class BHomeRecommendCategoryBean implements Serializable {

    private String userCategories;

    public String getUserCategories() {
        return userCategories;
    }

    public void setUserCategories(String userCategories) {
        this.userCategories = userCategories;
    }


}
