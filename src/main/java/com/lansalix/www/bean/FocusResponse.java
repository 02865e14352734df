/*
 * Wraps the attention list reply: a list of Focus entries and the integer network code, each
 * stored and returned as given.
 */
package com.lansalix.www.bean;

import java.util.List;

/**
 *
 * @ClassName: FocusResponse
 * @Description:关注列表
 * 
 */
public class FocusResponse {

	private List<Focus> focus;
	
	private int netCode;

	public List<Focus> getFocus() {
		return focus;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setFocus(List<Focus> focus) {
		this.focus = focus;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}
	
}
