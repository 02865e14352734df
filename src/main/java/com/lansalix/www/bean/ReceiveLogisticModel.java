package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

/** A page of messages (list + total) as the message service answers it. */
public class ReceiveLogisticModel<T> implements Serializable {

    private List<T> list;
    private Integer total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }


}
