/*
 * Generic holder for one response payload of type T plus paging and server metadata, with plain
 * getters and setters and no logic.
 */
package com.online.module.bean.base;

public class BaseResponseSingleBean<T> {
    /**
     * Typed as T, not a collection, so it holds whatever T is bound to, a single object or a list
     * alike.
     */
    private T list;
    /**
     * page, timeOut and total are boxed, so each stays null until set, and unboxing a null one
     * throws NullPointerException.
     */
    private Integer page;
    private String serverTime;
    private Boolean timeOut;
    private Integer total;

    public T getList() {
        return list;
    }

    public Integer getPage() {
        return page;
    }

    public String getServerTime() {
        return serverTime;
    }

    public Boolean getTimeOut() {
        return timeOut;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(T list) {
        this.list = list;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setTimeOut(Boolean timeOut) {
        this.timeOut = timeOut;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
