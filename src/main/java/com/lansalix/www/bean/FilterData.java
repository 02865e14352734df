/*
 * Holds one filter group for parcels: a title and the list of Type entries under it, with plain
 * accessors and no checks.
 */
package com.lansalix.www.bean;

import java.util.List;

/**
 *
 * @ClassName: FilterData
 * @Description: 快件筛选
 */
public class FilterData {
	private String title;
	private List<Type> typeList;

	public String getTitle() {
		return title;
	}

	public List<Type> getTypeList() {
		return typeList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTypeList(List<Type> typeList) {
		this.typeList = typeList;
	}

}
