/*
 * Wraps one page of auction special sessions: the session list, the total count and the
 * category/character aggregations. It is Serializable, so the whole tree can be put into a Bundle
 * or Intent extra.
 */
package com.online.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @description 拍卖专场列表最外层实体类
 */
public class BHomeSpecialBean implements Serializable {
    private BHomeSpecialAggregationsBean aggregations;
    private List<BHomeSpecialDetailBean> list;
    /**
     * Boxed and possibly null; list holds only the items returned for this page.
     */
    private Integer total;

    public BHomeSpecialAggregationsBean getAggregations() {
        return aggregations;
    }

    public List<BHomeSpecialDetailBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setAggregations(BHomeSpecialAggregationsBean aggregations) {
        this.aggregations = aggregations;
    }

    public void setList(List<BHomeSpecialDetailBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
