/*
 * Holds four strings that describe one category shortcut, filled through the setters and read
 * through the getters. Nothing is parsed, so ids stay text and a field missing from the source
 * stays null. Being Serializable, a shortcut can be passed on whole.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/** A category shortcut of the auction home. */
public class CategoryBean implements Serializable {

    private String anType;
    private String categoryId;
    private String categoryName;
    private String title;

    public String getAnType() {
        return anType;
    }

    public void setAnType(String anType) {
        this.anType = anType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
