/*
 * Holds a search reply body: four SerizableMap values, a total, the list of Search entries and a
 * recommend map from Integer to Integer. SearchResponse wraps it together with a netCode.
 */
package com.lansalix.www.bean;

import java.util.List;
import java.util.Map;

public class SearchMap {
	private SerizableMap category;
	private SerizableMap form;
	private SerizableMap character;
	private SerizableMap defaultSort;
	/**
	 * An Integer, so it is null rather than 0 when absent, and unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer total;
	private List<Search> search;
	/**
	 * With Gson, JSON object keys arrive as text and are converted to Integer keys, so a key "3"
	 * becomes 3.
	 */
	private Map<Integer,Integer> recommend;
	public SerizableMap getCategory() {
		return category;
	}
	public SerizableMap getCharacter() {
		return character;
	}
	public SerizableMap getDefaultSort() {
		return defaultSort;
	}
	public SerizableMap getForm() {
		return form;
	}
	public Map<Integer, Integer> getRecommend() {
		return recommend;
	}
	public List<Search> getSearch() {
		return search;
	}
	public Integer getTotal() {
		return total;
	}
	public void setCategory(SerizableMap category) {
		this.category = category;
	}
	public void setCharacter(SerizableMap character) {
		this.character = character;
	}
	public void setDefaultSort(SerizableMap defaultSort) {
		this.defaultSort = defaultSort;
	}
	public void setForm(SerizableMap form) {
		this.form = form;
	}
	public void setRecommend(Map<Integer, Integer> recommend) {
		this.recommend = recommend;
	}
	public void setSearch(List<Search> search) {
		this.search = search;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
}
