/*
 * File details carried in FileUploadResponse's nullable data; only fileSize is numeric.
 */
package com.lansalix.chatsdk.network.model

data class FileUploadData(
    val url: String,
    val originalName: String,
    val fileName: String,
    val fileSize: Long,
    val contentType: String,
    val extension: String
)
