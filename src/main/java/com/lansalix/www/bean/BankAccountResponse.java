/*
 * Carries the outcome of a request for a single bank account: the BankAccount on success, an error
 * text and a numeric network code. netCode reads 0 until it is set.
 */
package com.lansalix.www.bean;

public class BankAccountResponse {
	private BankAccount bankAccount;

	private String error;

	private int netCode;

	public BankAccount getBankAccount() {
		return bankAccount;
	}

	public String getError() {
		return error;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setBankAccount(BankAccount bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}


}
