/*
 * Holds four contact strings (phone, email, vphone and vemail), each null until its setter runs;
 * the accessors only store and return them, with no format check.
 */
package com.lansalix.www.bean;

public class Contact {
	private String phone;

	private String email;

	private String vphone;

	private String vemail;

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return this.phone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return this.email;
	}

	public void setVphone(String vphone) {
		this.vphone = vphone;
	}

	public String getVphone() {
		return this.vphone;
	}

	public void setVemail(String vemail) {
		this.vemail = vemail;
	}

	public String getVemail() {
		return this.vemail;
	}

}
