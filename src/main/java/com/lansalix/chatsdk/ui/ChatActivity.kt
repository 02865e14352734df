/*
 * Runs a customer-service chat screen. It reads a ChatParamBean from the launching intent, then
 * finds a user id from the intent, from saved preferences or from a guest-id request, and connects
 * through ChatViewModel. The observed message list is shown in VoiceMessageAdapter through
 * incremental updates, and the scroll position is kept when older history is loaded. The input bar
 * switches between text and hold-to-talk voice and between the keyboard, emoji and "more" panels;
 * every handler shares currentInputMode and currentPanelState, and updateUIState redraws the
 * buttons from them. Connection changes and system events from the view model open the
 * session-finish, rating or leave-message dialogs, and adapter callbacks open files, images, voice
 * playback or detail screens.
 */
package com.lansalix.chatsdk.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvazo.mvp.ui.activity.CardBuyDetailActivity
import com.syvazo.mvp.ui.activity.CardDetailActivity
import com.google.gson.Gson
import com.telsabex.mvp.ui.activity.GMallDetailsActivity
import com.ralmetro.mvp.ui.activity.MarketCollectionDetailActivity
import com.online.module.mvp.ui.activity.BUserOrderDetailsActivity
import com.lansalix.chatsdk.R
import com.lansalix.chatsdk.data.model.BotConfigBean
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean
import com.lansalix.chatsdk.data.model.ChatMessage
import com.lansalix.chatsdk.data.model.ChatParamBean
import com.lansalix.chatsdk.data.model.EmojiItem
import com.lansalix.chatsdk.databinding.ActivityChatBinding
import com.lansalix.chatsdk.network.ChatApiManager
import com.lansalix.chatsdk.network.model.AppraiseConfig
import com.lansalix.chatsdk.network.model.AppraiseConfigModel
import com.lansalix.chatsdk.network.model.GuestIdModel
import com.lansalix.chatsdk.ui.adapter.EmojiAdapter
import com.lansalix.chatsdk.ui.adapter.TagAdapter
import com.lansalix.chatsdk.ui.adapter.VoiceMessageAdapter
import com.lansalix.chatsdk.ui.dialog.ChatSdkPhotoDialogView
import com.lansalix.chatsdk.ui.dialog.LeaveMessageDialog
import com.lansalix.chatsdk.ui.dialog.SatisfactionRatingDialog
import com.lansalix.chatsdk.ui.dialog.SessionFinishDialog
import com.lansalix.chatsdk.ui.viewmodel.ChatViewModel
import com.lansalix.chatsdk.ui.viewmodel.ChatViewModelFactory
import com.lansalix.chatsdk.utils.ChatStatusBarUtils
import com.lansalix.chatsdk.utils.EmojiManager
import com.lansalix.chatsdk.utils.FileDownloadManager
import com.lansalix.chatsdk.utils.FileTypeUtils
import com.lansalix.chatsdk.utils.IncrementalUpdateHelper
import com.lansalix.chatsdk.utils.MessageProcessor
import com.lansalix.chatsdk.utils.PermissionUtils
import com.lansalix.chatsdk.utils.ToolsUtils
import com.lansalix.chatsdk.utils.VoicePlayerManager
import com.lansalix.chatsdk.utils.VoiceRecordManager
import com.lansalix.www.ui.collections.CollectInfoActivity
import org.json.JSONObject
import java.io.File

/**
 * Acts as the adapter's MessageListener: setupUI passes this activity to VoiceMessageAdapter, so
 * taps on files, images, voices, product cards and retry buttons, and long presses, all come back
 * to the override methods at the end of the class.
 */
class ChatActivity : AppCompatActivity(), VoiceMessageAdapter.MessageListener {

    /**
     * 输入模式枚举
     */
    enum class InputMode {
        TEXT,   // 文本输入模式
        VOICE   // 语音输入模式
    }

    /**
     * 面板状态枚举
     */
    enum class PanelState {
        NONE,   // 无面板
        EMOJI,  // 表情面板
        MORE    // 更多功能面板
    }

    // ViewBinding
    private lateinit var binding: ActivityChatBinding

    // ViewModel
    private lateinit var viewModel: ChatViewModel

    // Adapters
    private lateinit var messageAdapter: VoiceMessageAdapter
    private lateinit var emojiAdapter: EmojiAdapter

    /**
     * Opened in onCreate under the name GuestMsgPreferences. It keeps the guest user id under
     * EXTRA_USER_ID, so a later launch with no userId reuses that id instead of requesting a new
     * one.
     */
    private var guestMsgPreferences: SharedPreferences? = null


    // 键盘是否可见
    internal var isKeyboardVisible: Boolean = false

    // 增量更新辅助类
    private val incrementalUpdateHelper = IncrementalUpdateHelper()
    // 保存加载历史消息前的滚动位置信息
    private var savedScrollPosition = 0
    /**
     * savedScrollOffset is the pixel top of the first visible row, and previousMessageCount is the
     * list size when history was requested. loadMoreHistoryMessages writes both, together with
     * savedScrollPosition, before it calls the view model, and the messages observer uses them to
     * work out how many rows were inserted above.
     */
    private var savedScrollOffset = 0
    private var previousMessageCount = 0
    
    // 语音录制相关
    private var isRecordingVoice = false
    /**
     * Set only while isRecordingVoice is true and the finger has moved outside btnVoiceRecord. On
     * ACTION_UP or ACTION_CANCEL it chooses between cancelling the recording and stopping it to
     * send.
     */
    private var isRecordingInCancelMode = false
    /**
     * Created together with timeUpdateRunnable by setupTimeUpdate and cleared together by
     * stopTimeUpdate. stopTimeUpdate relies on the runnable being non-null whenever the handler is
     * non-null.
     */
    private var timeUpdateHandler: Handler? = null
    private var timeUpdateRunnable: Runnable? = null
    /**
     * 从跳转跳进来的 businessId 和 userId
     */
    private var chatParamBean = ChatParamBean()

    // 当前输入模式
    private var currentInputMode = InputMode.TEXT

    // 当前面板状态
    private var currentPanelState = PanelState.NONE

    // 键盘相关
    internal var keyboardHeight = 0
    /**
     * keyboardHeight starts at 35% of the screen height and is replaced by the measured keyboard
     * height whenever the keyboard shows. The emoji and more panels are sized to it, so the input
     * bar stays at the same height when a panel takes the keyboard's place. minKeyboardHeight (15%
     * of the screen) is the smallest hidden height still counted as a keyboard.
     */
    internal var minKeyboardHeight = 0

    // 语音功能
    private lateinit var voiceRecordManager: VoiceRecordManager
    private lateinit var voicePlayerManager: VoicePlayerManager

    /**
     * Holds the permission-explanation dialog built by permissionDenied; each call replaces it.
     * destoryDialogView clears it in onDestroy.
     */
    private var mChatDialogView: ChatSdkPhotoDialogView? = null
    /**
     * Holds at most one session-finish dialog: showSessionFinishDialog dismisses a showing one
     * before it builds the next. It is also dismissed on CLOSING and CONNECTED states and in
     * onDestroy.
     */
    private var mSessionFinishDialog: SessionFinishDialog? = null


    /**
     * Shared instance used for the three one-shot requests here: bot config, appraise config and
     * guest id. Results come back through ApiListener callbacks.
     */
    private val chatApiManager = ChatApiManager.getInstance()

    // 满意度评价配置
    private var appraiseConfigs = ArrayList<AppraiseConfigModel>()

    /**
     * These fields live in the companion object, so they belong to the class rather than to one
     * activity instance and keep their values after the activity is destroyed. onCreate resets
     * isSendEable to true, and getBotConfig overwrites the default name and avatar.
     */
    companion object {
        /**
         * 流数据结束
         */
        const val EXTRA_CHAT_STREAM_DONE_KEY: String = "**##&&stream_done&&##**"
        const val EXTRA_CHAT_STREAM_SPLIT: String = "***###stream###***"
        // Intent extra carrying a Serializable ChatParamBean. onCreate casts it without a null
        // check, so every launch must supply it.
        const val EXTRA_CHAT_PARAM_BEAN = "extra_chat_param_bean"

        // Preference key for the stored guest user id, read in onCreate and written in
        // loadChatGuestId.
        const val EXTRA_USER_ID: String = "extra_user_id"

        // When false, every message update that is not NoChange also scrolls to the last row after
        // 100 ms. The observer sets it back to false after each such update, so a true value
        // affects only one update.
        var isLoadingHistory = false

        var kefuDefaultName: String? = null
        var kefuHeaderUrl: String? = null

        // Checked by the more, voice and tag buttons before they send. updateConnectionStatus sets
        // it to true on every state change, and onCreate sets it to true as well.
        var isSendEable = true

        var currentSysKeFu: String = "robot"
    }


