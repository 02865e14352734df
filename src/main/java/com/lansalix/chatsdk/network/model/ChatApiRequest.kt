package com.lansalix.chatsdk.network.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Defaults are evaluated per construction. Each construction gets its own random
 * nonce. copy() keeps the original timestamp and nonce.
 */
data class ChatApiRequest(
    @SerializedName("userId")
    val userId: String,
    
    @SerializedName("nickName")
    val nickName: String? = null,
    
    @SerializedName("msgType")
    val msgType: String,
    
    @SerializedName("content")
    val content: String,
    
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    
    @SerializedName("nonce")
    val nonce: String = "nonce_${System.currentTimeMillis()}_${UUID.randomUUID()}",
    
    @SerializedName("authorization")
    val authorization: String? = null,
    
    @SerializedName("osInfo")
    val osInfo: String = "Android",
    
    @SerializedName("data")
    val data: Map<String, Any>? = null
)
