package com.ralmetro.bean

import java.io.Serializable

/**
 *公告
 */
data class MarketNoticeBean(
    var id: String?,
    var title: String?,
    var imgUrl: String?,
    var contentDesc: String?,
    var isTop: Int?,
    var showTime: String?,
    var subType: String?,
    var pv: Int?
) : Serializable
