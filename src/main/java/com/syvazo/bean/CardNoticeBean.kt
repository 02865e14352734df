/*
 * Notice data object whose eight fields are all nullable, including the integers isTop and pv.
 */
package com.syvazo.bean

data class CardNoticeBean(
    var id: String?,
    var title: String?,
    var imgUrl: String?,
    var contentDesc: String?,
    var isTop: Int?,
    var showTime: String?,
    var subType: String?,
    var pv: Int?
)
