/*
 * Serializable holder of user fields, each of which may be null.
 */
package com.syvazo.bean

import java.io.Serializable

data class CardMerchantMsgBean(
    var userId: String?,
    var userName: String?,
    var userHead: String?,
    var nikeName: String?,
    var userType: Int?
):Serializable
