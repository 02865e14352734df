/*
 * Keeps the in-memory message list for one chat screen and publishes it through LiveData, along
 * with connection state, system notices and upload progress. Socket events from WebSocketManager
 * become ChatMessage objects that are merged into the list: history pages are prepended or
 * appended, and streamed robot fragments are joined onto the last entry. Outgoing text, image,
 * file, voice and custom messages are added to the list first. File-backed ones are then uploaded
 * with retries through FileUploadManager, and each is sent over the socket and marked SENT or
 * FAILED by its id. init must run before connect or any send, because both managers stay null
 * until then and every call on them is null-safe and does nothing. LiveData values are set with
 * the value setter, so callers and listener callbacks must run on the main thread.
 */
package com.lansalix.chatsdk.data.repository

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lansalix.chatsdk.data.model.ChatMessage
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean
import com.lansalix.chatsdk.data.model.ChatParamBean
import com.lansalix.chatsdk.data.model.MessageAppraise
import com.lansalix.chatsdk.data.model.MessageStatus
import com.lansalix.chatsdk.network.FileUploadManager
import com.lansalix.chatsdk.network.WebSocketManager
import com.lansalix.chatsdk.network.model.HistoryMessage
import com.lansalix.chatsdk.ui.ChatActivity
import com.lansalix.chatsdk.utils.FileUtils
import com.lansalix.chatsdk.utils.ImageUtils

import java.io.File
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The context is used for the history toast and for the cache directory that holds compressed
 * images.
 */
class ChatRepository(private val context: Context) {

    // 管理器
    private var webSocketManager: WebSocketManager? = null
    /**
     * Both managers are obtained as singletons in init; until then every manager call below yields
     * null, which the send paths treat as a failure.
     */
    private var fileUploadManager: FileUploadManager? = null

    // 数据列表
    private val messages = mutableListOf<ChatMessage>()

    // 消息ID计数器
    private var messageIdCounter = 0L

    // LiveData 用于通知 UI 更新
    private val _messagesLiveData = MutableLiveData<List<ChatMessage>>()
    /**
     * Observers receive a fresh copied list on each change (see notifyMessagesChanged), never the
     * mutable backing list.
     */
    val messagesLiveData: LiveData<List<ChatMessage>> = _messagesLiveData

    // 连接状态
    enum class ConnectionState {
        DISCONNECTED, CONNECTING, CONNECTED, CLOSING, ERROR
    }

    /**
     * type is the channel the UI switches on; this class emits info, successMsg, errorMsg and
     * checkAppraise, and onSystemMessage forwards whatever type the socket reports.
     */
    data class SystemMessage(
        val type: String,  // 类型，如 info, successMsg, errorMsg, checkAppraise 等
        val content: String
    )

    private val _connectionState = MutableLiveData<ConnectionState>()
    val connectionState: LiveData<ConnectionState> = _connectionState

    // 发送初始化消息的状态（主要用于历史消息加载完成后）
    private val _sendOrderMsgState = MutableLiveData<Int>()
    /**
     * Emits 1 once per init, after the first history response arrives, whether that page is empty
     * or not.
     */
    val sendOrderMsgState: LiveData<Int> = _sendOrderMsgState

    // 系统消息（错误、成功、信息等）
    private val _systemMessage = MutableLiveData<SystemMessage>()
    val systemMessage: LiveData<SystemMessage> = _systemMessage

    // 消息发送状态
    data class MessageSendStatus(
        val messageId: String,
        val status: String, // 例如 "uploading"
        val error: String?
    )

    private val _messageSendStatus = MutableLiveData<MessageSendStatus>()
    /**
     * For status uploading, the progress text travels in the error field rather than a separate
     * progress field.
     */
    val messageSendStatus: LiveData<MessageSendStatus> = _messageSendStatus

    // 是否首次加载历史消息
    private var isFirstLoad = false

    // 是否正在加载历史消息
    private var isLoadingHistory = false

    // 是否还有更多历史消息
    private var hasMoreHistory = true