    /**
     * Filled by a successful getBotConfig call; its botMenus list feeds the quick-tag row.
     * onCreate skips the request when fromType is 8, so in that case it stays null and the tag row
     * is never set up.
     */
    private var mBotConfigBean: BotConfigBean? = null

    // 图片选择结果处理
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { viewModel.sendImageFromUri(it) }
        }

    /**
     * Result launchers are created as property initializers because registerForActivityResult must
     * be called before the activity is started. Only RESULT_OK with a non-null data Uri reaches
     * sendFileFromUri, so a cancelled picker sends nothing.
     */
    private val pickFileWithIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { uri ->
                    viewModel.sendFileFromUri(uri)
                }
            }
        }

    /**
     * 相机结果处理
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // The photo has already been written to the Uri that prepareCameraCapture
                // returned, so the view model sends it without a Uri argument. A false result
                // drops the capture.
                viewModel.sendImageFromCamera()
            }
        }

    /**
     * Does not close the screen itself. It sends a checkAppraise custom message, and the
     * systemMessage observer calls finish when a checkAppraise event arrives.
     */
    private fun backPage() {
        sendArtificialMessage(mapOf("type" to "checkAppraise"))
    }

    /**
     * Does nothing unless a recording is running. It clears both recording flags, so the next
     * ACTION_DOWN starts from a clean state.
     */
    private fun cancelVoiceRecording() {
        if (!isRecordingVoice) return

        voiceRecordManager.cancelRecord()
        isRecordingVoice = false
        isRecordingInCancelMode = false

        Toast.makeText(this, "录音已取消", Toast.LENGTH_SHORT).show()
    }

    /**
     * 检查权限并选择文件
     */
    private fun checkPermissionAndPickFile() {
        // If the file permission is missing, permissionDenied shows an explanation dialog, and its
        // OK button uses type 3 to request the file permission.
        if (PermissionUtils.hasFilePermission(this)) {
            startFilePicker()
        } else {
            permissionDenied(3, "访问文件，需要您授权读取文件的权限")
        }
    }

    // ========== 权限和选择器方法 ==========

    private fun checkPermissionAndPickImage() {
        // Launches the system content picker for any image MIME type. The chosen Uri arrives in
        // pickImageLauncher's callback, and a null result is ignored there.
        pickImageLauncher.launch("image/*")
    }

    /**
     * 检查权限并拍照
     */
    private fun checkPermissionAndTakePhoto() {
        // Type 2 in permissionDenied maps to requestCameraPermission. A grant reported as request
        // code 1003 in onRequestPermissionsResult calls startCameraCapture.
        if (PermissionUtils.hasCameraPermission(this)) {
            startCameraCapture()
        } else {
            permissionDenied(2, "拍照，需要您授权摄像头的权限")
        }
    }

    /**
     * Dismisses the permission dialog only if it is still showing, but always drops the reference.
     */
    private fun destoryDialogView() {
        if (mChatDialogView != null) {
            if (mChatDialogView?.isShowing() == true) {
                mChatDialogView?.dismiss()
            }
            mChatDialogView = null
        }
    }

    // ========== 取消模式管理 ==========

    private fun enterCancelMode() {
        // The flag is set first because updateRecordingButtonState reads it to pick the button
        // text.
        isRecordingInCancelMode = true
        updateRecordingButtonState()
        binding.voiceRecordingView.updateRecordingState(true)
    }

    private fun exitCancelMode() {
        isRecordingInCancelMode = false
        updateRecordingButtonState()
        binding.voiceRecordingView.updateRecordingState(false)
    }

    /**
     * 格式化录音时长
     */
    private fun formatDuration(duration: Long): String {
        // Uses integer division and does not cap minutes. For example, 75,500 ms gives 75 s, which
        // formats as 01:15, and 3,600,000 ms formats as 60:00.
        val seconds = duration / 1000
        val minutes = seconds / 60
        return String.format("%02d:%02d", minutes, seconds % 60)
    }

    /**
     * The bot config is stored before the destroyed check, but the views are touched only while
     * the activity is alive. A failed request is ignored, which leaves the tag row as the layout
     * defines it and the title unchanged.
     */
    private fun getBotConfig() {
        // 请求机器人基本信息
        chatApiManager.getBotConfig(object : ChatApiManager.ApiListener<BotConfigBean> {
            override fun onSuccess(data: BotConfigBean) {
                mBotConfigBean = data

                // This callback can arrive after the user has left the screen. The check stops
                // writes to the binding of a destroyed activity.
                if(isDestroyed()){
                    return
                }
                kefuHeaderUrl = mBotConfigBean?.botAvatar
                kefuDefaultName = mBotConfigBean?.botName

                // Falls back to the default title when the config has no bot name. The messages
                // observer writes the same title again after each update.
                binding.mChatTitle.text = kefuDefaultName?:"示例客服"

                initTagRecyclerView()
            }

            override fun onError(message: String) {

            }
        })
    }

    /**
     * The emoji button works as a toggle: while the emoji panel is open its icon shows a keyboard
     * (see updateUIState), and tapping it brings the keyboard back.
     */
    private fun handleEmojiButtonClick() {
        if (currentPanelState == PanelState.EMOJI) {
            // 如果表情面板已显示，切换到键盘
            showKeyboard()
        } else {
            // 显示表情面板
            showEmojiPanel()
        }
    }

    /**
     * Reached from both the focus listener and the click listener. Either way it forces text mode,
     * so tapping the field while the input is in voice mode cannot happen, because the field is
     * hidden in voice mode.
     */
    private fun handleInputFieldFocus() {
        // 切换到文本模式
        currentInputMode = InputMode.TEXT

        // 确保光标在末尾
        binding.etMessage.setSelection(binding.etMessage.text.length)

        // 显示键盘
        showKeyboard()
    }

    /**
     * The same button sends or opens the panel. In text mode with non-blank input it sends;
     * otherwise it toggles the more panel. isSendEable blocks both paths while an incoming message
     * is still arriving.
     */
    private fun handleMoreButtonClick() {
        // 检查是否可以发送消息（当消息正在接收时不能发送新消息）
        if (!isSendEable) {
            Toast.makeText(this, "正在接收消息，请稍后重试", Toast.LENGTH_SHORT).show()
            return
        }

        // 检查输入框内容
        val messageText = EmojiManager.extractPlainText(binding.etMessage.text).trim()

        // The text is trimmed first, so input of only spaces counts as empty and toggles the panel
        // instead of sending.
        if (currentInputMode == InputMode.TEXT && messageText.isNotEmpty()) {
            // 有文本内容，发送消息
            sendTextMessage()
        } else {
            // 无文本内容，显示更多功能面板
            if (currentPanelState == PanelState.MORE) {
                hideAllPanels()
            } else {
                showMorePanel()
            }
        }
    }

    /**
     * Going to voice mode closes every panel and the keyboard before redrawing. Going back to text
     * mode calls showKeyboard, which also redraws.
     */
    private fun handleVoiceButtonClick() {
        if (!isSendEable) {
            Toast.makeText(this, "正在接收消息，请稍后重试", Toast.LENGTH_SHORT).show()
            return
        }

        when (currentInputMode) {
            InputMode.TEXT -> {
                // 切换到语音模式
                currentInputMode = InputMode.VOICE
                hideAllPanels()
                updateUIState()
            }

            InputMode.VOICE -> {
                // 切换到文本模式
                currentInputMode = InputMode.TEXT
                showKeyboard()
            }
        }
    }

    /**
     * Returns true for down, up, cancel and move, so the button keeps receiving the whole gesture.
     * If ACTION_DOWN found no microphone permission, isRecordingVoice stays false and the later
     * events do nothing.
     */
    private fun handleVoiceRecordTouch(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时开始录音
                if (PermissionUtils.hasRecordAudioPermission(this)) {
                    startVoiceRecording()
                } else {
                    permissionDenied(4, "发送语音，需要您授权麦克风的权限")
                }
                true
            }

            // ACTION_CANCEL is treated like a release, so a gesture taken over by a parent view
            // still ends the recording instead of leaving it running.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 抬起时停止录音
                if (isRecordingVoice) {
                    if (isRecordingInCancelMode) {
                        cancelVoiceRecording() // 取消录音
                    } else {
                        stopVoiceRecording() // 正常停止录音
                    }
                }
                true
            }

            MotionEvent.ACTION_MOVE -> {
                // 移动时检查是否需要取消
                val x = event.x
                val y = event.y
                val viewWidth = binding.btnVoiceRecord.width
                val viewHeight = binding.btnVoiceRecord.height

                if (isRecordingVoice) {
                    // 检查是否滑出按钮区域（上滑取消）
                    if (x < 0 || x > viewWidth || y < 0 || y > viewHeight) {
                        // 滑出区域，进入取消模式
                        if (!isRecordingInCancelMode) {
                            enterCancelMode()
                        }
                    } else {
                        // 在区域内，退出取消模式
                        if (isRecordingInCancelMode) {
                            exitCancelMode()
                        }
                    }
                }
                true
            }

            else -> false
        }
    }

    /**
     * The two panel hides reset the state only if it matches their own panel. This method then
     * forces NONE anyway and redraws, so the buttons always match after it runs.
     */
    private fun hideAllPanels() {
        hideEmojiPanel()
        hideMorePanel()
        hideKeyboard()
        currentPanelState = PanelState.NONE
        updateUIState()
    }

    // ========== 面板管理 ==========

    private fun hideEmojiPanel() {
        // Alpha is set to 0 along with GONE; showEmojiPanel sets it back to 1.
        binding.layoutEmojiPanel.alpha = 0f
        binding.layoutEmojiPanel.visibility = android.view.View.GONE
        if (currentPanelState == PanelState.EMOJI) {
            currentPanelState = PanelState.NONE
        }
    }

    // ========== 键盘管理 ==========

    private fun hideKeyboard() {
        // Focus is cleared as well, so the next tap on the field fires the focus listener again
        // and returns to text mode with the keyboard.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etMessage.windowToken, 0)
        binding.etMessage.clearFocus()
    }

    private fun hideMorePanel() {
        binding.layoutMorePanel.visibility = android.view.View.GONE
        if (currentPanelState == PanelState.MORE) {
            currentPanelState = PanelState.NONE
        }
    }

    /**
     * Puts the talk button back to its idle text, colour and input background, and clears cancel
     * mode. It does not change isRecordingVoice; stopVoiceRecording and cancelVoiceRecording
     * handle that flag.
     */
    private fun hideRecordingUI() {
        binding.voiceRecordingView.visibility = android.view.View.GONE
        binding.voiceRecordingView.stopRecording()
        binding.btnVoiceRecord.text = "按住 说话"
        binding.mEditLayout.background = ContextCompat.getDrawable(this, R.drawable.bg_input_text)
        binding.btnVoiceRecord.setTextColor(ContextCompat.getColor(this, R.color.chat_text_primary))
        isRecordingInCancelMode = false
    }

    /**
     * Runs only after a successful bot config request. If botMenus is null, no adapter is built
     * and the row is hidden.
     */
    private fun initTagRecyclerView() {
        // 设置快捷标签RecyclerView
        binding.mTagReclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)

        val tagAdapter = mBotConfigBean?.botMenus?.let {
            TagAdapter(it) { tag ->
                // 点击快捷标签，发送标签内容
                if (!isSendEable) {
                    Toast.makeText(this, "正在发送消息，请稍后重试", Toast.LENGTH_SHORT).show()
                    return@TagAdapter
                }
                val content = tag.title
                // Type 1 tags ask for a human agent through a custom message, using "转人工" when the
                // title is empty. Other tags send their title as plain text, and a tag with an
                // empty title does nothing.
                if (tag.type == 1) {
                    sendArtificialMessage(
                        mapOf(
                            "type" to "agent",
                            "msgType" to "text",
                            "content" to content.ifEmpty { "转人工" }
                        )
                    )
                } else {
                    if (content.isNotEmpty()) {
                        viewModel.sendTextMessage(content)
                        updateUIState()
                    }
                }
            }
        }

        if (tagAdapter == null) {
            binding.mTagReclerView.visibility = android.view.View.GONE
        } else {
            binding.mTagReclerView.visibility = android.view.View.VISIBLE
            binding.mTagReclerView.adapter = tagAdapter
        }
    }

    // ========== 功能方法 ==========

    private fun insertEmojiToInput(emoji: EmojiItem) {
        // Inserts the emoji code as plain text at the cursor, then re-spans the whole string and
        // moves the cursor past the code. For example, with "hi", the cursor at 2 and a
        // 4-character code, the cursor ends at 6. selectionStart must lie within 0..length for the
        // insert.
        val currentText = binding.etMessage.text.toString()
        val cursorPosition = binding.etMessage.selectionStart

        val newText =
            StringBuilder(currentText)
                .insert(cursorPosition, emoji.code)
                .toString()

        val spannableString = EmojiManager.convertTextToSpannable(this, newText)

        binding.etMessage.setText(spannableString)
        binding.etMessage.setSelection(cursorPosition + emoji.code.length)

        updateUIState()
    }

    /**
     * Checks the text after the last dot, lower-cased. For example, "clip.MP4" gives mp4, which is
     * a video; "clip" gives an empty extension, which is not; and "clip.mp4?t=1" gives "mp4?t=1",
     * which is not in the list.
     */
    private fun isVideoFile(url: String): Boolean {
        val extension = url.substringAfterLast(".", "").lowercase()
        val videoExtensions = listOf("mp4", "avi", "mov", "mkv", "wmv", "flv", "webm", "m4v", "3gp", "m3u8")
        return videoExtensions.contains(extension)
    }

    /**
     * Replaces the whole list on success. On error the previous list, empty at start, is kept, and
     * the rating dialog receives whatever the list holds when it opens.
     */
    private fun loadAppraiseConfig() {
        chatApiManager.getAppraiseConfig(object : ChatApiManager.ApiListener<AppraiseConfig> {
            override fun onSuccess(data: AppraiseConfig) {
                appraiseConfigs = data.appraiseItems
            }
            override fun onError(message: String) {

            }
        })
    }

    /**
     * Called only when neither the intent nor the preferences gave a user id. On success it saves
     * the id before connecting, so the next launch skips this request. On error it only shows a
     * toast, and no connection is attempted.
     */
    private fun loadChatGuestId() {
        chatApiManager.getChatGuestId(object : ChatApiManager.ApiListener<GuestIdModel> {
            override fun onSuccess(data: GuestIdModel) {
                chatParamBean.apply {
                    userId = data.guestId
                }

                // 保存到SharedPreferences
                guestMsgPreferences?.edit()?.putString(EXTRA_USER_ID, chatParamBean.userId ?: "")?.apply()
                viewModel.connect(chatParamBean)
            }

            override fun onError(message: String) {
                runOnUiThread {
                    Toast.makeText(this@ChatActivity, "连接失败: $message", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * The refresh spinner is stopped at once, before the history request. Without a connection the
     * method returns before saving any scroll state.
     */
    private fun loadMoreHistoryMessages() {
        // 停止刷新动画
        binding.swipeRefreshLayout.isRefreshing = false

        // 检查网络连接状态
        if (!viewModel.isConnected()) {
            Toast.makeText(this, "网络未连接，无法加载历史消息", Toast.LENGTH_SHORT).show()
            return
        }
        
        // 保存当前滚动位置
        val currentMessageCount = messageAdapter.currentList.size
        val layoutManager = binding.rvMessages.layoutManager as? LinearLayoutManager
        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out; that
        // value is saved as-is and clamped later in the observer.
        val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val firstVisibleView = layoutManager?.findViewByPosition(firstVisiblePosition)
        val offset = firstVisibleView?.top ?: 0
        
        previousMessageCount = currentMessageCount
        savedScrollPosition = firstVisiblePosition
        savedScrollOffset = offset

        Log.d("ChatActivity", "保存滚动位置: 位置=$firstVisiblePosition, 偏移=$offset, 消息数量=$currentMessageCount")

        // 调用ViewModel加载更多历史消息
        viewModel.loadMoreHistory()
    }

    /**
     * When the keyboard appears, an open more panel is closed. When the keyboard hides while the
     * emoji panel is open, the state is checked again 200 ms later, and everything is closed only
     * if the emoji panel is still open and the keyboard is still hidden at that point.
     */
    internal fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (visible) {
            if (currentPanelState == PanelState.MORE) {
                hideAllPanels()
            }
        } else {
            if (currentPanelState == PanelState.EMOJI) {
                binding.layoutEmojiPanel.postDelayed(
                    {
                        if (currentPanelState == PanelState.EMOJI && !isKeyboardVisible) {
                            hideAllPanels()
                        }
                    },
                    200
                )
            }
        }
    }

    /**
     * 使用FileProvider打开文件
     */
    private fun openFileWithProvider(file: File) {
        // The authority string must match a FileProvider declared in the app manifest.
        // FileProvider throws if the authority is missing or the file lies outside its configured
        // paths, and the catch below turns that into a toast.
        try {
            val uri = FileProvider.getUriForFile(
                this,
                "com.lansalix.www.fileprovider",
                file
            )
            
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Uses the MIME type from the content resolver, or octet-stream when the type is
                // unknown, so the chooser can still list generic viewers.
                setDataAndType(uri, contentResolver.getType(uri) ?: "application/octet-stream")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(Intent.createChooser(intent, "请选择应用打开"))
        } catch (e: Exception) {
            Toast.makeText(this, "无法打开文件: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Type selects which permission the OK button requests: 1 storage, 2 camera, 3 file, 4
     * microphone; any other value only closes the dialog. The dialog cannot be dismissed by
     * tapping outside it.
     */
    private fun permissionDenied(type: Int, msg: String) {
        mChatDialogView = ChatSdkPhotoDialogView.DialogBuilder(this)
            .setMsg(msg)
            .setOkMsg("确定")
            .setCancleMsg("取消")
            .setOutCancleable(false)
            .setOnOkClick { dialogView ->
                mChatDialogView?.dismiss()
                when (type) {
                    1 -> {
                        PermissionUtils.requestStoragePermission(this)
                    }

                    2 -> {
                        PermissionUtils.requestCameraPermission(this)
                    }

                    3 -> {
                        PermissionUtils.requestFilePermission(this)
                    }

                    4 -> {
                        PermissionUtils.requestRecordAudioPermission(this)
                    }

                }
            }
            .setOnCancelClick { dialogView ->
                mChatDialogView?.dismiss()
            }
            .build()

        mChatDialogView?.show()
    }

    // ========== 系统消息发送 ==========

    /**
     * 发送自定义人工消息
     */
    private fun sendArtificialMessage(message: Map<String, Any?>) {
        // Also clears the input box, so any draft text is discarded whenever an agent, appraise,
        // leave, finish or checkAppraise message is sent.
        viewModel.sendCustomMessage(message)
        binding.etMessage.text.clear()
        updateUIState()
    }

    private fun sendOrderMsg() {
        // Sends nothing when the launch parameters carry no order info. A non-empty orderId picks
        // an orderCard, and anything else a productCard; the whole bean goes as JSON in the card
        // field.
        val infoBean = chatParamBean?.infoBean ?: return

        // 有订单号为订单卡片，否则为商品卡片
        val msgType = if (infoBean.orderId.isNotEmpty()) "orderCard" else "productCard"


        // 发送自定义人工消息
        sendArtificialMessage(
            mapOf(
                "type" to "message",
                "msgType" to msgType,
                "card" to Gson().toJson(infoBean).toString(),
            )
        )


        Log.d("========", Gson().toJson(infoBean).toString())
    }

    // ========== 消息发送方法 ==========

    private fun sendTextMessage() {
        // Blank input is not sent and the field is left as it is; after a send the field is
        // cleared, which also redraws the buttons through the TextWatcher.
        val text =
            EmojiManager.extractPlainText(binding.etMessage.text).trim()
        if (text.isNotEmpty()) {
            viewModel.sendTextMessage(text)
            binding.etMessage.text.clear()
            // 更新UI状态
            updateUIState()
        }
    }

    // ========== 回退按钮处理 ==========

    private fun setupBackPressedCallback() {
        // Always enabled. It closes an open panel or the keyboard first, and finishes only when
        // neither is showing. onKeyDown also handles the back key before this dispatcher callback
        // runs.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (currentPanelState != PanelState.NONE || isKeyboardVisible) {
                        hideAllPanels()
                    } else {
                        finish()
                    }
                }
            }
        )
    }

    private fun setupEmojiPanel() {
        // The emoji grid has 8 columns. Each tap inserts at the cursor through insertEmojiToInput.
        val emojis = EmojiManager.loadEmojis(this)
        emojiAdapter = EmojiAdapter(emojis) { emoji ->
            // 插入表情到输入框
            insertEmojiToInput(emoji)
        }

        binding.rvEmoji.apply {
            layoutManager = GridLayoutManager(this@ChatActivity, 8)
            adapter = emojiAdapter
        }
    }

    // ========== 键盘监听器 ==========

    private fun setupKeyboardListener() {
        // Keyboard visibility is inferred from layout changes, not from an IME callback. The part
        // of the root view below the visible frame counts as keyboard once it exceeds
        // minKeyboardHeight.
        val rootLayout = findViewById<android.view.View>(android.R.id.content)

        val screenHeight = resources.displayMetrics.heightPixels
        minKeyboardHeight = (screenHeight * 0.15).toInt()
        // Keeps a height already measured, for example one learned before this call, and uses the
        // 35% estimate only while nothing is known.
        if (keyboardHeight == 0) {
            keyboardHeight = (screenHeight * 0.35).toInt()
        }

        rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 根据可见区域高度判断软键盘显示状态
                    val rect = Rect()
                    rootLayout.getWindowVisibleDisplayFrame(rect)
                    // For example, with a 2400 px screen the threshold is 360. A root height of
                    // 2400 with a visible bottom of 1500 gives 900, so the keyboard counts as
                    // shown and 900 becomes the panel height.
                    val heightDiff = rootLayout.rootView.height - rect.bottom
                    val visible = heightDiff > minKeyboardHeight
                    if (visible) {
                        keyboardHeight = heightDiff
                    }
                    // Only changes between shown and hidden reach onKeyboardVisibilityChanged;
                    // repeated layouts with the same visibility are ignored.
                    if (visible != isKeyboardVisible) {
                        isKeyboardVisible = visible
                        onKeyboardVisibilityChanged(visible)
                    }
                }
            }
        )
    }

    // ========== 观察者设置 ==========

    private fun setupObservers() {
        // beforeSize is taken before the update is applied, so it tells a first load (0) apart
        // from later changes.
        viewModel.messages.observe(this) { messages ->
            // 使用增量更新策略
            val beforeSize = messageAdapter.currentList.size

            // 确定更新类型
            val updateResult = incrementalUpdateHelper.getUpdatePositions(
                messages,
                messageAdapter.currentList
            )
            
            Log.d("ChatActivity", "增量更新结果: $updateResult")
            
            // 根据更新结果决定更新策略
            messageAdapter.applyIncrementalUpdate(updateResult)
            
            // 如果增量更新后列表为空但消息列表不为空，直接设置全量列表
            if (messageAdapter.currentList.isEmpty() && messages.isNotEmpty()) {
                Log.w("ChatActivity", "增量更新后列表为空，回退到全量更新")
                val processedList = MessageProcessor.processMessages(messages)
                messageAdapter.submitList(processedList)
            }

            // 优化滚动策略
            if (updateResult !is IncrementalUpdateHelper.UpdateResult.NoChange) {
                // 获取实际应用更新后的列表大小
                val newListSize = when (updateResult) {
                    is IncrementalUpdateHelper.UpdateResult.FullUpdate -> updateResult.messages.size
                    is IncrementalUpdateHelper.UpdateResult.AddItems -> {
                        val result = messageAdapter.currentList.toMutableList()
                        result.addAll(updateResult.position, updateResult.items)
                        result.size
                    }
                    is IncrementalUpdateHelper.UpdateResult.UpdateItem -> {
                        val result = messageAdapter.currentList.toMutableList()
                        if (updateResult.position < result.size) {
                            result[updateResult.position] = updateResult.item
                        }
                        result.size
                    }
                    else -> messageAdapter.currentList.size
                }
                
                if (newListSize > 0) {
                    if (beforeSize > 0) {
                        // 有历史消息的情况（用户滑动加载更多）
                        val newMessageCount = newListSize - previousMessageCount

                        if (newMessageCount > 0) {
                            // 使用LinearLayoutManager的scrollToPositionWithOffset恢复保存的滚动位置
                            val layoutManager = binding.rvMessages.layoutManager as? LinearLayoutManager
                            
                            // 计算新位置，确保在有效范围内
                            binding.rvMessages.post {
                                val calculatedPosition = savedScrollPosition + newMessageCount
                                // 确保位置在有效范围内（0到newListSize-1）
                                val newPosition = calculatedPosition.coerceIn(0, newListSize - 1)
                                layoutManager?.scrollToPositionWithOffset(
                                    newPosition,
                                    savedScrollOffset
                                )
                                Log.d("ChatActivity", "恢复滚动位置: 原位置=$savedScrollPosition, 插入数量=$newMessageCount, 新位置=$newPosition, 偏移=$savedScrollOffset")
                            }
                        }
                    } else if (beforeSize == 0) {
                        // 首次加载，滚动到底部
                        binding.rvMessages.postDelayed({
                            binding.rvMessages.scrollToPosition(newListSize - 1)
                        }, 100)
                    }
                }

                // Unless isLoadingHistory is set, this also scrolls to the last row and resets the
                // title after 100 ms, in addition to any scroll done above.
                if (!isLoadingHistory) {
                    binding.rvMessages.postDelayed({
                        binding.rvMessages.scrollToPosition(newListSize - 1)
                        binding.mChatTitle.text = kefuDefaultName?:"示例客服"
                    }, 100)
                }

                isLoadingHistory = false
            }
        }

        viewModel.connectionState.observe(this) { state ->
            updateConnectionStatus(state)
        }

        // Maps system event types to UI: success and checkAppraise close the screen, timeout and
        // finish open the session-finish dialog, agent sends a transfer request, appraise opens
        // the rating dialog, and leaveMsg opens the leave-message dialog. Any other type is
        // ignored.
        viewModel.systemMessage.observe(this) { msgEvent ->
            // 处理系统消息
            if (msgEvent != null) {
                when (msgEvent.type) {
                    "success" -> {
                        finish()
                    }

                    "timeout" -> {
                        showSessionFinishDialog(msgEvent.msg)
                    }

                    "finish" -> {
                        showSessionFinishDialog(msgEvent.msg)
                    }

                    "checkAppraise" -> {
                        finish()
                    }

                    "agent" -> {
                        sendArtificialMessage(
                            mapOf(
                                "type" to "agent",
                                "msgType" to "text",
                                "content" to "转人工"
                            )
                        )
                    }

                    "appraise" -> {
                        showSatisfactionRatingDialog("【系统消息】请对本次服务进行评价")
                    }

                    "leaveMsg" -> {
                        showLeaveMessageDialog()
                    }

                    else -> {
                        // 不处理其他类型
                    }
                }
            }
        }

        // Only send statuses that carry an error text are shown, as a toast; successful statuses
        // change nothing here.
        viewModel.messageSendStatus.observe(this) { status ->
            if (status?.error != null) {
                Toast.makeText(this, status.error, Toast.LENGTH_SHORT).show()
            }
        }


        // A state of 1 sends the product or order card from the launch parameters. Any other value
        // is ignored.
        viewModel.sendOrderMsgState.observe(this) { state ->
            if (state == 1) {
                // 发送商品卡片消息
                sendOrderMsg()
            }
        }
    }

    // ========== 刷新逻辑 ==========

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(this@ChatActivity, R.color.chat_primary),
                ContextCompat.getColor(this@ChatActivity, R.color.chat_accent),
                ContextCompat.getColor(this@ChatActivity, R.color.wechat_green)
            )
            setOnRefreshListener {
                loadMoreHistoryMessages()
            }
        }
    }

    /**
     * 设置定时更新
     */
    private fun setupTimeUpdate() {
        // The first refresh runs 60 s after this call, and the runnable then reposts itself every
        // 60 s. The list is resubmitted only when MessageProcessor reports that relative times
        // need updating. onPause stops the cycle and onResume starts it again.
        timeUpdateHandler = Handler(Looper.getMainLooper())
        timeUpdateRunnable = object : Runnable {
            override fun run() {
                val currentList = messageAdapter.currentList
                if (MessageProcessor.needsTimeUpdate(currentList)) {
                    val updatedList = MessageProcessor.updateRelativeTime(currentList)
                    messageAdapter.submitList(updatedList)
                }
                // 每分钟更新一次
                timeUpdateHandler?.postDelayed(this, 60000)
            }
        }
        timeUpdateHandler?.postDelayed(timeUpdateRunnable!!, 60000)
    }

    // ========== 界面初始化 ==========

    private fun setupUI() {
        // The toolbar gets top padding equal to the status bar height, so its content sits below
        // the status bar.
        val sh = ToolsUtils.getStatusBarHeight(this)


        binding.toolbar.setPadding(0, sh, 0, 0);

        // 设置返回按钮
        binding.mChatBackBtn.setOnClickListener {
            backPage()
        }

        // 设置RecyclerView
        messageAdapter = VoiceMessageAdapter(this)
        binding.rvMessages.apply {
            // stackFromEnd makes a short conversation sit against the input bar instead of the
            // top.
            layoutManager =
                LinearLayoutManager(this@ChatActivity).apply { stackFromEnd = true }
            adapter = messageAdapter
        }

        // 设置下拉刷新
        setupSwipeRefresh()

        // 设置输入框监听
        binding.etMessage.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Runs on every change, so the more button switches between send and plus as
                    // soon as the field goes from blank to non-blank.
                    updateUIState()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )

        // 设置键盘发送按钮
        binding.etMessage.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                // Sends on the IME send action, or on a hardware Enter key-down. Returning true
                // consumes the event so no newline is added; the Enter key-up returns false.
                sendTextMessage()
                true
            } else {
                false
            }
        }

        // 设置输入框点击事件
        binding.etMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 获取焦点时确保光标在末尾
                binding.etMessage.post {
                    // Posted so the cursor is moved after the framework finishes its own focus
                    // handling, which could otherwise place the cursor elsewhere.
                    binding.etMessage.setSelection(binding.etMessage.text.length)
                }
                handleInputFieldFocus()
            }
        }

        binding.etMessage.setOnClickListener {
            // 点击时确保光标在末尾
            binding.etMessage.post { binding.etMessage.setSelection(binding.etMessage.text.length) }
            handleInputFieldFocus()
        }

        // 设置语音按钮点击事件
        binding.btnVoice.setOnClickListener {
            handleVoiceButtonClick()
        }

        // 设置语音录制按钮触摸事件
        binding.btnVoiceRecord.setOnTouchListener { v, event ->
            handleVoiceRecordTouch(event)
        }

        // 设置表情按钮
        binding.btnEmoji.setOnClickListener {
            handleEmojiButtonClick()
        }

        // 设置更多按钮
        binding.btnMore.setOnClickListener {
            handleMoreButtonClick()
        }

        // 初始化表情面板
        setupEmojiPanel()
        

        // 设置相册按钮点击事件
        binding.layoutPhoto.setOnClickListener {
            // The picker is launched before the panels close; both happen on the same tap.
            checkPermissionAndPickImage()
            hideAllPanels()
        }

        // 设置相机按钮点击事件
        binding.layoutCamera.setOnClickListener {
            // If the camera permission is missing, the explanation dialog appears while the panel
            // closes behind it.
            checkPermissionAndTakePhoto()
            hideAllPanels()
        }

        // 设置文件按钮点击事件
        binding.layoutFile.setOnClickListener {
            checkPermissionAndPickFile()
            hideAllPanels()
        }

        // 设置消息列表点击事件（消除焦点）
        binding.rvMessages.apply {
            // Any touch on the message list closes panels and the keyboard. Returning false lets
            // the list still scroll with the same touch.
            setOnTouchListener { _, _ ->
                hideAllPanels()
                false
            }
        }
    }

    private fun setupViewModel() {
        // The factory receives this activity. ViewModelProvider returns the same view model
        // instance after a configuration change, so an existing connection is reused. This must
        // run before setupObservers and before any connect call in onCreate.
        val factory = ChatViewModelFactory(this)
        viewModel = ViewModelProvider(this, factory)[ChatViewModel::class.java]
    }

    /**
     * 设置语音播放器
     */
    private fun setupVoicePlayer() {
        // Shared player instance. Each callback is moved to the UI thread before it touches the
        // adapter, because the player may report from another thread.
        voicePlayerManager = VoicePlayerManager.getInstance()

        voicePlayerManager.setPlaybackListener(object : VoicePlayerManager.PlaybackListener {
            override fun onPlayStateChanged(messageId: String, state: VoicePlayerManager.PlayState) {
                runOnUiThread {
                    // 更新消息适配器中的播放状态
                    Log.d("ChatActivity", "🎵 播放状态变化: messageId=$messageId, state=$state")
                    messageAdapter.updateVoicePlayState(messageId, state)
                }
            }

            override fun onPlayProgressChanged(
                messageId: String,
                currentPosition: Int,
                totalDuration: Int,
                progress: Int
            ) {
                runOnUiThread {
                    // 更新播放进度
                    messageAdapter.updateVoiceProgress(messageId, progress, totalDuration)
                }
            }

            override fun onPlayCompleted(messageId: String) {
                runOnUiThread {
                    // 播放完成，重置状态
                    messageAdapter.updateVoicePlayState(messageId, VoicePlayerManager.PlayState.COMPLETED)
                }
            }

            override fun onPlayError(messageId: String, error: String) {
                runOnUiThread {
                    // 播放错误
                    Toast.makeText(this@ChatActivity, "播放失败: $error", Toast.LENGTH_SHORT).show()
                    messageAdapter.updateVoicePlayState(messageId, VoicePlayerManager.PlayState.IDLE)
                }
            }
        })
    }

    private fun setupVoiceRecording() {
        // A new recorder is made per activity and released in onDestroy. Every listener callback
        // switches to the UI thread before changing views.
        voiceRecordManager = VoiceRecordManager(this)

        voiceRecordManager.setRecordingListener(object : VoiceRecordManager.RecordingListener {
            override fun onVolumeChanged(volume: Int) {
                runOnUiThread { updateVolumeIndicator(volume) }
            }

            override fun onTimeChanged(duration: Long) {
                runOnUiThread { updateRecordingTime(duration) }
            }

            override fun onRecordCompleted(file: File, duration: Long) {
                runOnUiThread {
                    hideRecordingUI()
                    Toast.makeText(this@ChatActivity, "正在发送语音...", Toast.LENGTH_SHORT).show()
                    // The recorded file and its length go to the view model. The recording UI was
                    // hidden just before, so the talk button is back to idle while the voice
                    // message is sent.
                    viewModel.sendVoiceMessage(file, duration)
                }
            }

            override fun onRecordError(error: String) {
                runOnUiThread {
                    hideRecordingUI()
                    Toast.makeText(this@ChatActivity, "录音失败: $error", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onRecordStateChanged(state: VoiceRecordManager.RecordState) {
                runOnUiThread {
                    // Only RECORDING shows the overlay; STOPPED, ERROR and IDLE all hide it, and
                    // ERROR also shows a toast.
                    when (state) {
                        VoiceRecordManager.RecordState.RECORDING -> showRecordingUI()
                        VoiceRecordManager.RecordState.STOPPED -> hideRecordingUI()
                        VoiceRecordManager.RecordState.ERROR -> {
                            hideRecordingUI()
                            Toast.makeText(this@ChatActivity, "录音出错，请重试", Toast.LENGTH_SHORT).show()
                        }

                        VoiceRecordManager.RecordState.IDLE -> hideRecordingUI()
                    }
                }
            }

            override fun onRecordTooShort() {
                runOnUiThread {
                    hideRecordingUI()
                    Toast.makeText(this@ChatActivity, "录音时间太短，请重试", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * 显示表情面板
     * 先隐藏键盘，再显示表情面板
     */
    private fun showEmojiPanel() {

        // 隐藏更多面板
        hideMorePanel()
        // 隐藏键盘
        hideKeyboard()

        // 调整表情面板高度与键盘一致
        val emojiPanelParams = binding.layoutEmojiPanel.layoutParams
        // Uses the last measured keyboard height, or the 35% estimate, so the panel takes the same
        // space the keyboard did.
        emojiPanelParams.height = keyboardHeight
        binding.layoutEmojiPanel.layoutParams = emojiPanelParams

        // 显示表情面板
        binding.layoutEmojiPanel.apply {
            visibility = android.view.View.VISIBLE
            alpha = 1f
        }
        currentPanelState = PanelState.EMOJI
        updateUIState()
    }

    /**
     * 显示键盘
     * 先隐藏表情面板和更多面板，再显示键盘
     */
    private fun showKeyboard() {
        // 隐藏所有面板
        hideEmojiPanel()
        hideMorePanel()
        // The field gets focus and the cursor moves to the end before the soft input is requested.
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        binding.etMessage.requestFocus()

        // 确保光标在末尾
        binding.etMessage.setSelection(binding.etMessage.text.length)

        // 显示键盘
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etMessage, InputMethodManager.SHOW_IMPLICIT)

        // 立即更新UI
        updateUIState()
    }

    private fun showLeaveMessageDialog() {
        // The typed content is sent as a leaveMsg text message; the dialog decides when that
        // callback runs.
        LeaveMessageDialog(this) { content ->
            // 发送留言消息
            sendArtificialMessage(
                mapOf(
                    "type" to "leaveMsg",
                    "msgType" to "text",
                    "content" to content
                )
            )
        }.show()
    }

    /**
     * 显示更多功能面板
     * 先隐藏表情面板和键盘，再显示更多功能面板
     */
    private fun showMorePanel() {
        // 隐藏表情面板
        hideEmojiPanel()
        // 隐藏键盘
        hideKeyboard()

        // 调整更多面板高度与键盘一致
        val morePanelParams = binding.layoutMorePanel.layoutParams
        morePanelParams.height = keyboardHeight
        binding.layoutMorePanel.layoutParams = morePanelParams

        // 显示更多面板
        binding.layoutMorePanel.visibility = android.view.View.VISIBLE
        currentPanelState = PanelState.MORE
        updateUIState()
    }

    /**
     * hideAllPanels at the end also hides the keyboard and redraws the input bar while the
     * recording overlay is shown.
     */
    private fun showRecordingUI() {
        binding.voiceRecordingView.visibility = android.view.View.VISIBLE
        binding.voiceRecordingView.startRecording()

        updateRecordingButtonState()

        // 隐藏其他面板
        hideAllPanels()
    }

    /**
     * 显示满意度评价对话框
     */
    private fun showSatisfactionRatingDialog(msg: String) {
        // The rating result is sent as a JSON string with way set to "out" and the rating's name
        // and key, plus the free-text proposal. Closing the dialog finishes the activity.
        SatisfactionRatingDialog(
            context = this,
            msg = msg,
            appraiseItems = appraiseConfigs,
            onResult = { rating, content ->
                val json = JSONObject()
                json.put("way", "out")
                json.put("satisfaction", rating.name)
                json.put("appraiseKey", rating.key)

                // 发送评价结果
                sendArtificialMessage(
                    mapOf(
                        "type" to "appraise",
                        "msgType" to "appraise",
                        "appraise" to json.toString(),
                        "proposal" to content
                    )
                )
                Log.d("========", json.toString())
            },
            onDismiss = {
                // 评价对话框关闭时，直接退出聊天页面
                finish() // 退出聊天页面
            }
        ).show()
    }

    /**
     * 显示会话结束对话框
     */
    private fun showSessionFinishDialog(msg: String) {
        // A dialog that is still showing is dismissed and dropped. A dialog that exists but is no
        // longer showing is simply replaced by the new one below.
        if (mSessionFinishDialog != null) {
            if (mSessionFinishDialog?.isShowing() == true) {
                mSessionFinishDialog?.dismiss()
                mSessionFinishDialog = null
            }
        }

        // Closing this dialog always sends a finish message and then closes the chat screen.
        mSessionFinishDialog = SessionFinishDialog(
            context = this,
            msg = msg,
            onDismiss = {
                // 发送会话结束通知
                sendArtificialMessage(
                    mapOf(
                        "type" to "finish",
                        "msgType" to "text",
                        "content" to "结束会话"
                    )
                )
                finish()
            }
        )
        mSessionFinishDialog?.show()
    }

    /**
     * prepareCameraCapture supplies the Uri the camera app writes to; a null Uri means nothing is
     * launched. Exceptions while starting the camera become a toast instead of a crash.
     */
    private fun startCameraCapture() {
        try {
            // 准备拍照，获取临时文件URI
            val photoUri = viewModel.prepareCameraCapture()
            if (photoUri != null) {
                // 启动系统相机应用
                cameraLauncher.launch(photoUri)
            } else {
                Toast.makeText(this, "准备拍照失败", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "启动相机失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 启动文件选择器 - 使用自定义MIME类型过滤器
     */
    private fun startFilePicker() {
        try {
            // 使用自定义过滤器，支持视频 + 文档 + 图片
            val mimeTypes = FileTypeUtils.createCustomMimeTypeFilter(
                FileTypeUtils.FileType.VIDEO,
                FileTypeUtils.FileType.DOCUMENT,
                FileTypeUtils.FileType.IMAGE
            )

            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            pickFileWithIntentLauncher.launch(intent)

        } catch (e: Exception) {
            Toast.makeText(this, "启动文件选择器失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The button text and background change before startRecord. isRecordingVoice becomes true only
     * on success, so after a failed start the release and move events do nothing.
     */
    private fun startVoiceRecording() {
        if (isRecordingVoice) return

        binding.btnVoiceRecord.text = "松开手指"
        binding.mEditLayout.background =
            ContextCompat.getDrawable(this, R.drawable.bg_input_cancel_text)

        val success = voiceRecordManager.startRecord()
        if (success) {
            isRecordingVoice = true
        } else {
            Toast.makeText(this, "录音启动失败，请重试", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both fields are cleared after the callbacks are removed, and setupTimeUpdate builds new
     * ones.
     */
    private fun stopTimeUpdate() {
        timeUpdateHandler?.removeCallbacks(timeUpdateRunnable!!)
        timeUpdateHandler = null
        timeUpdateRunnable = null
    }

    /**
     * Does nothing unless a recording is running. The completed file arrives later through
     * onRecordCompleted.
     */
    private fun stopVoiceRecording() {
        if (!isRecordingVoice) return

        voiceRecordManager.stopRecord()
        isRecordingVoice = false
    }

    private fun updateConnectionStatus(state: ChatViewModel.ConnectionState) {
        
        // Every connection change, including errors, makes sending possible again.
        isSendEable = true
        when (state) {
            ChatViewModel.ConnectionState.CONNECTING -> {
                binding.tvConnectionStatus.visibility = android.view.View.VISIBLE
                binding.tvConnectionStatus.text = getString(R.string.connection_connecting)
                binding.tvConnectionStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.chat_warning
                    )
                )
            }

            // A closed session dismisses any showing dialog and opens a new one with the
            // closed-session text. Closing that dialog sends finish and exits.
            ChatViewModel.ConnectionState.CLOSING -> {
                binding.tvConnectionStatus.visibility = android.view.View.GONE
                if (mSessionFinishDialog != null) {
                    if (mSessionFinishDialog?.isShowing() == true) {
                        mSessionFinishDialog?.dismiss()
                    }
                }
                showSessionFinishDialog("会话已被关闭，请重新开启会话")
            }

            ChatViewModel.ConnectionState.CONNECTED -> {
                binding.tvConnectionStatus.visibility = android.view.View.GONE
                if (mSessionFinishDialog != null) {
                    if (mSessionFinishDialog?.isShowing() == true) {
                        mSessionFinishDialog?.dismiss()
                    }
                }
                // 重置增量更新辅助类
                incrementalUpdateHelper.reset()
            }

            ChatViewModel.ConnectionState.DISCONNECTED -> {
                binding.tvConnectionStatus.visibility = android.view.View.VISIBLE
                binding.tvConnectionStatus.text = getString(R.string.connection_disconnected)
                binding.tvConnectionStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.chat_error
                    )
                )
                // Tapping the error banner asks the view model to reconnect. The session-finish
                // dialog opens as well, and closing it leaves the screen.
                binding.tvConnectionStatus.setOnClickListener { viewModel.reconnect() }
                showSessionFinishDialog("会话中断，请重新开启会话")
            }

            ChatViewModel.ConnectionState.ERROR -> {
                binding.tvConnectionStatus.visibility = android.view.View.VISIBLE
                binding.tvConnectionStatus.text = getString(R.string.connection_error)
                binding.tvConnectionStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.chat_error
                    )
                )
                binding.tvConnectionStatus.setOnClickListener { viewModel.reconnect() }
                showSessionFinishDialog("会话中断，请重新开启会话")
            }
        }
    }

    /**
     * Does nothing when no recording is running. Otherwise the text shows whether releasing will
     * cancel or send, and the input background stays in its recording style.
     */
    private fun updateRecordingButtonState() {
        if (!isRecordingVoice) return

        if (isRecordingInCancelMode) {
            // 取消模式
            binding.btnVoiceRecord.text = "松开手指，取消发送"
        } else {
            // 正常模式
            binding.btnVoiceRecord.text = "松开手指"
        }

        binding.mEditLayout.background =
            ContextCompat.getDrawable(this, R.drawable.bg_input_cancel_text)
    }

    /**
     * 更新录音时间
     */
    private fun updateRecordingTime(duration: Long) {
        binding.voiceRecordingView.updateRecordingTime(formatDuration(duration))
    }

    /**
     * 更新UI状态，确保输入框和按钮状态一致
     */
    private fun updateUIState() {
        // 获取当前消息文本
        val messageText = EmojiManager.extractPlainText(binding.etMessage.text).trim()

        // 根据输入模式更新输入框、语音按钮和发送按钮的显示状态
        when (currentInputMode) {
            // Everything below comes only from currentInputMode, currentPanelState and the trimmed
            // text, so calling it more often is harmless and keeps the buttons matching the state.
            InputMode.TEXT -> {
                // 文本模式：显示输入框，显示语音按钮，隐藏语音录入按钮
                binding.btnVoice.setBackgroundResource(R.drawable.ykfsdk_kf_icon_chat_voice)
                binding.etMessage.visibility = android.view.View.VISIBLE
                binding.btnVoiceRecord.visibility = android.view.View.GONE
                binding.btnEmoji.visibility = android.view.View.VISIBLE // 文本模式显示表情按钮
            }

            InputMode.VOICE -> {
                // 语音模式：隐藏输入框，切换语音按钮为键盘图标，显示语音录入按钮
                binding.btnVoice.setBackgroundResource(R.drawable.ykfsdk_kf_chatting_setmode_keyboard_btn_normal)
                binding.etMessage.visibility = android.view.View.GONE
                binding.btnVoiceRecord.visibility = android.view.View.VISIBLE
                binding.btnEmoji.visibility = android.view.View.GONE // 语音模式隐藏表情按钮
            }
        }
        // The emoji button's word (over it) shows and hides with it.
        findViewById<android.view.View>(R.id.m_emoji_label).visibility = binding.btnEmoji.visibility

        // 根据面板状态更新表情按钮状态
        when (currentPanelState) {
            PanelState.EMOJI -> {
                // 表情面板：显示键盘按钮
                binding.btnEmoji.setBackgroundResource(R.drawable.ykfsdk_kf_chatting_setmode_keyboard_btn_normal)
            }

            else -> {
                // 其他状态：显示表情按钮
                binding.btnEmoji.setBackgroundResource(R.drawable.ykfsdk_kf_icon_chat_emoji_normal)
            }
        }

        // 更新更多按钮状态
        // 1. 文本模式下：有文本内容时显示发送按钮，无文本内容时显示加号按钮
        // 2. 语音模式下：显示加号按钮
        if (currentInputMode == InputMode.TEXT && messageText.isNotEmpty()) {
            // 文本模式下有内容：显示发送按钮
            binding.btnMore.setBackgroundResource(R.drawable.ykfsdk_kf_icon_send)
        } else {
            // 其他情况（文本模式无内容 或 语音模式）：显示加号按钮
            binding.btnMore.setBackgroundResource(R.drawable.ykfsdk_kf_icon_chattype_add)
        }
    }

    /**
     * 更新音量指示
     */
    private fun updateVolumeIndicator(volume: Int) {
        // Passes the recorder's volume value to the overlay unchanged.
        binding.voiceRecordingView.updateVolume(volume)
    }

    // ========== 生命周期方法 ==========

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("ChatActivity======>>","onDestroy0000003")

        // Sets the status bar to dark-icon mode before the content view is attached.
        ChatStatusBarUtils.StatusBarBalckMode(this, true);

        // 初始化ViewBinding
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 窗口自适应系统栏
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            insets
        }

        this.guestMsgPreferences =
            getSharedPreferences("GuestMsgPreferences", MODE_PRIVATE)

        // Resets the class-level flag, which could still hold a false value from an earlier chat
        // screen.
        isSendEable = true


        // 加载满意度评价配置
        loadAppraiseConfig()

        // 从Intent获取聊天参数
        val param = intent.getSerializableExtra(EXTRA_CHAT_PARAM_BEAN)
        // Must be a ChatParamBean; a missing or different extra fails here before any setup runs.
        this.chatParamBean = param as ChatParamBean

        if (chatParamBean.fromType != 8) {
            getBotConfig()
        }

        // 初始化组件
        setupUI()
        // The keyboard listener, view model, observers and voice components are all set up before
        // connect is called below. That order makes sure the first connection state and messages
        // find their observers.
        setupKeyboardListener()
        setupViewModel()
        setupObservers()
        setupBackPressedCallback()
        setupVoiceRecording()
        setupVoicePlayer()
        setupTimeUpdate() // 定时更新

        updateUIState()


        // The user id comes from the intent first, then from the stored guest id, and otherwise
        // from a guest-id request that connects when it succeeds.
        if (chatParamBean.userId.isEmpty()) {
            var stringUserId = guestMsgPreferences?.getString(EXTRA_USER_ID, "");
            if(stringUserId == null){
                stringUserId = "";
            }
            if (stringUserId.isEmpty()) {
                loadChatGuestId()
            } else {
                chatParamBean.userId = stringUserId
                // 使用已保存的访客ID连接
                viewModel.connect(chatParamBean)
            }
        } else {
            // 重置增量更新辅助类，确保数据一致性
            incrementalUpdateHelper.reset()
            // 连接会话
            viewModel.connect(chatParamBean)
        }

    }

    override fun onDestroy() {
        // Releases dialogs, the timer, the recorder and the shared player, then disconnects the
        // view model so no session stays open after the screen is gone.
        super.onDestroy()


        Log.d("ChatActivity======>>","onDestroy0000001")


        destoryDialogView()

        // 清理定时更新
        stopTimeUpdate()

        if (mSessionFinishDialog != null) {
            if (mSessionFinishDialog?.isShowing() == true) {
                mSessionFinishDialog?.dismiss()
                mSessionFinishDialog = null
            }
        }

        voiceRecordManager.release()
        voicePlayerManager.release()
        viewModel.disconnect()

        Log.d("ChatActivity======>>","onDestroy0000002")
    }

    // ========== VoiceMessageAdapter.MessageListener 实现 ==========
    /**
     * 文件消息点击
     */
    override fun onFileClick(message: ChatMessage) {
        // The message content holds the file URL. Video extensions go to VideoPlayerActivity.
        // Other files open from the download cache when a non-empty cached copy exists, or are
        // downloaded first and then opened.
        val fileUrl = message.content
        if (fileUrl.isEmpty()) {
            Toast.makeText(this, "文件地址无效", Toast.LENGTH_SHORT).show()
            return
        }

        if (isVideoFile(fileUrl)) {
            VideoPlayerActivity.start(this, fileUrl)
        } else {
            val fileDownloadManager = FileDownloadManager.getInstance()
            val cachedFile = fileDownloadManager.getDownloadedFile(this, fileUrl)

            // A cached file of length 0 is treated as missing and downloaded again.
            if (cachedFile != null && cachedFile.exists() && cachedFile.length() > 0) {
                openFileWithProvider(cachedFile)
            } else {
                Toast.makeText(this, "正在下载文件...", Toast.LENGTH_SHORT).show()

                fileDownloadManager.downloadFile(this, fileUrl, object : FileDownloadManager.DownloadCallback {
                    override fun onSuccess(file: File) {
                        runOnUiThread {
                            Toast.makeText(this@ChatActivity, "下载完成，正在打开...", Toast.LENGTH_SHORT).show()
                            openFileWithProvider(file)
                        }
                    }

                    override fun onProgress(progress: Int) {

                    }

                    override fun onError(error: String) {
                        runOnUiThread {
                            Toast.makeText(this@ChatActivity, "文件下载失败，请重试", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
    }

    /**
     * 图片消息点击
     */
    override fun onImageClick(message: ChatMessage) {
        // 获取图片URL
        val imageUrls = message.content

        // The content string goes to ImagePreviewActivity as it is, with no splitting.
        if (imageUrls.isNotEmpty()) {
            ImagePreviewActivity.startWithUrl(this, imageUrls)
        } else {
            Toast.makeText(this, "图片地址无效", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * 处理返回键事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // With a panel open, the back key only closes it. Otherwise it sends "checkAppraise"
            // here and is also passed to super, which lets the back dispatcher callback run as well.
            KeyEvent.KEYCODE_BACK -> {
                if (currentPanelState != PanelState.NONE) {
                    hideAllPanels()
                    true
                } else {
                    // 触发自定义返回事件
                    backPage()
                    super.onKeyDown(keyCode, event)
                }
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 消息长按
     */
    override fun onMessageLongClick(message: ChatMessage) {
        // 实现消息复制功能
        if (message.msgType == "text" && message.content.isNotEmpty()) {
            // Only text messages with content can be copied. The stream-done marker is removed so
            // it does not reach the clipboard.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("消息内容", message.content.replace(EXTRA_CHAT_STREAM_DONE_KEY, ""))
            clipboard.setPrimaryClip(clip)

            Toast.makeText(this, "消息已复制到剪贴板", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "该消息无法复制", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the minute timer while the screen is not in front; onResume starts it again.
        stopTimeUpdate() // 页面暂停时停止更新
    }

    /**
     * 商品卡片点击
     */
    override fun onProductCardClick(infoBean: ChatOrderInfoBean) {
        // productId takes priority over logisticId. URL patterns are checked in order and the
        // first match wins. For example, a URL containing "cardwebapp" and "auction/price" opens
        // CardBuyDetailActivity, unless it also contains "product" without "market". An empty
        // productUrl opens nothing, and only ClassNotFoundException is caught.
        try {

            // 根据商品卡片类型进入相应的详情页
            if (infoBean.productId.isNotEmpty()) {

                // 打开商品详情
                val productUrl = infoBean.productUrl ?: ""

                if (productUrl.isNotEmpty()) {
                    // 商城商品
                    if (productUrl.contains("product") && !productUrl.contains("market")) {
                        // 进入商城商品详情
                        val intent = Intent(this, GMallDetailsActivity::class.java)
                        intent.putExtra("MALL_DETAIL_ID", infoBean.productId)
                        startActivity(intent)
                    }
                    // 卡片拍卖价格页
                    else if (productUrl.contains("cardwebapp") && productUrl.contains("auction/price")) {
                        // 进入卡片购买详情
                        val intent = Intent(this, CardBuyDetailActivity::class.java).apply {
                            putExtra("CARD_DETAIL_ID_KEY", infoBean.productId)
                        }
                        startActivity(intent)
                    }
                    // 卡片拍卖
                    else if (productUrl.contains("cardwebapp") && productUrl.contains("auction") && !productUrl.contains("price")) {
                        // 进入卡片详情
                        val intent = Intent(this, CardDetailActivity::class.java).apply {
                            putExtra("card_detail_id_key", infoBean.productId)
                        }
                        startActivity(intent)
                    }
                    // 市场商品
                    else if (productUrl.contains("market/index.html#/pages/product/detail")) {
                        // 进入市场详情
                        val intent = Intent(this, MarketCollectionDetailActivity::class.java).apply {
                            putExtra("market_id_key", infoBean.productId)
                        }
                        startActivity(intent)
                    }
                    // 默认进入 CollectInfoActivity
                    else {
                        val intent = Intent(this, CollectInfoActivity::class.java)
                        intent.putExtra("id", infoBean.productId)


                        startActivity(intent)

                    }
                }
            }else if(infoBean.logisticId.isNotEmpty()){
                // Order details get the logistic id, and the shipment id only when orderId is
                // non-empty.
                val intent = Intent(this, BUserOrderDetailsActivity::class.java)
                intent.putExtra("M_LOGISTIC_ID", infoBean.logisticId)
                if(infoBean.orderId.isNotEmpty()){
                    intent.putExtra("M_SHIPMENT_ID", infoBean.orderId)
                }
                startActivity(intent)
            }

        } catch (e: ClassNotFoundException) {
            // 详情页类不存在
            e.printStackTrace()

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request codes 1001 and 1002 open the image picker on grant, 1003 starts the camera, and
        // 1004 opens the file picker. 1005 only confirms the grant, so the user must press the
        // talk button again. On denial a toast is shown, plus a settings hint when the rationale
        // check returns false.
        PermissionUtils.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        ) { isGranted ->
            when (requestCode) {
                1001, 1002 -> {
                    if (isGranted) {
                        pickImageLauncher.launch("image/*")
                    } else {
                        Toast.makeText(
                            this,
                            PermissionUtils.getPermissionDeniedMessage(),
                            Toast.LENGTH_LONG
                        ).show()
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(this)) {
                            Toast.makeText(this, "请在设置中手动开启存储权限", Toast.LENGTH_LONG).show()
                        }
                    }
                }

                1003 -> {
                    if (isGranted) {
                        startCameraCapture()
                    } else {
                        Toast.makeText(
                            this,
                            PermissionUtils.getCameraPermissionDeniedMessage(),
                            Toast.LENGTH_LONG
                        ).show()
                        if (!PermissionUtils.shouldShowCameraPermissionRationale(this)) {
                            Toast.makeText(this, "请在设置中手动开启相机权限", Toast.LENGTH_LONG).show()
                        }
                    }
                }

                1004 -> {
                    if (isGranted) {
                        startFilePicker()
                    } else {
                        Toast.makeText(
                            this,
                            PermissionUtils.getFilePermissionDeniedMessage(),
                            Toast.LENGTH_LONG
                        ).show()
                        if (!PermissionUtils.shouldShowFilePermissionRationale(this)) {
                            Toast.makeText(this, "请在设置中手动开启文件访问权限", Toast.LENGTH_LONG).show()
                        }
                    }
                }

                1005 -> {
                    if (isGranted) {
                        Toast.makeText(this, "录音权限已授予，现在可以按住说话了", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            this,
                            PermissionUtils.getRecordAudioPermissionDeniedMessage(),
                            Toast.LENGTH_LONG
                        ).show()
                        if (!PermissionUtils.shouldShowRecordAudioPermissionRationale(this)) {
                            Toast.makeText(this, "请在设置中手动开启录音权限", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the minute timer again; its first tick comes 60 s after resuming.
        setupTimeUpdate() // 恢复后重启定时更新
    }

    /**
     * 重试发送消息
     */
    override fun onRetryClick(message: ChatMessage) {
        // The view model resends by message id.
        viewModel.resendMessage(message.id)
    }

    /**
     * 语音消息点击
     */
    override fun onVoiceClick(message: ChatMessage) {
        // 语音消息点击，播放语音
        // 兼容不同的语音消息字段
        val voiceUrl = when {
            // The voice source is chosen in this order: voiceUrl, remoteFileUrl, the first part of
            // a content string like "url|duration", a content string starting with "http", and
            // then a local file path. A local path whose file no longer exists shows a toast and
            // stops.
            !message.voiceUrl.isNullOrEmpty() -> message.voiceUrl
            !message.remoteFileUrl.isNullOrEmpty() -> message.remoteFileUrl
            message.content.contains("|") -> {
                message.content.split("|").getOrNull(0)
            }

            message.content.startsWith("http") -> message.content
            !message.localFilePath.isNullOrEmpty() -> {
                if (File(message.localFilePath).exists()) {
                    message.localFilePath
                } else {
                    Toast.makeText(this, "语音文件已被清理，无法播放", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            else -> null
        }

        if (!voiceUrl.isNullOrEmpty()) {
            // The duration comes from voiceTime, or otherwise from the second part of the content.
            // For example, "…/a.amr|12" gives 12, and a missing or non-numeric part gives 0.
            val duration = when {
                message.voiceTime != null -> message.voiceTime.toInt()
                message.content.contains("|") -> {
                    message.content.split("|").getOrNull(1)?.toLongOrNull()?.toInt() ?: 0
                }

                else -> 0
            }
            Log.d("ChatActivity", "🎵 开始播放语音: messageId=${message.id}, voiceUrl=$voiceUrl, duration=$duration")
            voicePlayerManager.playVoice(message.id.toString(), voiceUrl, duration)
        } else {
            Toast.makeText(this, "语音文件URL无效", Toast.LENGTH_SHORT).show()
        }
    }
}
