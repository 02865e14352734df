/*
 * Connects a chat screen to ChatRepository. On construction it initializes the repository and
 * copies the repository's connection state, system messages, send status and order-message state
 * into its own LiveData types. Its public actions forward to the repository, and the send actions
 * run in viewModelScope, where any thrown exception becomes an "errorMsg" SystemMessage. That same
 * message channel also carries local validation errors. Camera capture needs two calls in order:
 * prepareCameraCapture stores the target file, and sendImageFromCamera later sends that stored
 * file.
 */
package com.lansalix.chatsdk.ui.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansalix.chatsdk.data.model.ChatMessage
import com.lansalix.chatsdk.data.model.ChatParamBean
import com.lansalix.chatsdk.data.repository.ChatRepository
import com.lansalix.chatsdk.utils.FileTypeUtils
import com.lansalix.chatsdk.utils.FileUtils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatViewModel(
    private val context: Context,
    private val repository: ChatRepository
) : ViewModel() {
    
    // 消息列表
    val messages: LiveData<List<ChatMessage>> = repository.messagesLiveData
    
    // 连接状态
    private val _connectionState = MutableLiveData<ConnectionState>()
    val connectionState: LiveData<ConnectionState> = _connectionState
    
    // 系统消息
    private val _systemMessage = MutableLiveData<SystemMessage?>()
    val systemMessage: LiveData<SystemMessage?> = _systemMessage
    
    // 消息发送状态
    private val _messageSendStatus = MutableLiveData<MessageSendStatus?>()
    val messageSendStatus: LiveData<MessageSendStatus?> = _messageSendStatus
    
    // 订单消息状态
    private val _sendOrderMsgState = MutableLiveData<Int>()
    val sendOrderMsgState: LiveData<Int> = _sendOrderMsgState
    
    /**
     * Written by prepareCameraCapture and read by sendImageFromCamera; nothing here resets it, so
     * it holds the last file that was prepared.
     */
    private var cameraImageFile: File? = null
    /**
     * Holds a default ChatParamBean until connect stores a real one; reconnect tells the two apart
     * by checking whether userId is empty.
     */
    private var currentChatParamBean: ChatParamBean = ChatParamBean()
    
    /**
     * UI-side copy of the repository's states, so views depend on this enum and not on the
     * repository's.
     */
    enum class ConnectionState {
        DISCONNECTED,    // 未连接
        CONNECTING,      // 正在连接
        CONNECTED,       // 已连接
        CLOSING,         // 正在关闭
        ERROR            // 错误
    }
    
    /**
     * timestamp is part of equals, so two messages with the same type and text made in different
     * milliseconds are not equal.
     */
    data class SystemMessage(
        val type: String,  // "errorMsg" 或 "info"
        val msg: String,
        val timestamp: Long = System.currentTimeMillis()
    )
    
    data class MessageSendStatus(
        val messageId: String,
        val status: String,
        val error: String? = null
    )
    
    /**
     * init runs before any observer is attached; observeForever then delivers at once any value
     * the repository already holds.
     */
    init {
        // 初始化仓库
        repository.init()
        
        // 监听仓库状态
        setupRepositoryObservers()
    }
    
    /**
     * Uses observeForever because a ViewModel has no lifecycle owner. Each callback converts a
     * repository value into this class's type and assigns it with value, which LiveData requires
     * on the main thread.
     */
    private fun setupRepositoryObservers() {
        // 观察连接状态
        repository.connectionState.observeForever { state ->
            _connectionState.value = when (state) {
                ChatRepository.ConnectionState.DISCONNECTED -> ConnectionState.DISCONNECTED
                ChatRepository.ConnectionState.CONNECTING -> ConnectionState.CONNECTING
                ChatRepository.ConnectionState.CONNECTED -> ConnectionState.CONNECTED
                ChatRepository.ConnectionState.CLOSING -> ConnectionState.CLOSING
                ChatRepository.ConnectionState.ERROR -> ConnectionState.ERROR
                // A null repository state is shown as DISCONNECTED, so the mapped state is never
                // null.
                null -> ConnectionState.DISCONNECTED
            }
        }
        
        // 观察系统消息
        repository.systemMessage.observeForever { message ->
            if (message != null) {
                // Null values from the repository are skipped, so only clearSystemMessage resets
                // this field. The repository's content becomes msg, and the timestamp is taken at
                // the moment of mapping.
                _systemMessage.value = SystemMessage(message.type, message.content)
            }
        }
        
        // 观察消息发送状态
        repository.messageSendStatus.observeForever { status ->
            if (status != null) {
                // Nulls are skipped here as well, so the last status stays until
                // clearMessageSendStatus is called.
                _messageSendStatus.value = MessageSendStatus(
                    status.messageId, 
                    status.status, 
                    status.error
                )
            }
        }
        
        // 观察订单消息状态
        repository.sendOrderMsgState.observeForever { state ->
            if (state != null) {
                // A null from the repository leaves the previous order state in place.
                _sendOrderMsgState.value = state!!
            }
        }
    }
    
    // 连接到服务器
    fun connect(chatParamBean: ChatParamBean) {
        // Stored before connecting, so reconnect can reuse these parameters even if this connect
        // attempt fails.
        currentChatParamBean = chatParamBean
        repository.connect(chatParamBean)
    }
    
    // 断开连接
    fun disconnect() {
        repository.disconnect()
    }

    
    // 发送文本消息
    fun sendTextMessage(content: String) {
        viewModelScope.launch {
            try {
                // If the exception has no localized message, the string template inserts the text
                // "null" after the prefix.
                repository.sendTextMessage(content)
            } catch (e: Exception) {
                _systemMessage.value = SystemMessage(
                    type = "errorMsg",
                    msg = "发送失败: ${e.localizedMessage}"
                )
            }
        }
    }
    
    // 发送文件
    fun sendFileFromUri(uri: Uri) {
        viewModelScope.launch {
            try {
                // The checks run in order: file info, then size, then type, then copy. Each
                // failure posts its own error and returns, so a null fileInfo stops the flow
                // before the size check.
                val fileInfo = FileTypeUtils.getFileInfo(context, uri)
                if (fileInfo == null) {
                    _systemMessage.value = SystemMessage(
                        type = "errorMsg",
                        msg = "无法获取文件信息"
                    )
                    return@launch
                }
                
                // 检查文件大小
                if (!FileTypeUtils.isFileSizeValid(fileInfo.size)) {
                    // This literal is only formatted into the message text; whether the file is
                    // accepted is decided by isFileSizeValid.
                    val maxSize = FileTypeUtils.formatFileSize(52428800L)
                    _systemMessage.value = SystemMessage(
                        type = "errorMsg",
                        msg = "文件大小超过限制（最大${maxSize}）"
                    )
                    return@launch
                }
                
                // 检查文件类型
                if (!FileTypeUtils.isSupportedFileType(fileInfo.mimeType)) {
                    _systemMessage.value = SystemMessage(
                        type = "errorMsg",
                        msg = "不支持的文件类型"
                    )
                    return@launch
                }
                
                // 复制文件
                val file = FileUtils.copyUriToFile(
                    context = context,
                    uri = uri,
                    fileName = fileInfo.name,
                    subDirectory = "temp_files"
                )
                
                // A null result from copyUriToFile is treated as a copy failure, and nothing is
                // sent.
                if (file != null) {
                    // 发送文件
                    repository.sendFileMessage(file)
                } else {
                    _systemMessage.value = SystemMessage(
                        type = "errorMsg",
                        msg = "文件处理失败"
                    )
                }
            } catch (e: Exception) {
                _systemMessage.value = SystemMessage(
                    type = "errorMsg",
                    msg = "发送文件失败: ${e.localizedMessage}"
                )
            }
        }
    }
    
    fun sendImageFromUri(uri: Uri) {
        viewModelScope.launch {
            try {
                // Unlike sendFileFromUri, no size or type checks run. The copy is named image_
                // followed by the current millis and ".jpg", whatever the source format.
                val file = FileUtils.copyUriToFile(
                    context = context,
                    uri = uri,
                    fileName = "image_${System.currentTimeMillis()}.jpg"
                )
                if (file != null) {
                    repository.sendImageMessage(file)
                } else {
                    _systemMessage.value = SystemMessage(
                        type = "errorMsg",
                        msg = "图片处理失败"
                    )
                }
            } catch (e: Exception) {
                _systemMessage.value = SystemMessage(
                    type = "errorMsg",
                    msg = "发送图片失败: ${e.localizedMessage}"
                )
            }
        }
    }
    
    // 准备拍照文件并返回其Uri
    fun prepareCameraCapture(): Uri? {
        try {
            // Runs on the caller's thread. If createImageFile throws, the assignment is skipped
            // and cameraImageFile keeps its earlier value; the method returns null on that error
            // or when the file is null.
            cameraImageFile = FileUtils.createImageFile(context)
            return cameraImageFile?.let { file ->
                FileUtils.getUriForFile(context, file)
            }
        } catch (e: Exception) {
            _systemMessage.value = SystemMessage(
                type = "errorMsg",
                msg = "准备拍照失败: ${e.localizedMessage}"
            )
            return null
        }
    }
    
    fun sendImageFromCamera() {
        // Both checks run synchronously before any coroutine starts. A missing reference or a file
        // absent on disk posts an error and stops.
        val file = cameraImageFile ?: run {
            _systemMessage.value = SystemMessage(
                type = "errorMsg",
                msg = "没有拍照文件"
            )
            return
        }
        
        // 检查文件是否存在
        if (!file.exists()) {
            _systemMessage.value = SystemMessage(
                type = "errorMsg",
                msg = "拍照文件不存在"
            )
            return
        }
        
        viewModelScope.launch {
            try {
                // 发送图片消息
                repository.sendImageMessage(file)
                
                // 兜底机制：5秒后删除文件
                viewModelScope.launch {
                    // Runs only after sendImageMessage returns normally. It is launched as a
                    // separate coroutine so the send coroutine does not wait, and because it is in
                    // viewModelScope it is dropped if the ViewModel is cleared within the 5
                    // seconds.
                    delay(5000)
                    if (file.exists()) {
                        try {
                            file.delete()
                            Log.d("ChatViewModel", "兜底删除拍照临时文件: ${file.name}")
                        } catch (e: Exception) {
                            Log.w("ChatViewModel", "删除拍照临时文件失败", e)
                        }
                    }
                }
            } catch (e: Exception) {
                _systemMessage.value = SystemMessage(
                    type = "errorMsg",
                    msg = "发送拍照图片失败: ${e.localizedMessage}"
                )
                // 发送失败时也尝试删除文件
                try {
                    // On failure the file is deleted at once rather than after the delay.
                    file.delete()
                } catch (deleteEx: Exception) {
                    Log.w("ChatViewModel", "删除失败的拍照文件时出错", deleteEx)
                }
            }
        }
    }
    
    // 发送语音消息
    fun sendVoiceMessage(voiceFile: File, duration: Long) {
        viewModelScope.launch {
            try {
                // The file and duration are passed unchanged; this method never deletes the voice
                // file.
                repository.sendVoiceMessage(voiceFile, duration)
            } catch (e: Exception) {
                _systemMessage.value = SystemMessage(
                    type = "errorMsg",
                    msg = "发送语音失败: ${e.localizedMessage}"
                )
            }
        }
    }
    
    // 重新发送消息
    fun resendMessage(messageId: String) {
        viewModelScope.launch {
            try {
                // The message is found by its id inside the repository; this class keeps no copy
                // of sent messages.
                repository.resendMessage(messageId)
            } catch (e: Exception) {
                _systemMessage.value = SystemMessage(
                    type = "errorMsg",
                    msg = "重新发送失败: ${e.localizedMessage}"
                )
            }
        }
    }
    
    // 清空所有消息
    fun clearAllMessages() {
        viewModelScope.launch {
            try {
                // The "info" confirmation is posted only if clearAllMessages returns without
                // throwing.
                repository.clearAllMessages()
                // 显示清空成功提示
                _systemMessage.value = SystemMessage(
                    type = "info",
                    msg = "聊天记录已清空"
                )
            } catch (e: Exception) {
                _systemMessage.value = SystemMessage(
                    type = "errorMsg",
                    msg = "清空失败: ${e.localizedMessage}"
                )
            }
        }
    }
    
    // 加载更多历史消息
    fun loadMoreHistory() {
        // Called directly, without a coroutine or try/catch, so any exception reaches the caller.
        repository.loadMoreHistory()
    }
    
    // 重置历史状态
    fun resetHistoryStatus() {
        repository.resetHistoryStatus()
    }
    
    // 清除系统消息
    fun clearSystemMessage() {
        // Setting null lets the UI mark the message as handled; LiveData replays its latest value
        // to new observers, so without this a re-attached view would show the message again.
        _systemMessage.value = null
    }
    
    // 清除消息发送状态
    fun clearMessageSendStatus() {
        _messageSendStatus.value = null
    }
    
    // 检查连接状态
    fun isConnected(): Boolean {
        // Asks the repository directly and does not read the mapped connectionState.
        return repository.isConnected()
    }
    
    // 重新连接
    fun reconnect() {
        // An empty userId means connect has not stored real parameters, so reconnect does nothing.
        if (currentChatParamBean.userId.isNotEmpty()) {
            repository.connect(currentChatParamBean)
        }
    }
    
    override fun onCleared() {
        super.onCleared()
        // The ViewModel framework cancels viewModelScope on clear, so pending delayed deletions
        // are dropped, and the repository is disconnected here.
        repository.disconnect()
    }

    fun sendCustomMessage(message: Map<String, Any?>) {
        viewModelScope.launch {
            try {
                // The map is forwarded unchanged; failures use the same prefix as text messages.
                repository.sendCustomMessage(message)
            } catch (e: Exception) {
                _systemMessage.value = SystemMessage(
                    type = "errorMsg",
                    msg = "发送失败: ${e.localizedMessage}"
                )
            }
        }
    }
}
