package com.syvazo.bean

/**
 * 类描述:结算销账单详情
 */
data class CardUserSaleBillDetailBean(
    var id: String?,
    var subject: String?,
    var sourceId: String?,
    var createTime: String?,
    var totalFee: Double?,
    var amount: Double?,
    var direction: String?,
    var billCodeName: String?
)
