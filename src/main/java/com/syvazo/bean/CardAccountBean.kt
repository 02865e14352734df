/*
 * Serializable record of account amounts and per-state auction counters; every field is nullable,
 * so readers must handle missing values.
 */
package com.syvazo.bean

import java.io.Serializable

data class CardAccountBean (
    var account:Double?,
    var quota:Double?,
    var quotaFreeze:String?,
    var attentionCount:Int?,
    var bidingCount:Int?,//竞拍中
    var bidCount:Int?,//得标
    var payCount:Int?,//待支付
    var unbidCount:Int?,//未中标
    var waitLogisticCount:Int?,//待发货
    var waitTakeCount:Int?,//待收货
    var isCard:Int?,//用户身份
):Serializable
