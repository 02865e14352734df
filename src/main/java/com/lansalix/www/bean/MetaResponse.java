/*
 * Pairs a Meta object with an integer netCode; meta stays null and netCode stays 0 until they are
 * set.
 */
package com.lansalix.www.bean;

public class MetaResponse {

	public Meta getMeta() {
		return meta;
	}

	public int getNetCode() {
		return netCode;
	}

	public void setMeta(Meta meta) {
		this.meta = meta;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

	private Meta meta;

	private int netCode;

}
