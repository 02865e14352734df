/*
 * Keeps one process-wide chat WebSocket on OkHttp. connect builds a signed URL from the given
 * parameters and opens the socket, and the OkHttp listener parses each text frame with Gson into a
 * WsResponse that handleWebSocketResponse routes by type, on the main thread, to the caller's
 * WebSocketListener. init must run before connect, because the socket is opened through the client
 * that init creates. A failure schedules a delayed retry through reconnectRunnable, up to
 * maxReconnectAttempts, while close events and disconnect push the counter to or past that limit
 * so retries stop.
 */
package com.lansalix.chatsdk.network

import android.util.Log

import com.google.gson.Gson
import com.lansalix.chatsdk.ChatSDK
import com.lansalix.chatsdk.data.model.ChatMessage
import com.lansalix.chatsdk.data.model.ChatParamBean
import com.lansalix.chatsdk.network.model.HistoryMessage
import com.lansalix.chatsdk.network.model.WsResponse
import com.lansalix.chatsdk.ui.ChatActivity
import com.lansalix.chatsdk.utils.ChatMD5Utils

import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket

/**
 * The private constructor means instances come only from getInstance.
 */
class WebSocketManager private constructor() {

    private var webSocket: WebSocket? = null
    private var okHttpClient: OkHttpClient? = null
    private var listener: WebSocketListener? = null
    private val gson = Gson()

    /**
     * isConnecting is set by connect and cleared by onOpen, onClosed, onFailure, disconnect or a
     * rejected URL; together with isConnected it turns a second connect call into a no-op.
     */
    private var isConnected = false
    private var isConnecting = false
    /**
     * onOpen resets this to 0 and each retry adds one. With a limit of 5, a first failure at 0
     * schedules retries that raise it to 1 through 5, and a failure at 5 schedules none, so at
     * most five retries follow in a row.
     */
    private var reconnectAttempts = 0
    private val maxReconnectAttempts = 5
    private val reconnectDelayMs = 3000L

    /**
     * Each retry sets this, so the first "history" response after a retry is dropped and clears
     * it; disconnect and init also clear it.
     */
    private var isReconnecting: Boolean = false

    /**
     * Holds the last parameters so scheduleReconnect can rebuild the URL, with a fresh nonce and
     * timestamp, without the caller.
     */
    private  var mChatParamBean = ChatParamBean()

    // OkHttp calls the socket listener on its own threads, but the listener (ChatRepository) sets
    // LiveData values, which only the main thread may do: its calls are posted to the main thread.
    private val main = android.os.Handler(android.os.Looper.getMainLooper())

    /**
     * A single shared instance, so disconnect's removeCallbacks can cancel a retry that is still
     * pending.
     */
    private val reconnectRunnable = Runnable { scheduleReconnect() }

    companion object {
        private const val TAG = "WebSocketManager"

        @Volatile
        private var cachedInstance: WebSocketManager? = null

        fun getInstance(): WebSocketManager {
            return cachedInstance ?: synchronized(this) {
                cachedInstance ?: WebSocketManager().also { cachedInstance = it }
            }
        }
    }

    interface WebSocketListener {
        fun onConnected()
        fun onDisconnected(code: Int, reason: String)
        fun onError(error: String)
        fun onHistoryMessages(messages: List<HistoryMessage>)
        fun onNewMessage(message: HistoryMessage)
        fun onSystemMessage(type: String, data: Any?, msg: String?)
        fun onClosing()
    }
    private fun buildWebSocketUrl(chatParamBean: ChatParamBean): String {
        this.mChatParamBean = chatParamBean
        val config = ChatSDK.getConfig()
        val baseUrl = config?.serverUrl
        val userId = chatParamBean.userId
        val nickName = chatParamBean.nickName
        val skillGroupCode = chatParamBean.peerId
        val osInfo = chatParamBean.osInfo
        val nonce = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis().toString()
        // The authorization value is the MD5 of nonce, then timestamp, then appId, joined as one
        // string, so each connect or retry sends a new token.
        val originToken = ChatMD5Utils.md5(nonce + timestamp + ChatSDK.getConfig()?.appId)
        val builder = StringBuilder()
        builder.append(baseUrl).append("?userId=").append(userId).append("&nickName=")
            .append(URLEncoder.encode(nickName, "UTF-8")).append("&skillGroupCode=").append(skillGroupCode)
            .append("&osInfo=").append(osInfo).append("&nonce=").append(nonce).append("&timestamp=")
            .append(timestamp).append("&authorization=").append(originToken)
        return builder.toString()
    }

