package com.syvazo.bean

/**
 * 卖家订单详情筛选条件bean
 */

data class CardSaleOrderFilterBean(
    var specialId:String?,
    var specialName:String?,
    var isSelector:Boolean? = false
)
