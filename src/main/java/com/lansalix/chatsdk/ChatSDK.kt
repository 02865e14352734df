/*
 * Singleton that holds the SDK configuration and listener, sets up the WebSocket and API managers,
 * and opens ChatActivity for a chat. init must run before startChat and getApiManager, which both
 * throw IllegalStateException otherwise. release deletes the chat files and clears the config,
 * listener and flag, so init has to be called again before the next chat. The listener is told a
 * chat started as soon as the activity launch is requested.
 */
package com.lansalix.chatsdk

import android.content.Context
import android.content.Intent
import com.lansalix.chatsdk.data.model.ChatParamBean
import com.lansalix.chatsdk.network.ChatApiManager
import com.lansalix.chatsdk.network.WebSocketManager
import com.lansalix.chatsdk.ui.ChatActivity
import com.lansalix.chatsdk.utils.FileUtils
import kotlin.jvm.JvmStatic

/**
 * 聊天SDK主入口类
 * 提供SDK初始化、聊天启动、监听器设置等核心功能
 */
object ChatSDK {

    /**
     * Null until init, and set back to null by release.
     */
    private var config: ChatConfig? = null
    private var listener: ChatSDKListener? = null
    /**
     * Set to true before the components are set up, and read by startChat and getApiManager.
     */
    private var isInitialized = false

    /**
     * 初始化SDK
     * @param config SDK配置参数
     */
    @JvmStatic
    fun init(config: ChatConfig) {
        this.config = config
        this.isInitialized = true
        initializeComponents()
    }

    /**
     * 初始化SDK内部组件
     */
    private fun initializeComponents() {
        // config was assigned just before in init, so this block runs whenever it is reached from
        // init.
        config?.let { cfg ->
            // 初始化WebSocket管理器
            WebSocketManager.getInstance().init()
            
            // 初始化API管理器
            ChatApiManager.getInstance().apply {
                init(
                    enableLogging = cfg.enableLogging,
                    osInfo = cfg.osInfo,
                    appId = cfg.appId
                )
                // 设置API基础URL
                if (cfg.apiBaseUrl.isNotBlank()) {
                    // Only a non-blank apiBaseUrl replaces the manager's base URL; a blank one
                    // leaves it as it was.
                    updateBaseUrl(cfg.apiBaseUrl)
                }
            }
        }
    }

    /**
     * 设置SDK监听器
     * @param listener 监听器实例
     */
    @JvmStatic
    fun setListener(listener: ChatSDKListener) {
        // Only one listener is held, so each call replaces the previous one.
        this.listener = listener
    }

    /**
     * 启动聊天功能
     * @param context 上下文环境
     * @param chatParamBean 聊天参数对象
     */
    @JvmStatic
    fun startChat(
        context: Context,
        chatParamBean: ChatParamBean
    ) {
        if (!isInitialized) {
            throw IllegalStateException("ChatSDK not initialized. Call ChatSDK.init() first.")
        }

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity,
        // such as the application context.
        val intent = Intent(context, ChatActivity::class.java).apply {
            putExtra("extra_chat_param_bean", chatParamBean)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // The listener fires right after the launch request returns, not when the chat screen is
        // actually shown.
        context.startActivity(intent)
        
        // 通知监听器聊天已开启
        listener?.onChatStarted(chatParamBean)
    }

    /**
     * 检查SDK是否已初始化
     */
    @JvmStatic
    fun isInitialized(): Boolean = isInitialized

    /**
     * 获取当前配置
     */
    @JvmStatic
    fun getConfig(): ChatConfig? = config

    /**
     * 获取API管理器实例
     */
    @JvmStatic
    fun getApiManager(): ChatApiManager {
        if (!isInitialized) {
            throw IllegalStateException("ChatSDK not initialized. Call ChatSDK.init() first.")
        }
        // The same guard as startChat; the returned manager is the shared instance that init
        // configured.
        return ChatApiManager.getInstance()
    }

    /**
     * 获取监听器实例（内部使用）
     */
    internal fun getListener(): ChatSDKListener? = listener

    /**
     * 释放SDK资源
     */
    @JvmStatic
    fun release(context: Context) {
        FileUtils.clearChatFiles(context)

        // 清理所有资源
        isInitialized = false
        // After this, getConfig returns null and startChat throws until init is called again.
        config = null
        listener = null
    }

    /**
     * 获取SDK版本
     */
    @JvmStatic
    fun getVersion(): String = "1.0.0"
}
