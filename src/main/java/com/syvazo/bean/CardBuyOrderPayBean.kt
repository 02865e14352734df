package com.syvazo.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 根据 卖家id 分订单
 */
data class CardBuyOrderPayBean(
    // 销售用户id
    var id: String,
    // 销售用户id
    var saleUserId: String?,
    // 销售用户 用户名
    var saleUserName: String?,
    // 订单详情列表
    var userOrderDetailsList: ArrayList<CardBuyOrderDetailBean>?,
):Serializable{
    // =================数据处理
    // 全选按钮的控制
    var isSelectAll: Boolean = false
}
