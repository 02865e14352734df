package com.lansalix.chatsdk.data.model

/**
 * 聊天消息包装类，用于处理不同类型的列表项
 */
sealed class ChatMessageWrapper {
    /**
     * 时间分隔符
     */
    data class TimeSeparator(
        val timestamp: Long,
        val text: String
    ) : ChatMessageWrapper()

    /**
     * 消息项
     */
    data class MessageItem(val message: ChatMessage) : ChatMessageWrapper()

    /**
     * 获取唯一ID
     */
    fun getId(): String = when (this) {
        is TimeSeparator -> "time_$timestamp"
        is MessageItem -> "msg_${message.id}"
    }

    /**
     * 获取时间戳
     */
    fun getItemTimestamp(): Long = when (this) {
        is TimeSeparator -> timestamp
        is MessageItem -> message.timestamp
    }
}
