/*
 * Holds a consignor flag, a proxy price and a status text.
 */
package com.lansalix.www.bean;

public class BindInfo {

	/**
	 * The boxed Boolean and Double allow a third, null state; unboxing them when unset throws
	 * NullPointerException.
	 */
	private Boolean consignor;
	private Double proxyPrice;
	private String status;
	
	public Boolean getConsignor() {
		return consignor;
	}
	
	public Double getProxyPrice() {
		return proxyPrice;
	}
	
	public String getStatus() {
		return status;
	}
	
	public void setConsignor(Boolean consignor) {
		this.consignor = consignor;
	}
	
	public void setProxyPrice(Double proxyPrice) {
		this.proxyPrice = proxyPrice;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	


}
