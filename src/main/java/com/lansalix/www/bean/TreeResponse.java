/*
 * Pairs an int netCode with a list of unspecified element type, so callers cast elements when
 * reading getList.
 */
package com.lansalix.www.bean;

import java.util.List;

public class TreeResponse {
	private int netCode;
	private List<?> list;

	public List<?> getList() {
		return list;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setList(List<?> list) {
		this.list = list;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}
}