    /**
     * Setting isFirstLoad here arms the one-shot sendOrderMsgState signal for the next history
     * response.
     */
    fun init() {
        webSocketManager = WebSocketManager.getInstance()

        fileUploadManager = FileUploadManager.getInstance()
        isFirstLoad = true // 初始化为首次加载

        webSocketManager?.init()
    }


    // 连接到服务器
    fun connect(chatParamBean: ChatParamBean) {
        // The callbacks below assign LiveData.value directly, so they assume the manager delivers
        // them on the main thread.
        webSocketManager?.connect(chatParamBean, object : WebSocketManager.WebSocketListener {
            override fun onConnected() {
                _connectionState.value = ConnectionState.CONNECTED
            }

            override fun onDisconnected(code: Int, reason: String) {
                _connectionState.value = ConnectionState.DISCONNECTED
            }

            override fun onError(error: String) {
                _connectionState.value = ConnectionState.ERROR
                // 显示 Toast
                _systemMessage.value = SystemMessage("errorMsg", error)
            }

            override fun onNewMessage(message: HistoryMessage) {

                // A missing server id is replaced by a random UUID, so later lookups by id still
                // have a key to match.
                var chatMessage: ChatMessage = ChatMessage(
                    message.id ?: UUID.randomUUID().toString(),
                    message.content ?: "",
                    message.type,
                    msgType = message.contentType,
                    timestamp = message.timestamp,
                    headImage = message.headImage,
                    agentName = message.agentName
                )

                // Writes the agent display name into a static field on ChatActivity, falling back
                // to a fixed default when the message has no agent name.
                if (message.agentName.isNullOrEmpty()) {
                    ChatActivity.kefuDefaultName = "示例客服"
                } else {
                    ChatActivity.kefuDefaultName = message.agentName + "为您服务"
                }
                Log.d("======>>头像Url:", "*************" + message.headImage.toString())

                // addMessage may merge this into the previous entry instead of appending it, for
                // example when it is a stream fragment.
                addMessage(chatMessage)
            }

            override fun onHistoryMessages(messages: List<HistoryMessage>) {
                // An empty page still completes the first load, so the order-message signal fires
                // even for a chat with no history.
                if (messages.isEmpty()) {
                    // 没有更多历史消息
                    Toast.makeText(context, "没有更多消息了", Toast.LENGTH_SHORT).show()
                    if (isFirstLoad) {
                        isFirstLoad = false
                        _sendOrderMsgState.value = 1
                    }
                    return
                }

                // 转换为ChatMessage
                val chatMessages = messages.map { historyMsg ->
                    ChatMessage(
                        id = historyMsg.id ?: UUID.randomUUID().toString(),
                        content = historyMsg.content ?: "",
                        type = historyMsg.type,
                        msgType = historyMsg.contentType,
                        timestamp = historyMsg.timestamp,
                        headImage = historyMsg.headImage,
                        agentName = historyMsg.agentName,
                        voiceTime = historyMsg.voiceTime ?: 0L
                    )
                }

                // isLoadingHistory is set only by loadMoreHistory, so a true value means this page
                // is older than everything shown. addAll(0, …) prepends the page and keeps its
                // internal order; otherwise the page is appended.
                if (isLoadingHistory) {
                    // 加载更多历史消息：插入到列表开头
                    this@ChatRepository.messages.addAll(0, chatMessages)
                    isLoadingHistory = false
                } else {
                    // 首次加载历史消息
                    this@ChatRepository.messages.addAll(chatMessages)
                }

                // A static flag on ChatActivity is set after every non-empty page.
                ChatActivity.isLoadingHistory = true
                notifyMessagesChanged()
                // 判断是首次加载，发送初始化信息
                if (isFirstLoad) {
                    isFirstLoad = false
                    // 第一次加载完成后，标记可以发送初始化消息
                    _sendOrderMsgState.value = 1
                }

            }

            override fun onSystemMessage(type: String, data: Any?, msg: String?) {
                _systemMessage.value = SystemMessage(type, msg ?: "")
            }

            override fun onClosing() {
                _connectionState.value = ConnectionState.CLOSING
            }
        }

        )
    }

