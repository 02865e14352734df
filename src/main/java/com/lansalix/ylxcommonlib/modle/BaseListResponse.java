/*
 * Holds one page of a paged list of any element type T, with its paging flags and counts, all as
 * nullable boxed values behind plain getters and setters. Nothing here checks that the flags, page
 * numbers and total agree with each other or with the list.
 */
package com.lansalix.ylxcommonlib.modle;

import java.util.List;

public class  BaseListResponse<T> {

    private Boolean isFirstPage;
    private Boolean isLastPage;
    private Boolean hasNextPage;
    private Integer page;
    private Integer pageNum;
    private Integer perPage;
    private Integer total;
    private List<T> list;

    /**
     * The accessors drop the "is" prefix of isFirstPage and isLastPage, so a mapper that goes by
     * accessor names sees properties named firstPage and lastPage instead.
     */
    public Boolean getFirstPage() {
        return isFirstPage;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public Boolean getLastPage() {
        return isLastPage;
    }

    public List<T> getList() {
        return list;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Integer getTotal() {
        return total;
    }

    public void setFirstPage(Boolean firstPage) {
        isFirstPage = firstPage;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setLastPage(Boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
