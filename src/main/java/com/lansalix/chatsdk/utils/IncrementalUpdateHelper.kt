/*
 * Decides how a chat list should apply a new message list: as a full replacement, appended items,
 * one changed item, or nothing. getUpdatePositions converts raw messages with
 * MessageProcessor.processMessages and compares the result with the list passed in as currently
 * shown. It tries a fixed order of cases: the list grew, a stream placeholder at the tail was
 * replaced, a voice duration at the tail changed, the content of the last message changed, a
 * single time separator changed, and finally a size mismatch. lastProcessedMessages is the only
 * state and is read only for emptiness, so the first call after construction or reset always
 * yields a full update. Positions in the results index into the shown list.
 */
package com.lansalix.chatsdk.utils

import android.util.Log
import com.lansalix.chatsdk.data.model.ChatMessage
import com.lansalix.chatsdk.data.model.ChatMessageWrapper
import kotlin.math.abs

/**
 * 增量更新逻辑工具类
 * 
 * 处理消息列表的增量更新逻辑，提高性能。
 * 避免每次都进行全量更新。
 */
class IncrementalUpdateHelper {
    
    companion object {
        private const val TAG = "IncrementalUpdateHelper"
    }
    
    // 保存上一次的消息列表用于比较
    private var lastProcessedMessages: List<ChatMessageWrapper> = emptyList()
    
    /**
     * 更新结果密封类
     */
    sealed class UpdateResult {
        /**
         * 全量更新 - 需要更新整个列表
         */
        data class FullUpdate(val messages: List<ChatMessageWrapper>) : UpdateResult()
        
        /**
         * 增量更新 - 只需要添加新项
         */
        data class AddItems(
            val items: List<ChatMessageWrapper>,
            val position: Int
        ) : UpdateResult()
        
        /**
         * 更新单个项目
         */
        data class UpdateItem(
            val item: ChatMessageWrapper,
            val position: Int
        ) : UpdateResult()
        
        /**
         * 无需更新
         */
        object NoChange : UpdateResult()
    }
    
    /**
     * 检查时间分隔线的变化
     */
    private fun checkTimeSeparatorUpdates(
        newMessages: List<ChatMessageWrapper>,
        currentMessages: List<ChatMessageWrapper>
    ): UpdateResult? {
        // Separators are matched position by position, so only lists of the same size can be
        // compared.
        if (newMessages.size != currentMessages.size) {
            return null // 大小不同，需要全量更新
        }
        
        // 比较每个位置的消息
        var changed: UpdateResult? = null
        // Only positions where both lists hold a TimeSeparator are compared; differing message
        // items, or a separator facing another kind of item, are ignored here.
        for (i in newMessages.indices) {
            // A single changed separator is reported as one item update. A second changed
            // separator leads to a full update.
            val newMsg = newMessages[i]
            val currentMsg = currentMessages[i]
            
            // 检查时间分隔线是否有更新
            if (newMsg is ChatMessageWrapper.TimeSeparator &&
                currentMsg is ChatMessageWrapper.TimeSeparator &&
                newMsg.text != currentMsg.text) {
                
                // 只有时间分隔线发生了变化
                if (changed != null) return UpdateResult.FullUpdate(newMessages)
                changed = UpdateResult.UpdateItem(newMsg, i)
            }
        }
        
        // null means no separator text differed, so the caller falls through to its size check.
        return changed
    }
    
