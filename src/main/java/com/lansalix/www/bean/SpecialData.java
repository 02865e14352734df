/*
 * Pairs a title string with a list of Special entries. Both stay null until their setters run, and
 * the getter returns the stored list itself.
 */
package com.lansalix.www.bean;

import java.util.List;

public class SpecialData {
    private String title;
    private List<Special> specialList;

    public List<Special> getSpecialList() {
        return specialList;
    }

    public String getTitle() {
        return title;
    }

    public void setSpecialList(List<Special> specialList) {
        this.specialList = specialList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
