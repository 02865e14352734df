/*
 * Holds one page of message summaries with its paging numbers (page, prePage and total); it has
 * only getters and setters and no logic.
 */
package com.online.module.bean;

import java.util.List;

public class EmailResponseBean {
    private List<EmailBean> list;
    /**
     * These boxed Integer fields stay null when a value is absent, so unboxing them to int throws
     * NullPointerException.
     */
    private Integer page;
    private Integer prePage;
    private Integer total;

    public List<EmailBean> getList() {
        return this.list;
    }

    public Integer getPage() {
        return this.page;
    }

    public Integer getPrePage() {
        return this.prePage;
    }

    public Integer getTotal() {
        return this.total;
    }

    public void setList(List<EmailBean> list) {
        this.list = list;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPrePage(Integer prePage) {
        this.prePage = prePage;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
