package com.lansalix.chatsdk.data.model

import java.util.UUID

/**
 * 聊天消息数据模型
 */
data class ChatMessage(
    var id: String = UUID.randomUUID().toString(),
    var content: String = "",
    var type: String = "message",
    var msgType: String,
    val timestamp: Long = System.currentTimeMillis(),
    val status: MessageStatus = MessageStatus.SENDING,
    var isUser: Boolean = false,
    val localFilePath: String? = null, // 本地文件路径
    val remoteFileUrl: String? = null, // 远程文件URL
    val proposal: String? = "",
    val headImage: String? = "",
    val agentName: String? = "",
    val appraise: MessageAppraise? = null,
    val card: ChatOrderInfoBean? = null,
    val fileSize: Long? = null, // 文件大小
    val voiceUrl: String? = null, // 语音URL
    val voiceTime: Long? = null // 语音时长
)
