package com.lansalix.chatsdk.network.model

import com.google.gson.annotations.SerializedName

/**
 * 聊天API响应模型
 */
data class ChatApiResponse(
    @SerializedName("code")
    val code: Int,
    
    @SerializedName("message")
    val message: String? = null,
    
    @SerializedName("data")
    val data: Any? = null,
    
    @SerializedName("success")
    val success: Boolean = false,
    
    @SerializedName("timestamp")
    val timestamp: Long? = null
) {
    /**
     * 判断请求是否成功
     */
    fun isSuccess(): Boolean = success && code == 200
    
    /**
     * 获取错误信息
     */
    fun getErrorMessage(): String = message ?: "未知错误"
}
