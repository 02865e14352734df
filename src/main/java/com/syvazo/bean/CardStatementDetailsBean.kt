/*
 * Pairs a nullable settlement record with a nullable order-detail list, not Serializable.
 */
package com.syvazo.bean

import java.util.ArrayList

data class CardStatementDetailsBean(
        var settle: CardStatementSettleBean?, //结算单数据
        var detail: ArrayList<CardOrderDetailBean>? //结算单详情数据
)
