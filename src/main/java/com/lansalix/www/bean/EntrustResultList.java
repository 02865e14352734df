/*
 * Wraps an entrust result reply: the list of Bidd entries returned and the integer network code,
 * with plain getters and setters.
 */
package com.lansalix.www.bean;

import java.util.List;

/**
 *
 * @ClassName: EntrustResultList
 * @Description:委托结果
 * 
 */
public class EntrustResultList {

	private List<Bidd> bidedResult;
	
	private int netCode;

	public List<Bidd> getBidedResult() {
		return bidedResult;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setBidedResult(List<Bidd> bidedResult) {
		this.bidedResult = bidedResult;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}
}
