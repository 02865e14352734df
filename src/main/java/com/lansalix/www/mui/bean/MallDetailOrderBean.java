package com.lansalix.www.mui.bean;

import java.io.Serializable;

/** The order part of a mall item's detail answer ("order", beside "product" and "tradeAt"). */
public class MallDetailOrderBean implements Serializable {
}
