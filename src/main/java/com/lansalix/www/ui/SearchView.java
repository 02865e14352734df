/*
 * Receives search outcomes: keyword results with a category map and numeric flag, mall results, or
 * failure.
 */
package com.lansalix.www.ui;

import com.lansalix.www.bean.Search;
import com.lansalix.www.bean.SerizableMap;
import com.lansalix.www.mui.bean.MallSearchBean;

import java.util.List;

public interface SearchView {
    void showSearchResults(List<Search> searchList, SerizableMap categoryMap, boolean isLegalNumber);
    void showMallResults(List<MallSearchBean> searchList);
    void showSearchFailed();
}
