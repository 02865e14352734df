package com.lansalix.chatsdk

import kotlin.jvm.JvmStatic

/**
 * SDK Configuration
 */
data class ChatConfig(
    /**
     * Server URL
     */
    val serverUrl: String = "",
    
    /**
     * File upload API base URL
     */
    val apiBaseUrl: String = "",
    
    /**
     * Default skill group code
     */
    val skillGroupCode: String = "",
    
    /**
     * OS information
     */
    var osInfo: String = "",
    
    /**
     * Application ID
     */
    var appId: String = "",
    
    /**
     * Connection timeout
     */
    val connectTimeout: Int = 10,
    
    /**
     * Read timeout
     */
    val readTimeout: Int = 30,
    
    /**
     * Write timeout
     */
    val writeTimeout: Int = 30,
    
    /**
     * Ping interval
     */
    val pingInterval: Int = 30,
    
    /**
     * Maximum reconnection attempts
     */
    val maxReconnectAttempts: Int = 5,
    
    /**
     * Delay between reconnection attempts in milliseconds
     */
    val reconnectDelayMs: Long = 3000,
    
    /**
     * Enable debug mode
     */
    val debugMode: Boolean = false,
    
    /**
     * Enable logging
     */
    val enableLogging: Boolean = false,
    
    /**
     * Maximum file size in bytes
     */
    val maxFileSize: Long = 10 * 1024 * 1024, // 10MB
    
    /**
     * Supported file types
     */
    val supportedImageFormats: List<String> = listOf(
        "jpg", "jpeg", "png", "gif", "bmp", "webp"
    ),
    
    val supportedVideoFormats: List<String> = listOf(
        "mp4", "avi", "mov", "wmv", "flv", "3gp", "mkv"
    ),
    
    val supportedAudioFormats: List<String> = listOf(
        "mp3", "wav", "aac", "m4a", "ogg", "wma", "amr"
    ),
    
    /**
     * Theme configuration
     */
    val themeConfig: ThemeConfig = ThemeConfig()
) {
    /**
     * Theme configuration for UI
     */
    data class ThemeConfig(
        val primaryColor: String = "#2196F3",
        val primaryDarkColor: String = "#1976D2",
        val accentColor: String = "#FF4081",
        val backgroundColor: String = "#F5F5F5",
        val sentMessageColor: String = "#2196F3",
        val receivedMessageColor: String = "#FFFFFF",
        val useRoundedBubbles: Boolean = true,
        val bubbleCornerRadius: Int = 16,
        val showMessageTime: Boolean = true,
        val showMessageStatus: Boolean = true,
        val showAgentAvatar: Boolean = true,
        val showAgentName: Boolean = false
    )
    
    companion object {
        /**
         * Create default configuration
         */
        @JvmStatic
        fun createDefault(): ChatConfig {
            // Every field takes its default, including empty server and upload URLs, so validate()
            // returns false for this result.
            return ChatConfig()
        }
        
        /**
         * Create configuration with custom URLs
         */
        @JvmStatic
        fun create(serverUrl: String, uploadUrl: String): ChatConfig {
            // uploadUrl is stored as apiBaseUrl, and all other fields keep their defaults. Blank
            // arguments are not rejected here; only validate() catches them.
            return ChatConfig(
                serverUrl = serverUrl,
                apiBaseUrl = uploadUrl
            )
        }
    }
    
    /**
     * Validate configuration
     */
    fun validate(): Boolean {
        // serverUrl and apiBaseUrl default to empty, so a config with default URLs always fails
        // here until both are set. Zero reconnect attempts passes, but the reconnect delay must be
        // positive. pingInterval and the format lists are not checked.
        return serverUrl.isNotBlank() &&
                apiBaseUrl.isNotBlank() &&
                connectTimeout > 0 &&
                readTimeout > 0 &&
                writeTimeout > 0 &&
                maxReconnectAttempts >= 0 &&
                reconnectDelayMs > 0 &&
                maxFileSize > 0
    }
}
