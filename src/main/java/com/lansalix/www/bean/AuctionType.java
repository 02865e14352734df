package com.lansalix.www.bean;

/**
 * Ordinals follow declaration order, so reordering constants changes ordinal() and any stored
 * ordinal.
 */
public enum AuctionType {
    YZHANG,   //有价转让
    CJIAO,    //已成交
    JMAI ;    //看价求购
}
