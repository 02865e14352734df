/*
 * Holds the reply to a public storage application: an integer network code and one data string,
 * both kept as given.
 */
package com.lansalix.www.bean;

/**
 * 
* @ClassName: DispatchApplyResponse 
* @Description: (申请公共仓储后返回结果)
*
 */
public class DispatchApplyResponse  {

	private int  netCode;
	
	private String data;

	public String getData() {
		return data;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}
	
	
	
}
