package com.lansalix.chatsdk

import com.lansalix.chatsdk.data.model.ChatParamBean

/**
 * 聊天SDK事件监听器
 * 定义所有可能的回调事件
 */
interface ChatSDKListener {
    
    /**
     * 聊天开始事件
     * @param chatParamBean 聊天参数对象
     */
    fun onChatStarted(chatParamBean: ChatParamBean) {}

    /**
     * 聊天结束事件
     * @param userId 用户ID
     */
    fun onChatClosed(userId: String) {}
    
    /**
     * 消息接收事件
     * @param messageType 消息类型
     * @param content 消息内容
     * @param agentName 客服名称
     */
    fun onMessageReceived(messageType: String, content: String, agentName: String?) {}
    
    /**
     * 消息发送状态变化事件
     * @param messageId 消息ID
     * @param status 发送状态
     */
    fun onMessageSendStatusChanged(messageId: Long, status: MessageSendStatus) {}
    
    /**
     * 连接状态变化事件
     * @param state 连接状态
     */
    fun onConnectionStateChanged(state: ConnectionState) {}
    
    /**
     * 错误事件
     * @param errorCode 错误代码
     * @param errorMessage 错误消息
     */
    fun onError(errorCode: Int, errorMessage: String) {}
    
    /**
     * 系统消息事件
     * @param type 消息类型
     * @param message 消息内容
     */
    fun onSystemMessage(type: String, message: String) {}
    
    /**
     * 消息发送状态枚举
     */
    enum class MessageSendStatus {
        /**
         * Every callback in this interface has an empty default body, so an implementation
         * overrides only the events it needs.
         */
        SENDING,    // 发送中
        SUCCESS,    // 发送成功
        FAILED      // 发送失败
    }
    
    /**
     * 连接状态枚举
     */
    enum class ConnectionState {
        DISCONNECTED,   // 已断开
        CONNECTING,     // 连接中
        CONNECTED,      // 已连接
        ERROR           // 连接错误
    }
    
    /**
     * 错误代码常量
     */
    object ErrorCode {
        /**
         * Specific failures use 1001 to 1007, while UNKNOWN_ERROR sits apart at 9999 as the
         * catch-all, leaving room for further specific codes.
         */
        const val NETWORK_ERROR = 1001          // 网络错误
        const val CONNECTION_FAILED = 1002      // 连接失败
        const val AUTHENTICATION_FAILED = 1003  // 认证失败
        const val FILE_UPLOAD_FAILED = 1004     // 文件上传失败
        const val FILE_TOO_LARGE = 1005         // 文件过大
        const val UNSUPPORTED_FILE_TYPE = 1006  // 不支持的文件类型
        const val PERMISSION_DENIED = 1007      // 权限被拒绝
        const val UNKNOWN_ERROR = 9999          // 未知错误
    }
}
