/*
 * Wraps one page of HomeHotRecmd items with a total count; total is an Integer, so it stays null
 * when absent rather than reading 0.
 */
package com.lansalix.www.bean.v32;

import java.io.Serializable;
import java.util.List;

public class HomeHotRecmdBaseBean implements Serializable {

    private Integer total;
    private List<HomeHotRecmd> list;

    public List<HomeHotRecmd> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<HomeHotRecmd> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