    // 断开连接
    fun disconnect() {
        webSocketManager?.disconnect()

    }

    //是否已建立连接
    fun isConnected(): Boolean {
        // Comparing with true makes a null manager count as disconnected.
        return webSocketManager?.isConnected() == true;
    }

    // 重置历史消息加载状态
    fun resetHistoryStatus() {
        // Clears the paging flags so the next loadMoreHistory call is not blocked by a request
        // that never completed.
        hasMoreHistory = true
        isLoadingHistory = false
    }

    // 尝试加载更多历史消息
    fun loadMoreHistory() {
        // The guard allows only one outstanding request. The oldest shown message's id is the
        // cursor, and each page asks for 20 messages.
        if (!isLoadingHistory && hasMoreHistory && isConnected()) {
            isLoadingHistory = true
            // 发送获取历史消息的请求
            // 服务端应该返回比当前最早消息更早的消息
            val beforeMessageId = if (messages.isNotEmpty()) {
                messages.first().id.toString()
            } else {
                null // 首次加载时不提供beforeMessageId
            }
            // A false or null result means nothing was sent and no response will arrive, so the
            // flag is cleared to allow a retry.
            if (webSocketManager?.requestHistoryMessages(beforeMessageId, 20) != true) {
                // 发送失败，重置加载状态
                isLoadingHistory = false
            }
        }
    }

    // 发送文本消息
    suspend fun sendTextMessage(content: String) {

        // The user's message is added to the list before the socket send, so it appears at once;
        // its status is then updated by this random id.
        val message = ChatMessage(
            id = UUID.randomUUID().toString(),
            content = content,
            type = "message",
            msgType = "text",
            isUser = true
        )

        addMessage(message)
        // Suspends for 100 ms between showing the message and sending it.
        delay(100) // 等待UI更新后再发送
        var placeholderId: String? = null
        //判断是否是机器人，是的话机器人回复
        if (ChatActivity.currentSysKeFu == "robot") {
            ChatActivity.isSendEable = false
            val placeholder = ChatMessage(
                id = UUID.randomUUID().toString(),
                content = "***###stream###***",
                type = "stream",
                msgType = "stream"
            )
            addMessage(placeholder)
            placeholderId = placeholder.id
        }


        // 使用 WebSocket 发送
        try {
            // The status follows the send result, and a throw counts as a failed send.
            if (webSocketManager?.sendTextMessage(message) == true) {
                updateMessageStatus(message.id, MessageStatus.SENT)
            } else {
                updateMessageStatus(message.id, MessageStatus.FAILED)
                // Removes the placeholder only if it still holds the marker, so a failed send does
                // not leave sending disabled.
                clearStreamPlaceholder(placeholderId)
                _systemMessage.value = SystemMessage("errorMsg", "发送失败")
            }

        } catch (e: Exception) {
            updateMessageStatus(message.id, MessageStatus.FAILED)
            clearStreamPlaceholder(placeholderId)
            _systemMessage.value = SystemMessage("errorMsg", "发送失败: ${e.message}")
        }

    }

