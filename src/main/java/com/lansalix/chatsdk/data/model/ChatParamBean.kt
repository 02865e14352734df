/*
 * Serializable chat start parameters: visitor identity, signing fields and optional order details.
 */
package com.lansalix.chatsdk.data.model

import java.io.Serializable
import java.util.UUID

/**
 * Unless userId is passed, each instance gets a new random UUID.
 */
data class ChatParamBean(
    var userId: String = UUID.randomUUID().toString(),// 访客身份标识
    var nickName: String = "",//用户昵称
    var peerId: String = "",//企业标识
    var osInfo: String = "",//当前基础信息
    var authorization: String = "",//身份校验
    var timestamp: String = "",//请求接口时的时间戳
    var noce: String = "",//随机字符串
    var fromType: Int? = 0,
    var infoBean: ChatOrderInfoBean? = null

): Serializable
