/*
 * Groups a titled list of items of any type E with a show-more flag, which defaults to false, and
 * a minimum and maximum price kept as text.
 */
package com.lansalix.www.bean;

import java.util.List;

public class SearchData<E> {
    private String title;
    private List<E> list;
    //是否显示查看更多按钮
    private boolean isShowMore=false;
    /**
     * minPrice and maxPrice are stored independently; nothing checks that min is below max or that
     * either parses as a number.
     */
    private String minPrice;
    private String maxPrice;
    public List<E> getList() {
        return list;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setList(List<E> list) {
        this.list = list;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
