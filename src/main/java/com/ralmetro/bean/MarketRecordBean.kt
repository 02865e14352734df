package com.ralmetro.bean

import java.io.Serializable

/**
 * 出价还价
 */
data class MarketRecordBean(
    var id: String? = null,
    var auctionId: String? = null,
    var bargainId: String? = null,
    var offerPrice: Double? = 0.00,
    var status: Int? = 0,
    var actionType: Int? = 0,
    var offerBy: String? = null,
    var actionTime: String? = null,
    var note: String? = null,
    var offerId: String? = null,
    var createdAt: String? = null
) : Serializable
