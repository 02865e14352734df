/*
 * Holds one chat history message; an instance without an explicit id gets a fresh random UUID
 * string, and type defaults to "message".
 */
package com.lansalix.chatsdk.network.model

import java.util.UUID

data class HistoryMessage(
    var id: String = UUID.randomUUID().toString(),
    var type: String = "message",

    //平台参数
    val agentId: String? = "",
    val agentExten: String? = "",
    val agentName: String? = "",
    val headImage: String? = "",

    val contentType: String,
    val voiceTime: Long?,
    val content: String?,
    val timestamp: Long,
    val createTime: String? = "",

)
