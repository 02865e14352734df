package com.syvazo.bean

/**
 * Every quota amount is a non-null String, so parse it before doing arithmetic or comparisons.
 */
data class CardBiddingQuotaBean(

    //总额度
    var totalQuota: String,

    //冻结额度
    var freezeBid: String,

    //可用额度
    var usableQuota: String,

    //可转让额度
    var transferableQuota: String,

    //提示
    var tips: String
)