    /**
     * 判断是否需要增量更新
     * 即使有时间分隔线也要支持增量更新
     */
    fun getUpdatePositions(
        newMessages: List<ChatMessage>,
        currentList: List<ChatMessageWrapper>
    ): UpdateResult {
        // 处理新消息列表
        val processedMessages = MessageProcessor.processMessages(newMessages)
        
        // 检查是否可以增量更新（即使有时间分隔线也尝试）
        val messageItemCountChange = abs(processedMessages.size - currentList.size)
        // Example: 10 shown and 13 processed gives a change of 3 and a full update, and an empty
        // lastProcessedMessages forces a full update as well. Because of abs, a list that shrank
        // by one or two items also passes this gate and is handled further down.
        val canIncrementalUpdate = lastProcessedMessages.isNotEmpty() && 
                                   messageItemCountChange <= 2 // 允许最多2个项目的变化
        
        if (!canIncrementalUpdate) {
            // 无法增量更新，需要全量更新
            lastProcessedMessages = processedMessages
            return UpdateResult.FullUpdate(processedMessages)
        }
        
        // 情况1: 消息项数量只增加了1条（新消息）
        //        注意：这里可能还有时间分隔线的增减
        if (processedMessages.size == currentList.size + 1) {
            // 只添加最后一条消息
            val newItem = processedMessages.last()
            lastProcessedMessages = processedMessages
            // The position is the old size, the index just past the shown list; with 10 shown and
            // 11 processed, the last processed item is inserted at 10, and other differences
            // earlier in the list are not reported.
            return UpdateResult.AddItems(listOf(newItem), currentList.size)
        }
        
        // 情况2: 消息项数量增加了多条
        //        可能是批量添加或者包含新的时间分隔线
        if (processedMessages.size > currentList.size) {
            // 简单处理：添加新增的项
            val itemsToAdd = processedMessages.subList(currentList.size, processedMessages.size)
            // With 10 shown and 12 processed, the items to add cover indices 10 and 11, inserted
            // starting at 10.
            lastProcessedMessages = processedMessages
            return UpdateResult.AddItems(itemsToAdd, currentList.size)
        }
        
        // 情况3: 数量相同，检查最后一条消息的状态更新
        if (processedMessages.size == currentList.size && processedMessages.isEmpty().not()) {
            // 首先检查列表是否为空，避免访问空列表的 last()
            if (currentList.isNotEmpty()) {
                // 检查最后一条消息是否有更新
                val lastNewItem = processedMessages.last()
                val lastCurrentItem = currentList.last()
                
                // Only message items at the tail are inspected; a separator or other wrapper in
                // the last position skips these checks.
                if (lastNewItem is ChatMessageWrapper.MessageItem && 
                    lastCurrentItem is ChatMessageWrapper.MessageItem) {
                    
                    // A different id at the tail counts as a replacement only when the shown
                    // message was a stream placeholder, recognised either by its marker content or
                    // by its stream type.
                    val newMsg = lastNewItem.message
                    val oldMsg = lastCurrentItem.message
                    
                    // 最后一条流式占位消息被另一条消息替换
                    if (newMsg.id != oldMsg.id && (
                            oldMsg.content == "***###stream###***" || 
                            oldMsg.type == "stream"
                        )) {
                        val updatedList = currentList.toMutableList()
                        updatedList[updatedList.size - 1] = lastNewItem
                        lastProcessedMessages = processedMessages
                        // Reported as an in-place update of the last shown position rather than as
                        // a removal and an insert.
                        return UpdateResult.UpdateItem(lastNewItem, currentList.size - 1)
                    }
                    
                    // 检查语音消息状态变化
                    if (newMsg.msgType == "voice" && oldMsg.msgType == "voice" &&
                        newMsg.voiceTime != oldMsg.voiceTime) {
                        // Voice messages at the tail are compared by voiceTime only; other field
                        // changes fall through to the later checks.
                        val updatedList = currentList.toMutableList()
                        updatedList[updatedList.size - 1] = lastNewItem
                        lastProcessedMessages = processedMessages
                        return UpdateResult.UpdateItem(lastNewItem, currentList.size - 1)
                    }
                }
            }
        }
        
        // 情况4: 同一条消息的内容发生变化（流式传输）
        if (processedMessages.isNotEmpty() && currentList.isNotEmpty()) {
            // Same id with changed content is the streaming case: the text of one message grows
            // between calls while its position stays fixed.
            val lastNewItem = processedMessages.last()
            val lastCurrentItem = currentList.last()
            
            if (lastNewItem is ChatMessageWrapper.MessageItem && 
                lastCurrentItem is ChatMessageWrapper.MessageItem) {
                
                val newMsg = lastNewItem.message
                val oldMsg = lastCurrentItem.message
                
                if (newMsg.id == oldMsg.id && newMsg.content != oldMsg.content) {
                    val updatedList = currentList.toMutableList()
                    updatedList[updatedList.size - 1] = lastNewItem
                    // Here the stored list is the shown list with its last item swapped rather
                    // than processedMessages; later calls read only its emptiness.
                    lastProcessedMessages = updatedList
                    return UpdateResult.UpdateItem(lastNewItem, currentList.size - 1)
                }
                
                // 流式传输完成标记出现
                if (newMsg.id == oldMsg.id &&
                    newMsg.content.contains("**##&&stream_done&&##**") &&
                    !oldMsg.content.contains("**##&&stream_done&&##**")) {
                    val updatedList = currentList.toMutableList()
                    updatedList[updatedList.size - 1] = lastNewItem
                    lastProcessedMessages = updatedList
                    return UpdateResult.UpdateItem(lastNewItem, currentList.size - 1)
                }
            }
        }
        
        // 检查是否只有时间分隔线的更新
        val result = checkTimeSeparatorUpdates(processedMessages, currentList)
        // Reaching this point with a shrunken list yields a full update, because the separator
        // check rejects lists of different sizes.
        if (result != null) {
            // A single changed separator becomes UpdateItem and two or more become FullUpdate;
            // either way the new list is remembered.
            lastProcessedMessages = processedMessages
            return result
        }
        
        // Equal sizes with no detected change end in NoChange even if a message before the last
        // differs, and lastProcessedMessages is left as it was.
        if (processedMessages.size != currentList.size) {
            lastProcessedMessages = processedMessages
            return UpdateResult.FullUpdate(processedMessages)
        }
        // 没有变化
        return UpdateResult.NoChange
    }
    
    /**
     * 重置状态
     */
    fun reset() {
        // Clearing the list makes the next getUpdatePositions call return FullUpdate regardless of
        // sizes.
        lastProcessedMessages = emptyList()
        Log.d(TAG, "重置增量更新状态")
    }
}
