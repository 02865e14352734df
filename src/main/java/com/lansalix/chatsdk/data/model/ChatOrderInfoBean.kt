package com.lansalix.chatsdk.data.model

import java.io.Serializable

//订单信息
data class ChatOrderInfoBean(
    var type: String = "",

    var productId: String = "", //产品id

    var id: String = "",

    /**
     * 商品图片，可以是网络资源地址也可以是base64字符串
     * */
    var imageUrl: String = "",


    /**
     * 此次会话对应的商品名称。
     * */
    var productName: String = "",

    /**
     * 此次会话对应的商品规格
     * */
    var character: String = "",

    /**
     * 此次会话对应商品的 URL
     * */
    var productUrl: String = "",

    /**
     * 商品价格
     * */
    var price: String = "",

    /**
     * 此次会话对应的订单编号
     * */
    var orderId: String = "",

    var orderAmount: String = "",
    /** 此次会话对应的物流单号
     * */
    var logisticId: String = "",
): Serializable
