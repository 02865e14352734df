/*
 * Holds a single bid request: channel required, bidder, auction and price optional.
 */
package com.syvazo.bean.params

/**
 * 邮购单个出价
 */
data class CardBiddingParamBean(
        var channel: String) {
    var nickname: String? = null
    var userId: String? = null
    var auctionId: String? = null
    var price: Long = 0 //出价

}
