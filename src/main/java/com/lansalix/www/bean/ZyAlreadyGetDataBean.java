package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of won lots (the "already got" list and the all-orders list): the rows and how many
 * there are in all.
 */
public class ZyAlreadyGetDataBean implements Serializable {
    private int total;
    private List<ZyAlreadyGetBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ZyAlreadyGetBean> getList() {
        return list;
    }

    public void setList(List<ZyAlreadyGetBean> list) {
        this.list = list;
    }
}
