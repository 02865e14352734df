/*
 * Groups a page of Bidd lots with three SerizableMap filter sets and a total count.
 */
package com.lansalix.www.bean;

import java.util.List;

public class BiddMap {

	private List<Bidd> bidd;

	private SerizableMap form; // 摘拍状态筛选信息

	private SerizableMap character; // 角色筛选信息

	private SerizableMap category; // 分类筛选信息

	/**
	 * total is set separately from bidd, so it need not equal the list size; it reads 0 until
	 * setTotal is called.
	 */
	private int total;

	public List<Bidd> getBidd() {
		return bidd;
	}

	public SerizableMap getCategory() {
		return category;
	}

	public SerizableMap getCharacter() {
		return character;
	}

	public SerizableMap getForm() {
		return form;
	}

	public int getTotal() {
		return total;
	}

	public void setBidd(List<Bidd> bidd) {
		this.bidd = bidd;
	}

	public void setCategory(SerizableMap category) {
		this.category = category;
	}

	public void setCharacter(SerizableMap character) {
		this.character = character;
	}

	public void setForm(SerizableMap form) {
		this.form = form;
	}

	public void setTotal(int total) {
		this.total = total;
	}



}
