/*
 * Holds one page of mall search results next to its first and last flags and its page count;
 * nothing here computes them.
 */
package com.lansalix.www.mui.bean;

import java.io.Serializable;
import java.util.List;

/** One page of mall search results with its paging flags. */
public class MallSearchPageBean implements Serializable {

    private List<MallSearchResultItemBean> content;
    /**
     * Primitive booleans default to false, so a page whose last flag was never set reads as not
     * the last page; totalPages likewise reads 0 when unset.
     */
    private boolean first;
    private boolean last;
    private int totalPages;

    public List<MallSearchResultItemBean> getContent() {
        return content;
    }

    public void setContent(List<MallSearchResultItemBean> content) {
        this.content = content;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }


}