    private fun connectWebSocket(chatParamBean: ChatParamBean) {
        val webSocketUrl = buildWebSocketUrl(chatParamBean)
        if (webSocketUrl.isNullOrBlank() || (!webSocketUrl.startsWith("ws://") && !webSocketUrl.startsWith("wss://"))) {
            Log.e(TAG, "Invalid WebSocket URL: $webSocketUrl")
            isConnecting = false
            listener?.onError("WebSocket地址无效，请检查服务器配置")
            return
        }
        val request = Request.Builder()
            .url(webSocketUrl)
            .build()
        // newWebSocket returns at once and the handshake runs asynchronously; the result arrives
        // in onOpen or onFailure. Without init the client is null and no socket is created.
        webSocket = okHttpClient?.newWebSocket(request, createWebSocketListener())
        Log.d(TAG, "Connecting to WebSocket: $webSocketUrl")
    }

    private fun createWebSocketListener(): okhttp3.WebSocketListener {
        return object : okhttp3.WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.d(TAG, "WebSocket connected")
                isConnected = true
                isConnecting = false
                reconnectAttempts = 0
                // The state flags are set on the OkHttp thread before the callback is posted, so
                // isConnected is already true when onConnected runs.
                main.post { listener?.onConnected() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                Log.d(TAG, "Received message: $text")
                try {
                    // Parsing happens on the OkHttp thread, and only the dispatch moves to main.
                    // Malformed JSON throws here and is reported through onError.
                    val wsResponse = gson.fromJson(text, WsResponse::class.java)
                    main.post { handleWebSocketResponse(wsResponse) }
                } catch (e: Exception) {
                    Log.e(TAG, "Error parsing message: ${e.localizedMessage}")
                    main.post { listener?.onError("消息解析失败: ${e.localizedMessage}") }
                }
            }


            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(TAG, "WebSocket closing: $code - $reason")
                // Events from a socket that is no longer the current one are ignored, for example
                // an old socket closing after disconnect set the field to null.
                if (webSocket !== this@WebSocketManager.webSocket) return
                // Push the counter past the limit so no reconnect is attempted
                reconnectAttempts = maxReconnectAttempts + 1
                main.post { listener?.onClosing() }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(TAG, "WebSocket closed: $code - $reason")
                if (webSocket !== this@WebSocketManager.webSocket) return
                isConnected = false
                isConnecting = false
                reconnectAttempts = maxReconnectAttempts + 1
                main.post { listener?.onDisconnected(code, reason) }

            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.e(TAG, "WebSocket failure: ${t.localizedMessage}")
                isConnected = false
                isConnecting = false
                main.post { listener?.onError("连接失败: ${t.localizedMessage}") }

                // Retries happen after reconnectDelayMs, one per failure. After onClosing, onClosed or
                // disconnect, the counter is at or past the limit, so no retry follows.
                if (reconnectAttempts < maxReconnectAttempts) {
                    // The retry runs on the main thread via the handler, reconnectDelayMs (3000
                    // ms) after the failure.
                    main.postDelayed(reconnectRunnable, reconnectDelayMs)
                }
            }
        }
    }


    private fun handleWebSocketResponse(response: WsResponse) {
        when (response.type) {
            "success", "timeout", "finish", "error", "appraise", "leaveMsg" -> {
                // type, data and msg are passed on unchanged for the listener to interpret.
                listener?.onSystemMessage(response.type, response.data, response.msg)
            }
            "stream" -> {
                // Each stream chunk becomes its own HistoryMessage with a random id and the
                // current time; a frame with a null stream is dropped.
                response.stream?.let { content ->
                    listener?.onNewMessage(
                        HistoryMessage(
                            UUID.randomUUID().toString(),
                            "stream",
                            null,
                            null,
                            null,
                            null,
                            "stream",
                            0L,
                            content,
                            System.currentTimeMillis()
                        )
                    )
                }
            }

            "system", "agent", "stream_done", "session" -> {
                try {
                    // Without agentMessage, a text message is built from the response type and
                    // msg, with an empty string when msg is null.
                    val message = response.agentMessage ?: HistoryMessage(
                        UUID.randomUUID().toString(),
                        response.type,
                        null,
                        null,
                        null,
                        null,
                        "text",
                        0L,
                        response.msg ?: "",
                        System.currentTimeMillis()
                    )
                    listener?.onNewMessage(message)
                } catch (e: Exception) {
                    Log.e(TAG, "Error parsing new message: ${e.localizedMessage}")
                }
            }

            "user" -> {
                response.userMessage?.let { message ->
                    listener?.onNewMessage(message)
                }
            }

            "heartbeat" -> {
                // Answers the server heartbeat with a pong. If the socket is not connected,
                // sendMessage returns false and the pong is not sent.
                sendMessage(ChatMessage(UUID.randomUUID().toString(), "pong", "heartbeat", "text"))
            }
            "service_type" -> {
                (response.data as? String)?.let { ChatActivity.currentSysKeFu = it }
            }

            "history" -> {
                try {
                    // After a retry, the listener receives no history from this first response,
                    // only from later ones.
                    if (isReconnecting) {
                        isReconnecting = false
                        return
                    }
                    response.historyList?.messages?.let { messages ->
                        listener?.onHistoryMessages(messages)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error parsing history messages: ${e.localizedMessage}")
                }
            }

            else -> {
                Log.w(TAG, "Unknown response type: ${response.type}")
            }
        }
    }

    /**
     * Increments the counter before connecting. It does not set isConnecting, and it reuses
     * mChatParamBean from the last connect.
     */
    private fun scheduleReconnect() {
        Log.d(TAG, "重连： $reconnectAttempts/$maxReconnectAttempts")
        reconnectAttempts++
        isReconnecting = true
        connectWebSocket(this.mChatParamBean)
    }

    /**
     * The Boolean comes from OkHttp's send, which returns false when the socket is closing or
     * closed or its outgoing queue is full; the message is only enqueued, not confirmed as
     * delivered.
     */
    private fun sendMessage(message: ChatMessage): Boolean {
        return if (isConnected && webSocket != null) {
            val json = gson.toJson(message)
            Log.d(TAG, "Sending message: $json")
            webSocket!!.send(json)
        } else {
            Log.w(TAG, "WebSocket is not connected")
            false
        }
    }


    /**
     * The parameters are stored even when the call is ignored, so a later retry uses them. The
     * listener is replaced only when a new connection starts.
     */
    fun connect(chatParamBean: ChatParamBean, listener: WebSocketListener) {
        this.mChatParamBean = chatParamBean
        if (isConnecting || isConnected) {
            Log.w(TAG, "WebSocket is already connecting or connected")
            return
        }

        this.listener = listener
        isConnecting = true
        connectWebSocket(chatParamBean)
    }


    fun disconnect() {
        Log.d(TAG, "Disconnecting WebSocket")
        // Code 1000 is a normal closure. Clearing webSocket afterwards makes this socket's later
        // onClosing or onClosed fail the identity check, so they are not forwarded.
        webSocket?.close(1000, "Client disconnect")
        main.removeCallbacks(reconnectRunnable)
        isReconnecting = false
        webSocket = null
        isConnected = false
        isConnecting = false
        // At the limit, a late onFailure from the old socket still reports its error but schedules
        // no retry.
        reconnectAttempts = maxReconnectAttempts
    }


    /**
     * The client is built once and reused by every connect. Its 60-second ping interval keeps the
     * connection active, and OkHttp fails the socket when a ping is not answered.
     */
    fun init() {
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .pingInterval(60, TimeUnit.SECONDS)
                .build()
        }
        isReconnecting = false
    }


    /**
     * This method and the three that follow all send the given ChatMessage the same way through
     * sendMessage.
     */
    fun sendTextMessage(chatMessage: ChatMessage): Boolean {
        return sendMessage(chatMessage)
    }


    fun sendImageMessage(chatMessage: ChatMessage): Boolean {
        return sendMessage(chatMessage)
    }

    fun sendFileMessage(chatMessage: ChatMessage): Boolean {
        return sendMessage(chatMessage)
    }

    fun sendVoiceMessage(chatMessage: ChatMessage): Boolean {
        return sendMessage(chatMessage)
    }


    fun isConnected(): Boolean {
        return isConnected
    }

    /**
     * After release, getInstance returns a new manager; this object keeps no client or listener.
     */
    fun release() {
        disconnect()
        listener = null
        okHttpClient = null
        cachedInstance=null
    }

    /**
     * A null firstMessageId is sent as an empty string. The server's reply arrives as a "history"
     * frame and reaches onHistoryMessages through handleWebSocketResponse.
     */
    fun requestHistoryMessages(firstMessageId: String?, pageSize: Int = 20): Boolean {
        return if (isConnected && webSocket != null) {
            val request = mapOf(
                "type" to "history",
                "firstMessageId" to (firstMessageId ?: ""),
                "pageSize" to pageSize
            )
            val json = gson.toJson(request)
            Log.d(TAG, "Requesting history messages: $json")
            webSocket!!.send(json)
        } else {
            Log.w(TAG, "WebSocket is not connected")
            false
        }
    }

}
