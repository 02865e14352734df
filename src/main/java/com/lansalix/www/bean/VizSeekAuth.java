/*
 * Serializable holder for a single access token string, returned exactly as set.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

public class VizSeekAuth implements Serializable {
	String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
}
