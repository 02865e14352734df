package com.lansalix.www.bean;

import java.io.Serializable;

/** Buying-limit notice of the main screen (MainActivityBean.buyLimitVO). */
public class BuyLimitVOBean implements Serializable {



}
