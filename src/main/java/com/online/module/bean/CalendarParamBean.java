/*
 * Plain request parameters for a calendar query: current page, category and stage, each boxed and
 * null until set, with no serialization or parcel support of its own.
 */
package com.online.module.bean;

public class CalendarParamBean {

    private Integer currentPage;
    private String category;
    private Integer stage;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }
}
