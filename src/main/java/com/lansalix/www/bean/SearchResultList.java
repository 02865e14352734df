/*
 * Holds an int netCode, 0 when absent, and a flat list of Search entries without the filters and
 * total that SearchMap carries.
 */
package com.lansalix.www.bean;

import java.util.List;

public class SearchResultList {
	private int netCode;
    private List<Search> searchResult;

	public List<Search> getSearchResult() {
		return searchResult;
	}
	public void setSearchResult(List<Search> searchResult) {
		this.searchResult = searchResult;
	}
	public int getNetCode() {
		return netCode;
	}
	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}
}
