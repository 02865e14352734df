package com.syvazo.bean

import java.io.Serializable

/**
 * 配货详情实体bean
 */
data class CardShipmentsDetailBean(
    var shipmentDetails:ArrayList<CardOrderDetailBean>?,
    var shipments:CardLogisticsOrderBean?,
    var gimoId:String?
):Serializable
