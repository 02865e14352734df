/*
 * Pairs an int netCode, 0 when absent, with the SearchMap body of a search reply.
 */
package com.lansalix.www.bean;

public class SearchResponse {
	private int netCode;
	private SearchMap search;
	public int getNetCode() {
		return netCode;
	}
	public SearchMap getSearch() {
		return search;
	}
	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}
	public void setSearch(SearchMap search) {
		this.search = search;
	}
}
