/*
 * Describes one page of history messages; every field may be null.
 */
package com.lansalix.chatsdk.network.model

data class ListHistoryResponse(
    val firstMessageId: String?,
    val pageSize: Number?,
    val currentCount: Number?,
    val hasMore: Boolean?,
    val messages: List<HistoryMessage>?
)
