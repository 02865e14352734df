package com.online.module.bean;

import java.util.List;

/**
 * One page of followed lots: the rows and the total count.
 */
public class BUserCompetePageInfoBean {
    private Integer total;
    private List<BUserCompetePageInfoDetailBean> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<BUserCompetePageInfoDetailBean> getList() {
        return list;
    }

    public void setList(List<BUserCompetePageInfoDetailBean> list) {
        this.list = list;
    }
}
