/*
 * One page of market results: the items in list plus a total count. The count is an Integer, so a
 * missing total stays null instead of becoming 0.
 */
package com.dalvario.bean;

import java.util.List;

public class CollectionMarketAllDataBean {

    private Integer total;

    List<CollectionMarketAllBean> list;

    public List<CollectionMarketAllBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<CollectionMarketAllBean> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
