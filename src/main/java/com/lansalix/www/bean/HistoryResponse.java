/*
 * Wraps the bid history reply: a list of History entries and the integer network code, with plain
 * accessors.
 */
package com.lansalix.www.bean;

import java.util.List;

/**
 *
 * @ClassName: HistoryResponse
 * @Description:历史出价
 * 
 */
public class HistoryResponse {

	private List<History> list;
	
	private int  netCode;

	public List<History> getList() {
		return list;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setList(List<History> list) {
		this.list = list;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

	
}
