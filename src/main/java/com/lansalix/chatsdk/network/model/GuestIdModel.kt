package com.lansalix.chatsdk.network.model

import com.google.gson.annotations.SerializedName

/**
 * 访客用户ID参数
 */
data class GuestIdModel(
    @SerializedName("nickName")
    val nickName: String,
    
    @SerializedName("guestId")
    val guestId: String
)
