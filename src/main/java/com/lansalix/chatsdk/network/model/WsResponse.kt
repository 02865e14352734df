package com.lansalix.chatsdk.network.model

//推送消息格式
data class WsResponse(
    val type: String,
    val data: Any?,
    val msg: String,
    val sessionId: String?,
    val stream: String?,
    val historyList: ListHistoryResponse?,
    val agentMessage: HistoryMessage?,
    val userMessage: HistoryMessage?
)
