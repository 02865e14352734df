package com.syvazo.bean

/**
 * 卡现-发货-详情
 */
data class ShipmentDetailBean(
        var id:String?,
        var picUrl:String?,//卡片的图片url
        var auctionName:String?,//卡片的名称
        var specialsId:String?,//卡片的id
        var auctionNo:String?,//卡片的编号
        var price:Double?,//卡片的出价
        var count:Double?//数量

)
