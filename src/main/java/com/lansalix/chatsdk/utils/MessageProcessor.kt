/*
 * Builds the chat display list by putting a TimeSeparator wrapper before each message for which
 * ChatTimeUtils asks for a date or time break against the previous message. updateMessages merges
 * new messages into an existing list, drops all old separators and rebuilds the list.
 * needsTimeUpdate and updateRelativeTime let a caller check periodically and rewrite only the
 * separators whose text depends on the current time.
 */
package com.lansalix.chatsdk.utils

import com.lansalix.chatsdk.data.model.ChatMessage
import com.lansalix.chatsdk.data.model.ChatMessageWrapper

/**
 * 消息处理器
 * 处理时间分割器插入等逻辑
 */
object MessageProcessor {
    
    /**
     * 检查是否需要更新时间显示
     */
    fun needsTimeUpdate(wrappers: List<ChatMessageWrapper>): Boolean {
        // Returns true as soon as any message or separator timestamp qualifies; an empty list
        // gives false.
        return wrappers.any { wrapper ->
            when (wrapper) {
                is ChatMessageWrapper.MessageItem -> {
                    ChatTimeUtils.needsRealTimeUpdate(wrapper.message.timestamp)
                }
                is ChatMessageWrapper.TimeSeparator -> {
                    ChatTimeUtils.needsRealTimeUpdate(wrapper.timestamp)
                }
            }
        }
    }
    
    /**
     * 处理消息列表，插入时间分割器
     */
    fun processMessages(messages: List<ChatMessage>): List<ChatMessageWrapper> {
        if (messages.isEmpty()) return emptyList()
        
        val result = mutableListOf<ChatMessageWrapper>()
        var previousMessage: ChatMessage? = null
        
        for (message in messages) {
            // 检查是否需要显示时间分割器
            val needsDateSeparator = ChatTimeUtils.needsDateSeparator(message, previousMessage)
            
            if (needsDateSeparator || ChatTimeUtils.shouldShowTimeSeparator(message, previousMessage)) {
                // A date break takes priority; a time-only break shows the formatted time. Either
                // way, the separator takes the message's timestamp.
                val dateText = if (needsDateSeparator) {
                    ChatTimeUtils.getDateSeparatorText(message.timestamp)
                } else {
                    ChatTimeUtils.formatChatTime(message.timestamp)
                }
                
                result.add(ChatMessageWrapper.TimeSeparator(message.timestamp, dateText))
            }
            
            result.add(ChatMessageWrapper.MessageItem(message))
            previousMessage = message
        }
        
        return result
    }
    
    /**
     * 更新现有消息列表
     */
    fun updateMessages(
        existingWrappers: List<ChatMessageWrapper>,
        newMessages: List<ChatMessage>
    ): List<ChatMessageWrapper> {
        // 提取现有消息
        val existingMessages = existingWrappers.filterIsInstance<ChatMessageWrapper.MessageItem>()
            .map { it.message }
        
        // 合并新旧消息
        val allMessages = (existingMessages + newMessages).distinctBy { it.id }
        
        // 重新处理所有消息
        return processMessages(allMessages.sortedBy { it.timestamp })
    }
    
    /**
     * 更新相对时间显示
     */
    fun updateRelativeTime(wrappers: List<ChatMessageWrapper>): List<ChatMessageWrapper> {
        return wrappers.map { wrapper ->
            when (wrapper) {
                is ChatMessageWrapper.TimeSeparator -> {
                    if (ChatTimeUtils.needsRealTimeUpdate(wrapper.timestamp)) {
                        val updatedText = ChatTimeUtils.getRelativeTimeDescription(wrapper.timestamp)
                        // The copy keeps the timestamp and swaps only the text, so the list keeps
                        // the same length and order.
                        wrapper.copy(text = updatedText)
                    } else {
                        wrapper
                    }
                }
                is ChatMessageWrapper.MessageItem -> wrapper
            }
        }
    }
}