    // 发送图片消息：先压缩，再带重试上传，最后通过 WebSocket 发送
    suspend fun sendImageMessage(originalImageFile: File, maxRetries: Int = 3) {

        // The local path is used as content so the image can be shown before any upload. The id
        // comes from ChatMessage's default, and later updates target it.
        var message = ChatMessage(
            content = originalImageFile.absolutePath, // 图片使用本地文件路径
            type = "message",
            status = MessageStatus.SENDING,
            msgType = "image",
            isUser = true,
            localFilePath = originalImageFile.absolutePath,
            fileSize = originalImageFile.length()
        )

        addMessage(message)


        try {
            // 1. 压缩图片
            // 显示压缩提示
            _systemMessage.value = SystemMessage("info", "正在压缩图片...")

            // Compression runs on the IO dispatcher into a cache file named with the current
            // millisecond time. If compressImage reports false, the original file is uploaded
            // unchanged.
            val compressedFile = withContext(Dispatchers.IO) {
                val tempFile = File(context.cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg")
                val compressed = ImageUtils.compressImage(
                    context,
                    Uri.fromFile(originalImageFile),
                    tempFile
                )

                if (compressed) tempFile else originalImageFile
            }

            // 2. 上传文件（带重试）
            _systemMessage.value = SystemMessage("info", "正在上传图片...")

            // With the default maxRetries of 3, the upload is tried at most three times, with
            // waits of 1 s and 2 s between attempts.
            val result = uploadImageWithRetry(
                compressedFile, maxRetries
            ) { progress ->

                // 更新发送状态
                _messageSendStatus.value = MessageSendStatus(
                    messageId = message.id,
                    status = "uploading",
                    error = "上传进度: $progress%"
                )
            }

            // 3.上传结果
            result.onSuccess { fileUrl ->
                // 上传成功，通过 WebSocket 发送
                val imageMessage = message.copy(
                    content = fileUrl,
                    remoteFileUrl = fileUrl
                )

                // The socket receives a copy carrying the remote URL. The list entry is then
                // updated separately by id, so a failed send leaves it showing the local path.
                val success = webSocketManager?.sendImageMessage(imageMessage)
                if (success == true) {
                    updateMessageWithRemoteUrl(message.id, fileUrl, MessageStatus.SENT)
                    _systemMessage.value = SystemMessage("successMsg", "图片发送成功")


                    // 上传成功后删除拍照生成的临时文件
                    if (originalImageFile.path.contains("chat_images") && originalImageFile.exists()) {
                        try {
                            originalImageFile.delete()
                            Log.d("ChatRepository", "上传成功，删除拍照临时文件: ${originalImageFile.name}")
                        } catch (e: Exception) {
                            Log.w("ChatRepository", "删除拍照临时文件失败", e)
                        }
                    }
                } else {
                    updateMessageStatus(message.id, MessageStatus.FAILED)

                    _systemMessage.value = SystemMessage("errorMsg", "图片发送失败")

                }
            }.onFailure { error ->
                updateMessageStatus(message.id, MessageStatus.FAILED)
                _systemMessage.value =
                    SystemMessage("errorMsg", "图片上传失败: ${error.message}")

                // 上传失败时保留拍照生成的文件，以便重新发送


            }

            // 4.清理临时压缩文件
            if (compressedFile != originalImageFile && compressedFile.exists()) {
                compressedFile.delete()
            }
        } catch (e: Exception) {

            // Reached when compression, upload or sending throws. The entry is marked FAILED so it
            // can be resent.
            updateMessageStatus(message.id, MessageStatus.FAILED)

            _systemMessage.value = SystemMessage("errorMsg", "发送图片失败: ${e.message}")

        }


    }

    // 发送文件消息
    suspend fun sendFileMessage(file: File) {
        try {

            //选择消息类型
            val contentType = when {
                // The type comes from the file path. Video is checked before image, and anything
                // matching neither is sent as a generic file.
                FileUtils.isVideoFile(file.absolutePath) -> "video"
                FileUtils.isImageFile(file.absolutePath) -> "image"
                else -> "file"
            }

            //创建初始消息对象
            var message = ChatMessage(
                id = UUID.randomUUID().toString(),
                content = file.absolutePath, // 暂时显示本地路径
                type = "message",
                status = MessageStatus.SENDING,
                msgType = contentType,
                isUser = true,
                localFilePath = file.absolutePath,
                fileSize = file.length()
            )

            addMessage(message)


            //显示文件上传提示
            _systemMessage.value = SystemMessage("info", "正在上传文件...")

            // File uploads always use three attempts; unlike images, the count is not
            // configurable.
            val result = uploadFileWithRetry(
                file, 3
            ) { progress ->

                // 更新发送状态
                _messageSendStatus.value = MessageSendStatus(
                    messageId = message.id,
                    status = "uploading",
                    error = "上传进度: $progress%"
                )

            }

            // 处理结果
            result.onSuccess { fileUrl ->
                // 上传成功，通过 WebSocket 发送
                val fileMessage = message.copy(
                    content = fileUrl,
                    remoteFileUrl = fileUrl
                )

                val success = webSocketManager?.sendFileMessage(fileMessage)
                if (success == true) {
                    updateMessageWithRemoteUrl(message.id, fileUrl, MessageStatus.SENT)
                    _systemMessage.value = SystemMessage("successMsg", "文件发送成功")

                } else {
                    updateMessageStatus(message.id, MessageStatus.FAILED)

                    _systemMessage.value = SystemMessage("errorMsg", "文件发送失败")

                }
            }.onFailure { error ->
                updateMessageStatus(message.id, MessageStatus.FAILED)

                _systemMessage.value = SystemMessage("errorMsg", "文件上传失败: ${error.message}")


                // 删除本地临时文件
                if (file.path.contains("temp_files")) {
                    try {
                        file.delete()
                    } catch (e: Exception) {
                        Log.w("ChatRepository", "删除临时文件失败", e)
                    }
                }
            }
        } catch (e: Exception) {

            // An exception in this method only produces an error notice; the entry's status is
            // left as it was.
            _systemMessage.value = SystemMessage("errorMsg", "发送文件失败: ${e.message}")

        }


    }

    // 发送语音消息
    suspend fun sendVoiceMessage(voiceFile: File, duration: Long) {


        // The duration is stored in voiceTime both here and in the copy sent below, so the shown
        // entry and the sent message carry the same length.
        val message = ChatMessage(
            type = "message",
            msgType = "voice",
            voiceTime = duration,
            status = MessageStatus.SENDING,
            isUser = true,
            localFilePath = voiceFile.absolutePath,
            fileSize = voiceFile.length()
        )

        Log.d("ChatRepository", "🎵 创建语音消息: duration=$duration, voiceTime=${message.voiceTime}")
        // 立即显示消息
        addMessage(message)

        try {
            _systemMessage.value = SystemMessage("info", "正在上传语音...")
            val result = uploadVoiceWithRetry(
                voiceFile, 3
            ) { progress ->

                // 更新发送状态
                _messageSendStatus.value = MessageSendStatus(
                    messageId = message.id,
                    status = "uploading",
                    error = "上传进度: $progress%"
                )

            }

            // 处理结果
            result.onSuccess { fileUrl ->
                val voiceMessage = message.copy(
                    content = fileUrl,
                    remoteFileUrl = fileUrl,
                    voiceUrl = fileUrl,
                    voiceTime = duration  // 保留语音时长
                )

                val success = webSocketManager?.sendVoiceMessage(voiceMessage)

                if (success == true) {
                    updateMessageWithRemoteUrl(message.id, fileUrl, MessageStatus.SENT)
                    _systemMessage.value = SystemMessage("successMsg", "语音发送成功")


                } else {
                    updateMessageStatus(message.id, MessageStatus.FAILED)
                    _systemMessage.value = SystemMessage("errorMsg", "语音发送失败")


                }
            }.onFailure { error ->
                updateMessageStatus(message.id, MessageStatus.FAILED)
                _systemMessage.value = SystemMessage("errorMsg", "语音上传失败: ${error.message}")

            }

            // The recorded voice file is kept on disk whatever the outcome.
            Log.d("ChatRepository", "语音文件上传完成，本地文件保留: ${voiceFile.absolutePath}")


        } catch (e: Exception) {

            updateMessageStatus(message.id, MessageStatus.FAILED)
            _systemMessage.value = SystemMessage("errorMsg", "发送语音失败: ${e.message}")

        }
    }

    // 自定义消息（评价、商品/订单卡片等）

    suspend fun sendCustomMessage(message: Map<String, Any?>) {

        // Both keys are read as Any? and picked out by the branches below; missing keys fall
        // through to the plain-message branch.
        val type = message["type"]
        val msgType = message["msgType"]
        val customMessage =
            when {

                type === "appraise" -> {
                    // The appraise entry is turned into a string and parsed by Gson into
                    // MessageAppraise, and proposal defaults to an empty string.
                    ChatMessage(
                        id = UUID.randomUUID().toString(),
                        content = "",
                        type = message["type"] as? String ?: "message",
                        msgType = message["msgType"] as? String
                            ?: "text",
                        appraise = Gson().fromJson(
                            message.get("appraise").toString(),
                            MessageAppraise::class.java
                        ),
                        isUser = true,
                        proposal = message["proposal"] as? String ?: "",
                    )
                }

                msgType === "productCard" || msgType === "orderCard" -> {
                    // Product and order cards parse the card entry into ChatOrderInfoBean. Content
                    // stays empty, and type defaults to message.
                    ChatMessage(
                        id = UUID.randomUUID().toString(),
                        content = "",
                        card = Gson().fromJson(
                            message.get("card").toString(),
                            ChatOrderInfoBean::class.java
                        ),
                        type = (type ?: "message").toString(),
                        msgType = message["msgType"] as? String
                            ?: "text",
                        isUser = true
                    )
                }

                type == "checkAppraise" -> {
                    // If the latest list entry has empty content, a checkAppraise notice is
                    // emitted before an ordinary message is built from the map.
                    if (messages.isNotEmpty() && messages[messages.size - 1].content.length == 0) {
                        _systemMessage.value = SystemMessage("checkAppraise", "")
                    }
                    ChatMessage(
                        id = UUID.randomUUID().toString(),
                        content = message["content"]?.toString() ?: "",
                        type = message["type"] as? String ?: "message",
                        msgType = message["msgType"] as? String
                            ?: "text",
                        isUser = true
                    )
                }

                else -> {
                    ChatMessage(
                        id = UUID.randomUUID().toString(),
                        content = message["content"]?.toString() ?: "",
                        type = message["type"] as? String ?: "message",
                        msgType = message["msgType"] as? String
                            ?: "text",
                        isUser = true
                    )
                }

            }

        // 添加到消息列表并更新 LiveData

        if (message.get("type") !in listOf("appraise", "leaveMsg", "finish")) {
            // Messages of type appraise, leaveMsg and finish are sent but never shown. The status
            // updates below then find no entry for their id and do nothing.
            addMessage(customMessage)
        }

        // 通过 WebSocket 发送
        try {
            // The Boolean result is not consulted here, so the entry becomes SENT unless the call
            // throws.
            webSocketManager?.sendTextMessage(customMessage)

            updateMessageStatus(customMessage.id, MessageStatus.SENT)
        } catch (e: Exception) {
            updateMessageStatus(customMessage.id, MessageStatus.FAILED)
            _systemMessage.value = SystemMessage("errorMsg", "发送失败: ${e.message}")
        }
    }

    // 带重试的文件上传
    private suspend fun uploadFileWithRetry(
        file: File, maxRetries: Int, onProgress: (Int) -> Unit
    ): Result<String> {
        // Each pass counts one attempt. With maxRetries 3 and repeated failures, attempt 1 fails
        // and waits 1000 ms, attempt 2 fails and waits 2000 ms, and attempt 3 fails without
        // waiting, ending in the generic failure below. A null result from an uninitialised
        // manager counts as an attempt with no wait or notice. A maxRetries of 0 fails at once.
        var retryCount = 0
        while (retryCount < maxRetries) {
            try {
                val result = withContext(Dispatchers.IO) {
                    fileUploadManager?.uploadFile(file)
                }
                if (result != null) {
                    if (result.isSuccess) {
                        return result
                    } else {
                        retryCount++
                        if (retryCount < maxRetries) {
                            // 显示重试提示
                            _systemMessage.value =
                                SystemMessage(
                                    "info",
                                    "上传失败，正在重试... ($retryCount/$maxRetries)"
                                )

                            delay(1000L * retryCount) // 等待时间随重试次数递增
                        }
                    }
                } else {
                    retryCount++
                }

            } catch (e: Exception) {
                retryCount++
                if (retryCount < maxRetries) {
                    _systemMessage.value =
                        SystemMessage("info", "上传出错，正在重试... ($retryCount/$maxRetries)")

                    delay(1000L * retryCount)
                } else {
                    // When the final attempt throws, the caller receives that exception rather
                    // than the generic failure.
                    return Result.failure(e)
                }
            }
        }
        return Result.failure(Exception("上传失败，已达到最大重试次数"))
    }


    /**
     * 带重试的图片上传
     */
    private suspend fun uploadImageWithRetry(
        imageFile: File,
        maxRetries: Int,
        onProgress: (Int) -> Unit

    ): Result<String> {
        // Follows the same count, wait and notice rules as uploadFileWithRetry, but calls
        // uploadImage.
        var retryCount = 0

        while (retryCount < maxRetries) {
            try {
                val result = withContext(Dispatchers.IO) {
                    fileUploadManager?.uploadImage(imageFile)
                }

                if (result != null) {
                    if (result.isSuccess) {
                        return result

                    } else {
                        retryCount++
                        if (retryCount < maxRetries) {

                            _systemMessage.value = SystemMessage(
                                "info",
                                "上传失败，正在重试... ($retryCount/$maxRetries)"
                            )

                            delay(1000L * retryCount)
                        }
                    }
                } else {
                    retryCount++
                }
            } catch (e: Exception) {
                retryCount++
                if (retryCount < maxRetries) {

                    _systemMessage.value =
                        SystemMessage("info", "上传出错，正在重试... ($retryCount/$maxRetries)")

                    delay(1000L * retryCount)
                } else {
                    return Result.failure(e)
                }
            }
        }

        return Result.failure(Exception("上传失败，已达到最大重试次数"))
    }


    /**
     * 带重试的语音上传
     */
    private suspend fun uploadVoiceWithRetry(
        voiceFile: File,
        maxRetries: Int,
        onProgress: (Int) -> Unit

    ): Result<String> {
        // Follows the same retry rules again, calling uploadVoice and using voice-specific notice
        // texts.
        var retryCount = 0

        while (retryCount < maxRetries) {
            try {
                val result = withContext(Dispatchers.IO) {
                    fileUploadManager?.uploadVoice(voiceFile)
                }

                if (result != null) {
                    if (result.isSuccess) {
                        return result

                    } else {
                        retryCount++
                        if (retryCount < maxRetries) {

                            _systemMessage.value =
                                SystemMessage(
                                    "info",
                                    "语音上传失败，正在重试... ($retryCount/$maxRetries)"
                                )
                            delay(1000L * retryCount)
                        }
                    }
                } else {
                    retryCount++
                }
            } catch (e: Exception) {
                retryCount++
                if (retryCount < maxRetries) {

                    _systemMessage.value =
                        SystemMessage(
                            "info",
                            "语音上传出错，正在重试... ($retryCount/$maxRetries)"
                        )
                    delay(1000L * retryCount)
                } else {
                    return Result.failure(e)
                }
            }
        }

        return Result.failure(Exception("语音上传失败，已达到最大重试次数"))
    }


    // 清除所有消息
    suspend fun clearAllMessages() {
        // Publishes an empty list directly. The history flags and isFirstLoad are left unchanged,
        // so callers may also need resetHistoryStatus.
        messages.clear()
        _messagesLiveData.value = emptyList()

    }

    // 添加消息（使用 LiveData 通知更新）
    private fun addMessage(message: ChatMessage) {

        // 流式回复过程中禁止发送
        ChatActivity.isSendEable = message.type != "stream";
        // The line above re-enables sending for any added message that is not a stream fragment,
        // including incoming ones.
        Log.d(
            "=====>>isSendEable:",

            ChatActivity.isSendEable.toString()+"-----"+message.type
        )

        if (message.msgType == "voice") {
            Log.d("ChatRepository", "🎵 添加语音消息: voiceTime=${message.voiceTime}")
        }
        // A stream_done event never becomes its own entry. It appends the end marker to the last
        // message, turns that message into a text message and takes the event's timestamp. When
        // the list is empty, it returns before any notification.
        if (message.type == "stream_done") {
            if (messages.isEmpty()) return
            val lastMessage = messages[messages.size - 1];
            val newMessage = lastMessage.copy(
                content = lastMessage.content + "**##&&stream_done&&##**",
                type = "message",
                msgType = "text",
                timestamp = message.timestamp,
            )
            messages[messages.size - 1] = newMessage
            notifyMessagesChanged()
            return
        } else {
            if (messages.isNotEmpty()) {
                val lastMessage = messages[messages.size - 1];
                // 流式片段拼接到上一条消息
                if (lastMessage.msgType == message.msgType && lastMessage.type == message.type && message.type == "stream") {
                    if ("***###stream###***" == lastMessage.content) {
                        lastMessage.content = ""
                    }
                    val newMessage = lastMessage.copy(
                        content = lastMessage.content + message.content,
                        timestamp = message.timestamp
                    )
                    messages[messages.size - 1] = newMessage
                } else {
                    // Any non-stream message, or a stream fragment whose predecessor differs in
                    // type, starts a new entry.
                    messages.add(message)
                }

            } else {
                messages.add(message)
            }
        }
        notifyMessagesChanged()

    }

    // 发送失败时移除机器人占位消息并恢复发送
    private fun clearStreamPlaceholder(placeholderId: String?) {
        if (placeholderId == null) return
        // A placeholder already filled by stream fragments no longer matches and is kept. Sending
        // is re-enabled, and observers are notified, only when something was removed.
        if (messages.removeAll { it.id == placeholderId && it.content == "***###stream###***" }) {
            ChatActivity.isSendEable = true
            notifyMessagesChanged()
        }
    }

    // 更新消息状态后通知
    private fun updateMessageStatus(messageId: String, status: MessageStatus) {
        // An unknown id, such as that of a hidden custom message, is a no-op with no notification.
        val index = messages.indexOfFirst { it.id == messageId }
        if (index != -1) {
            messages[index] = messages[index].copy(status = status)
            notifyMessagesChanged()
        }
    }

    // 更新消息远程URL后通知
    private fun updateMessageWithRemoteUrl(
        messageId: String,
        remoteUrl: String,
        status: MessageStatus
    ) {
        val index = messages.indexOfFirst { it.id == messageId }
        if (index != -1) {
            val originalMessage = messages[index]
            Log.d("ChatRepository", "🎵 更新语音消息: messageId=$messageId, originalVoiceTime=${originalMessage.voiceTime}")

            // After a successful send, content switches from the local path to the remote URL.
            // voiceUrl is set only for voice entries, while local path and size are kept by copy.
            messages[index] = originalMessage.copy(
                content = remoteUrl,
                status = status,
                remoteFileUrl = remoteUrl,
                voiceUrl = if (originalMessage.msgType == "voice") remoteUrl else originalMessage.voiceUrl,
                voiceTime = originalMessage.voiceTime  // 确保保留语音时长
            )

            Log.d("ChatRepository", "🎵 更新后语音消息: voiceTime=${messages[index].voiceTime}")
            notifyMessagesChanged()
        }
    }

    // 通知 LiveData 数据变化
    private fun notifyMessagesChanged() {
        // 创建副本，确保 Diff 可以比较
        val messagesCopy = messages.map { it.copy() }
        // Data-class copy is shallow, so nested objects such as card or appraise are still shared
        // between the published list and the backing list.
        _messagesLiveData.value = messagesCopy
    }

    // 重新发送消息
    suspend fun resendMessage(messageId: String) {

        // Only text and image entries are resent. Text goes through sendTextMessage again, which
        // adds a new entry with a new id, and the failed entry stays in the list.
        val message = messages.find { it.id == messageId }
        message?.let {
            when (it.msgType) {

                "text" -> {
                    sendTextMessage(it.content)
                }

                "image" -> {
                    // 重新发送图片
                    val file = File(it.localFilePath ?: "").takeIf { it.exists() }
                    // An image is resent only if its local file still exists, using the default
                    // retry count; otherwise nothing happens.
                    file?.let {
                        sendImageMessage(it)
                    }
                }

                else -> {

                }
            }
        }


    }

}
