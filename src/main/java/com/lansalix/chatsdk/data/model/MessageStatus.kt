package com.lansalix.chatsdk.data.model

// 枚舉消息狀態
enum class MessageStatus {
    /**
     * Declaration order fixes ordinals; reordering changes ordinal values and comparisons.
     */
    SENDING,    // 發送中
    SENT,       // 已發送
    DELIVERED,  // 已送達
    READ,       // 已讀
    FAILED      // 發送失敗
}
