/*
 * Same shape as HomeHotRecmdBaseBean, but total is a primitive int that reads 0 when unset, and
 * both fields are package-private.
 */
package com.lansalix.www.bean.v32;

import java.io.Serializable;
import java.util.List;

public class HomeHotRecmdModel implements Serializable {
    int total;
    List<HomeHotRecmd> list;

    public List<HomeHotRecmd> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<HomeHotRecmd> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
