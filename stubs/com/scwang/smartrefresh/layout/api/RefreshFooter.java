// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), which no registry serves:
// a view shown below the content while the layout is pulled up or loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Shows that there is nothing more to load; returns whether the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
