/*
 * Holds one page of generic results plus its paging numbers. The element type comes from the
 * caller's declaration, since erasure leaves no record of T at runtime.
 */
package com.lansalix.www.bean;

import java.io.Serializable;
import java.util.List;

/** A page of results (list + paging) inside a response envelope. */
public class SecondResponseBean<T> implements Serializable {

    private List<T> list;
    /**
     * The three counts are ints, so an absent value reads as 0, the same as an empty result.
     */
    private int total;
    private int pageNum;
    private int pageSize;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


}
