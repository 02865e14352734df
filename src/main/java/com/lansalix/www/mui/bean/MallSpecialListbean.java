package com.lansalix.www.mui.bean;

import java.io.Serializable;
import java.util.List;

/** A page of the goods of a mall special and the total count. */
public class MallSpecialListbean implements Serializable {

    private List<MallDetailBean> list;
    private int total;

    public List<MallDetailBean> getList() {
        return list;
    }

    public void setList(List<MallDetailBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
