package com.lansalix.chatsdk.network.model

/**
 * 上传结果模型
 */
data class UploadResult(
    val success: Boolean,
    val url: String = "",
    val message: String = ""
)
