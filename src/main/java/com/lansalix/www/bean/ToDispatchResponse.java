/*
 * Wraps a success flag, status, detial text and a ToDispatchData payload.
 */
package com.lansalix.www.bean;

public class ToDispatchResponse {
	/**
	 * The accessors isSuccess and setSuccess describe a bean property named success, while the
	 * field is named isSuccess, so a mapper that binds by field name and one that binds by
	 * accessor name look for different keys.
	 */
	private boolean isSuccess;
	private ToDispatchData data;
	private String detial;
	private String status;

	public ToDispatchData getData() {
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

	public void setData(ToDispatchData data) {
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
