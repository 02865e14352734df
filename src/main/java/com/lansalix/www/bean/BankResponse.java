/*
 * Holds a list of BankAccount entries together with an error text and a code, as one response
 * covering several accounts.
 */
package com.lansalix.www.bean;

import java.util.List;

public class BankResponse {

	//API返回错误将产生的码
	private int netCode;

	private String errInfo;

	private List<BankAccount> banks;

	/**
	 * Returns the stored list itself, not a copy, and null if setBanks was never called.
	 */
	public List<BankAccount> getBanks() {
		return banks;
	}

	public String getErrInfo() {
		return errInfo;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setBanks(List<BankAccount> banks) {
		this.banks = banks;
	}

	public void setErrInfo(String errInfo) {
		this.errInfo = errInfo;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}




}
