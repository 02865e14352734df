/*
 * Holds a title with a list of results of any type T; unlike SearchMap it has no totals or
 * filters.
 */
package com.lansalix.www.bean;

import java.util.List;

public class SearchResult<T> {
	private String title;
	private List<T> search;
	public List<T> getSearch() {
		return search;
	}
	public String getTitle() {
		return title;
	}
	public void setSearch(List<T> search) {
		this.search = search;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
