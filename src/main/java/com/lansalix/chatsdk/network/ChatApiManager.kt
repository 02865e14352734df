/*
 * Singleton facade that fetches guest IDs, bot configuration and appraisal configuration through
 * the shared NetworkManager and reports results through callbacks. Each fetch launches a coroutine
 * on the IO dispatcher and calls the app service. It passes the raw response to handleResponse,
 * then switches to the main dispatcher. There it parses the payload into the requested model class
 * and calls the listener. init and updateBaseUrl only forward settings to NetworkManager and log
 * them.
 */
package com.lansalix.chatsdk.network

import android.util.Log

import com.lansalix.chatsdk.data.model.BotConfigBean
import com.lansalix.chatsdk.network.model.AppraiseConfig
import com.lansalix.chatsdk.network.model.GuestIdModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 聊天API管理器类
 * 统一管理所有与聊天相关的API请求
 */
class ChatApiManager private constructor() {

    /**
     * Shared NetworkManager singleton, fetched once at construction; every request and
     * configuration change here goes through it.
     */
    private val networkManager: NetworkManager = NetworkManager.getInstance()

    companion object {
        private const val TAG = "ChatApiManager"

        @Volatile
        private var INSTANCE: ChatApiManager? = null

        // Double-checked locking: the unlocked check serves later calls quickly, and the second
        // check inside synchronized ensures concurrent first calls create only one instance, with
        // @Volatile making the assigned instance visible to other threads.
        fun getInstance(): ChatApiManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ChatApiManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * 回调接口
     */
    interface ApiListener<T> {
        /**
         * The fetch methods here call both callbacks from the main dispatcher.
         */
        fun onSuccess(data: T)
        fun onError(message: String)
    }


    /**
     * 获取游客ID
     */
    fun getChatGuestId(listener: ApiListener<GuestIdModel>) {
        // A fresh scope not tied to any lifecycle is created per call, so this method returns
        // immediately and the result arrives later through the listener.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // If getAppService() returns null, the safe call makes response null, and that
                // null is still handed to handleResponse.
                val response = networkManager.getAppService()?.getChatGuestId()
                // 使用NetworkManager中的统一响应处理方法
                val result = networkManager.handleResponse(response)

                // Parsing and both callbacks run on the main dispatcher, so listeners may touch
                // the UI directly.
                withContext(Dispatchers.Main) {
                    if (result.isSuccess) {
                        // 使用NetworkManager中的安全解析方法
                        val data = networkManager.parseResponseData(
                            result.getOrNull()!!,
                            GuestIdModel::class.java
                        )

                        // A null from parseResponseData is reported as a parse failure rather than
                        // as success.
                        if (data != null) {
                            listener.onSuccess(data)
                        } else {
                            listener.onError("解析游客ID失败")
                        }
                    } else {
                        // This generic text is used only when the failure carries no exception
                        // message.
                        listener.onError(result.exceptionOrNull()?.message ?: "获取游客ID失败")
                    }
                }
            } catch (e: Exception) {
                // Any exception from the try block ends here, including one thrown by a listener
                // callback, and is reported with a network failure prefix.
                withContext(Dispatchers.Main) {
                    listener.onError("网络请求失败: ${e.message}")
                }
            }
        }
    }


    /**
     * 获取机器人配置
     */
    fun getBotConfig(listener: ApiListener<BotConfigBean>) {
        // Same request, parse and callback flow as getChatGuestId, with BotConfigBean as the
        // target class.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = networkManager.getAppService()?.getBotConfig()
                // 使用NetworkManager中的统一响应处理方法
                val result = networkManager.handleResponse(response)

                withContext(Dispatchers.Main) {
                    if (result.isSuccess) {
                        // 使用NetworkManager中的安全解析方法
                        val data = networkManager.parseResponseData(
                            result.getOrNull()!!,
                            BotConfigBean::class.java
                        )

                        if (data != null) {
                            listener.onSuccess(data)
                        } else {
                            listener.onError("解析游客ID失败")
                        }
                    } else {
                        listener.onError(result.exceptionOrNull()?.message ?: "获取游客ID失败")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    listener.onError("网络请求失败: ${e.message}")
                }
            }
        }
    }

    /**
     * 获取评价配置
     */
    fun getAppraiseConfig(listener: ApiListener<AppraiseConfig>) {
        // Same flow again, parsing into AppraiseConfig.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = networkManager.getAppService()?.getAppraiseConfig()
                // 使用NetworkManager中的统一响应处理方法
                val result = networkManager.handleResponse(response)

                withContext(Dispatchers.Main) {
                    if (result.isSuccess) {
                        // 使用NetworkManager中的安全解析方法
                        val data = networkManager.parseResponseData(
                            result.getOrNull()!!,
                            AppraiseConfig::class.java
                        )

                        if (data != null) {
                            listener.onSuccess(data)
                        } else {
                            listener.onError("解析评价配置失败")
                        }
                    } else {
                        listener.onError(result.exceptionOrNull()?.message ?: "获取评价配置失败")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    listener.onError("网络请求失败: ${e.message}")
                }
            }
        }
    }


    /**
     * 初始化API管理器
     */
    fun init(enableLogging: Boolean = true, osInfo: String, appId: String) {
        // enableLogging has a default but the later parameters do not, so skipping it requires
        // named arguments, for example init(osInfo = os, appId = id).
        networkManager.init(enableLogging, osInfo, appId)
        Log.d(TAG, "ChatApiManager initialized")
    }

    /**
     * 更新API基础URL
     */
    fun updateBaseUrl(newBaseUrl: String) {
        // The new URL is forwarded to NetworkManager and written to the debug log as given.
        networkManager.updateBaseUrl(newBaseUrl)
        Log.d(TAG, "API base URL updated to: $newBaseUrl")
    }
}
