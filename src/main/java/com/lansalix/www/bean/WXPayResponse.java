/*
 * Carries a payment reply: netCode, status, detail and error strings, a WXOrderInfo order and a
 * RechargeFree value.
 */
package com.lansalix.www.bean;

import com.lansalix.www.pay.WXOrderInfo;

public class WXPayResponse {
	private int netCode;
	private String status;
	private String detail;
	private WXOrderInfo order;
	private RechargeFree wxFree;
	/**
	 * error is kept separate from detail and status; no accessor combines them or ties them to
	 * netCode.
	 */
	private String error;

	public String getDetail() {
		return detail;
	}

	public String getError() {
		return error;
	}

	public int getNetCode() {
		return netCode;
	}

	public WXOrderInfo getOrder() {
		return order;
	}

	public String getStatus() {
		return status;
	}

	public RechargeFree getWxFree() {
		return wxFree;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setNetCode(int netCode) {
		this.netCode = netCode;
	}

	public void setOrder(WXOrderInfo order) {
		this.order = order;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setWxFree(RechargeFree wxFree) {
		this.wxFree = wxFree;
	}
}
