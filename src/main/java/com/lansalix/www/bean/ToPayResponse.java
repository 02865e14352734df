/*
 * Wraps a to-pay reply: a success flag, status, detial text and a ToPayData payload, laid out like
 * ToDispatchResponse.
 */
package com.lansalix.www.bean;

public class ToPayResponse {
	/**
	 * The bean property from isSuccess() and setSuccess is success, while the field name is
	 * isSuccess.
	 */
	private boolean isSuccess;
	private ToPayData data;
	private String detial;
	private String status;

	public ToPayData getData() {
		return data;
	}

	public String getDetial() {
		return detial;
	}

	public String getStatus() {
		return status;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setData(ToPayData data) {
		this.data = data;
	}

	public void setDetial(String detial) {
		this.detial = detial;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
}
