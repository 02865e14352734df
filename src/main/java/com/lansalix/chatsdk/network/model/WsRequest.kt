/*
 * Builds a request that Gson serializes; only type is required, and Gson omits null fields by
 * default.
 */
package com.lansalix.chatsdk.network.model

import com.google.gson.annotations.SerializedName

data class WsRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("msgType")
    val msgType: String? = null,
    @SerializedName("content")
    val content: String? = null, // 用户输入的消息内容
    @SerializedName("data")
    val data: Any? = null
)
