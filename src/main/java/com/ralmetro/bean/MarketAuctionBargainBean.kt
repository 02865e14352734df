/*
 * Holds the optional price, count and service-rate values of an auction bargain.
 */
package com.ralmetro.bean

class MarketAuctionBargainBean {
    /** 价格信息*/
    val currentQuota: Double? = 0.0

    val maxPrice: Double? = 0.0

    val count: Int? = 0


    val serviceRate: Double? = 0.0
}
