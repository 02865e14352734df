/*
 * Holds two counts, total and bplusTotal, as package-private ints that read 0 until set; it is
 * Serializable so the pair can be passed whole.
 */
package com.lansalix.www.bean;

import java.io.Serializable;

/**
 * 标记
 * 
 * 
 */
public class Mark implements Serializable {

    public int getBplusTotal() {

	return bplusTotal;
    }

    public int getTotal() {

	return total;
    }

    public void setBplusTotal(int bplusTotal) {

	this.bplusTotal = bplusTotal;
    }

    public void setTotal(int total) {

	this.total = total;
    }

    int bplusTotal;
    int total;

}
