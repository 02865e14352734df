package com.online.module.bean.base;

import java.util.List;

/**
 * Page of a list answer: {total, list}. Used inside BaseResponse (newbie zone) and BaseApplyBean
 * (consignment applications).
 */
public class BHomeSearchBaseBean<T> {
    private Integer total;
    private List<T> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
