/*
 * Bid payload; offerPrice is an Int, so bids are whole numbers.
 */
package com.ralmetro.bean.params

data class MarketOfferPriceParamBean(
    var auctionId: String? = null, /*出价商品id*/
    var buyerId: String? = null, /*出价用户id*/
    var offerPrice: Int? = 0 /*出价价格*/
)
