package com.lansalix.chatsdk.network.model

// 文件上传响应
data class FileUploadResponse(
    val code: Int,
    val message: String,
    val data: FileUploadData?,
    val success: Boolean
)
