package com.ralmetro.bean;

import com.syvazo.bean.CardKeyValueBean;

/**
 * One bucket of a market search aggregation: the same key/value pair as the card search's
 * {@link CardKeyValueBean} (key the aggregated id or name, value its count or label).
 */
public class MarketKeyValueBean extends CardKeyValueBean {
}
