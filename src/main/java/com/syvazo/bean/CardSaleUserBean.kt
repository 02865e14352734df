package com.syvazo.bean

import java.io.Serializable

/**
 * 卖家用户详情的Bean
 */
data class CardSaleUserBean(
    var id:String?,
    var userId: String?,
    var userName:String?,
    var userHead: String?,
    var nikeName:String?,
    var freezeBalance: Double?,
    var totalBalance: Double?,
    var saleAmount: Double?,
    var totalQuota: Double?,
    var saleMarginAmount: Double?,
    var saleFreezeAmount: Double?,
    var cardNum: Int?
):Serializable
