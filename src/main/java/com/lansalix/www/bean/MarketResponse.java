/*
 * Pairs a DetailCollectInfo list with an integer netCode; the list is null and netCode is 0 until
 * the setters run.
 */
package com.lansalix.www.bean;

import java.util.List;

public class MarketResponse {

	public List<DetailCollectInfo> getList() {
		return list;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setList(List<DetailCollectInfo> list) {
		this.list = list;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

	private List<DetailCollectInfo> list;

	private int netCode;

}
