/*
 * Renders a chat conversation in a RecyclerView, turning each ChatMessageWrapper into one of nine
 * row layouts: text and image bubbles, voice bubbles, file or video rows, time separators, system
 * notices and product cards. The three overrides run in a fixed order: getItemViewType picks a
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the item to
 * that holder's bind. Voice playback is tracked in one adapter field, currentPlayingPosition. Only
 * updateVoicePlayState writes it, and the voice holders read it each time they bind to decide
 * whether their wave icon animates. List changes go through ListAdapter.submitList, either from
 * addItems, updateItem or applyIncrementalUpdate. DiffCallback always treats voice rows as
 * changed, so each submitted list rebinds them.
 */
package com.lansalix.chatsdk.ui.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lansalix.chatsdk.R
import com.lansalix.chatsdk.data.model.ChatMessage
import com.lansalix.chatsdk.data.model.ChatMessageWrapper
import com.lansalix.chatsdk.data.model.ChatOrderInfoBean
import com.lansalix.chatsdk.databinding.ItemFileMessageReceivedBinding
import com.lansalix.chatsdk.databinding.ItemFileMessageSentBinding
import com.lansalix.chatsdk.databinding.ItemMessageReceivedBinding
import com.lansalix.chatsdk.databinding.ItemMessageSentBinding
import com.lansalix.chatsdk.databinding.ItemProductCardBinding
import com.lansalix.chatsdk.databinding.ItemSystemMessageBinding
import com.lansalix.chatsdk.databinding.ItemTimeSeparatorBinding
import com.lansalix.chatsdk.databinding.ItemVoiceMessageReceivedBinding
import com.lansalix.chatsdk.databinding.ItemVoiceMessageSentBinding
import com.lansalix.chatsdk.ui.ChatActivity
import com.lansalix.chatsdk.utils.EmojiManager
import com.lansalix.chatsdk.utils.IncrementalUpdateHelper
import com.lansalix.chatsdk.utils.MarkdownHelper
import com.lansalix.chatsdk.utils.ToolsUtils
import com.lansalix.chatsdk.utils.VoicePlayerManager
import com.lansalix.www.ui.WebActivity

/**
 * 带语音功能的消息适配器
 * 支持语音消息播放动画
 */
class VoiceMessageAdapter(
    private val listener: MessageListener? = null
) : ListAdapter<ChatMessageWrapper, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Adapter position of the voice row whose wave animation should run, or -1 when none should.
     * Only updateVoicePlayState sets it. Both voice holders compare their own bound position
     * against it in updateVoiceAnimation, so it has to hold its new value before their rows are
     * notified.
     */
    private var currentPlayingPosition = -1

    /**
     * The view type ids only need to be distinct from each other. getItemViewType and
     * onCreateViewHolder must use the same set, or creation throws IllegalArgumentException.
     */
    companion object {
        private const val VIEW_TYPE_SENT_TEXT = 1
        private const val VIEW_TYPE_RECEIVED_TEXT = 2
        private const val VIEW_TYPE_SENT_VOICE = 3
        private const val VIEW_TYPE_RECEIVED_VOICE = 4
        private const val VIEW_TYPE_SENT_FILE = 5
        private const val VIEW_TYPE_RECEIVED_FILE = 6
        private const val VIEW_TYPE_TIME_SEPARATOR = 7
        private const val VIEW_TYPE_SYSTEM_MESSAGE = 8
        private const val VIEW_TYPE_PRODUCT_CARD = 9
    }

    /**
     * Callbacks for user actions on rows. The adapter's listener may be null, so every call goes
     * through ?. and the gesture then does nothing.
     */
    interface MessageListener {
        fun onImageClick(message: ChatMessage)
        fun onFileClick(message: ChatMessage)
        fun onVoiceClick(message: ChatMessage)
        fun onRetryClick(message: ChatMessage)
        fun onMessageLongClick(message: ChatMessage)
        fun onProductCardClick(infoBean: ChatOrderInfoBean)
    }

    /**
     * The checks run in order. A system message wins over everything, then product or order cards,
     * and only after that does the sender decide left or right. For example, type "user" with
     * msgType "image" gives VIEW_TYPE_SENT_TEXT (1), because images share the text bubble layout.
     * A msgType that is not listed also falls back to the text layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val wrapper = getItem(position)) {
            is ChatMessageWrapper.MessageItem -> {
                val message = wrapper.message
                when {
                    message.type == "system" -> VIEW_TYPE_SYSTEM_MESSAGE
                    message.msgType == "productCard" || message.msgType == "orderCard" -> VIEW_TYPE_PRODUCT_CARD
                    else -> {
                        // A message counts as sent if its type is "user" or its isUser flag is
                        // set. Either one is enough.
                        val isSent = message.type == "user" || message.isUser
                        when (message.msgType) {
                            "voice" -> if (isSent) VIEW_TYPE_SENT_VOICE else VIEW_TYPE_RECEIVED_VOICE
                            "image" -> if (isSent) VIEW_TYPE_SENT_TEXT else VIEW_TYPE_RECEIVED_TEXT
                            "text" -> if (isSent) VIEW_TYPE_SENT_TEXT else VIEW_TYPE_RECEIVED_TEXT
                            "file", "video" -> if (isSent) VIEW_TYPE_SENT_FILE else VIEW_TYPE_RECEIVED_FILE
                            else -> if (isSent) VIEW_TYPE_SENT_TEXT else VIEW_TYPE_RECEIVED_TEXT
                        }
                    }
                }
            }

            is ChatMessageWrapper.TimeSeparator -> VIEW_TYPE_TIME_SEPARATOR
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself. Every
     * id that getItemViewType can return has a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SENT_TEXT -> {
                val binding = ItemMessageSentBinding.inflate(layoutInflater, parent, false)
                SentTextMessageViewHolder(binding)
            }

            VIEW_TYPE_SENT_FILE -> {
                ItemFileMessageSentBinding.inflate(layoutInflater, parent, false)
                    .let { SentFileMessageViewHolder(it) }
            }

            VIEW_TYPE_RECEIVED_FILE -> {
                ItemFileMessageReceivedBinding.inflate(layoutInflater, parent, false)
                    .let { ReceivedFileMessageViewHolder(it) }
            }

            VIEW_TYPE_RECEIVED_TEXT -> {
                val binding = ItemMessageReceivedBinding.inflate(layoutInflater, parent, false)
                ReceivedTextMessageViewHolder(binding)
            }


            VIEW_TYPE_SENT_VOICE -> {
                val binding = ItemVoiceMessageSentBinding.inflate(layoutInflater, parent, false)
                SentVoiceMessageViewHolder(binding)
            }

            VIEW_TYPE_RECEIVED_VOICE -> {
                val binding = ItemVoiceMessageReceivedBinding.inflate(layoutInflater, parent, false)
                ReceivedVoiceMessageViewHolder(binding)
            }

            VIEW_TYPE_TIME_SEPARATOR -> {
                val binding = ItemTimeSeparatorBinding.inflate(layoutInflater, parent, false)
                TimeSeparatorViewHolder(binding)
            }

            VIEW_TYPE_SYSTEM_MESSAGE -> {
                val binding = ItemSystemMessageBinding.inflate(layoutInflater, parent, false)
                SystemMessageViewHolder(binding)
            }

            VIEW_TYPE_PRODUCT_CARD -> {
                val binding = ItemProductCardBinding.inflate(layoutInflater, parent, false)
                ProductCardViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * Full bind, dispatched on the holder's class. Each branch also checks the wrapper's kind, so
     * a holder only binds the item shape it can show and otherwise leaves its views untouched. The
     * voice holders also receive the position, which they compare against currentPlayingPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wrapper = getItem(position)

        when (holder) {
            is SentTextMessageViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message)
                }
            }

            is ReceivedTextMessageViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message)
                }
            }

            is SentVoiceMessageViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message, position)
                }
            }

            is ReceivedVoiceMessageViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message, position)
                }
            }

            is ReceivedFileMessageViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message)
                }
            }

            is SentFileMessageViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message)
                }
            }

            is TimeSeparatorViewHolder -> {
                if (wrapper is ChatMessageWrapper.TimeSeparator) {
                    holder.bind(wrapper)
                }
            }

            is SystemMessageViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message)
                }
            }

            is ProductCardViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message)
                }
            }
        }
    }

    // 带payload的局部更新，语音消息只刷新需要变化的部分
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty payload list when a full rebind is required, so that case
        // goes straight to the full bind. Only the two voice holders understand payloads. Every
        // other holder gets a full bind even when a payload was sent.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val wrapper = getItem(position)
        when (holder) {
            is SentVoiceMessageViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message, payloads, position)
                }
            }

            is ReceivedVoiceMessageViewHolder -> {
                if (wrapper is ChatMessageWrapper.MessageItem) {
                    holder.bind(wrapper.message, payloads, position)
                }
            }

            else -> onBindViewHolder(holder, position)
        }
    }

    /**
     * Voice holders stop their AnimationDrawable and reset to the static icon here, so a reused
     * view does not keep animating for a row that is not playing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // 在ViewHolder被回收时清理状态，避免状态错乱
        when (holder) {
            is SentVoiceMessageViewHolder -> holder.clearState()
            is ReceivedVoiceMessageViewHolder -> holder.clearState()
            is ReceivedTextMessageViewHolder -> holder.clearState()
        }
    }

    // 发送文本消息ViewHolder
    inner class SentTextMessageViewHolder(private val binding: ItemMessageSentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the "text" and "image" msgTypes are handled. Each branch sets the bubble background
         * and the visibility of all three content views, because a reused holder may still show
         * the other branch's state.
         */
        fun bind(message: ChatMessage) {
            if (message.msgType == "text") {
                binding.messageLayout.setBackgroundResource(R.drawable.bg_message_sent)
                binding.tvContent.visibility = View.VISIBLE
                binding.ivImage.visibility = View.GONE
                binding.layoutFile.visibility = View.GONE
                val spannableString = EmojiManager.convertTextToSpannable(
                    binding.tvContent.context,
                    message.content
                )
                binding.tvContent.text = spannableString
            } else if (message.msgType == "image") {
                binding.messageLayout.setBackgroundColor(Color.TRANSPARENT)
                binding.tvContent.visibility = View.GONE
                binding.ivImage.visibility = View.VISIBLE
                binding.layoutFile.visibility = View.GONE
                // Source priority: remote URL, then local file path, then the content itself, but
                // only if it is non-empty, does not start with "[" and does not contain "[图片]".
                // Otherwise the path is null. Placeholder and error use the same drawable, so a
                // null or failed load ends on chat_loading_default.
                val imagePath =
                    if (!message.remoteFileUrl.isNullOrEmpty()) message.remoteFileUrl else if (!message.localFilePath.isNullOrEmpty()) message.localFilePath else if (message.content.isNotEmpty() && !message.content.startsWith(
                            "["
                        ) && !message.content.contains("[图片]")
                    ) message.content else null

                // override(300, 300) asks Glide to decode the image at that pixel size instead of
                // the view's measured size.
                Glide.with(binding.ivImage.context)
                    .load(imagePath)
                    .placeholder(R.drawable.chat_loading_default) // 占位图
                    .error(R.drawable.chat_loading_default) // 加载失败图
                    .override(300, 300) // 指定图片大小
                    .into(binding.ivImage)

                binding.ivImage.setOnClickListener {
                    listener?.onImageClick(message)
                }
            }

            // 设置长按监听
            binding.root.setOnLongClickListener {
                // Returning true consumes the long press, so no ordinary click is delivered
                // afterwards. The listener is set again on every bind, so it always refers to the
                // current message.
                listener?.onMessageLongClick(message)
                true
            }
        }

    }

    // 接收文本消息ViewHolder
    inner class ReceivedTextMessageViewHolder(internal val binding: ItemMessageReceivedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once for each holder when the holder is constructed, using the item view's
         * context, and reused for every Markdown render this holder does.
         */
        private val markdownHelper = MarkdownHelper.getInstance(binding.root.context)

        /**
         * The avatar uses the message's headImage when it is present, and
         * ChatActivity.kefuHeaderUrl otherwise. The agent name is always hidden. The body then
         * depends on msgType: "text" and "stream" show text, "image" shows a picture, and other
         * types only change the avatar and long press.
         */
        fun bind(message: ChatMessage) {
            // 加载头像
            if (!message.headImage.isNullOrEmpty()) {
                // RoundedCorners takes its radius in pixels, so 5f is converted with
                // ToolsUtils.dp2px before the transform is applied.
                Glide.with(binding.ivAvatar.context).load(message.headImage)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(ToolsUtils.dp2px(binding.ivAvatar.context, 5f))))
                    .into(binding.ivAvatar)
            } else {
                Glide.with(binding.ivAvatar.context).load(ChatActivity.kefuHeaderUrl)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(ToolsUtils.dp2px(binding.ivAvatar.context, 5f))))
                    .into(binding.ivAvatar)
            }

            Log.d("======>>头像Url:", "" + message.headImage)

            // 隐藏AgentName
            binding.tvAgentName.visibility = View.GONE

            when (message.msgType) {
                "text", "stream" -> {
                    binding.tvContent.visibility = View.VISIBLE
                    binding.ivImage.visibility = View.GONE
                    binding.layoutFile.visibility = View.GONE

                    // A stream message whose whole content equals this marker has not produced any
                    // text yet. The bubble hides its text and shows the animated dots instead.
                    if (message.msgType == "stream" && "***###stream###***" == message.content) {
                        // 检测到stream状态为开始，设置内容为空字符串
                        binding.tvContent.visibility = View.GONE
                        binding.tvContent.text = ""
                        binding.waveDotsView.visibility = View.VISIBLE
                        binding.waveDotsView.startAnimation()
                    } else {
                        // The dots are stopped only if they are showing, so a row that never
                        // streamed skips the stop call.
                        binding.tvContent.visibility = View.VISIBLE
                        if (binding.waveDotsView.visibility == View.VISIBLE) {
                            binding.waveDotsView.visibility = View.GONE
                            binding.waveDotsView.stopAnimation()
                        }

                        // Markdown rendering applies to every "text" message, and to a "stream"
                        // message only once its content contains the done marker. A stream still
                        // in progress takes the else branch and shows its partial text as plain
                        // emoji spans.
                        Log.d("=========>>100011:", "" + message.msgType + "----" + message.content)
                        // 接收到end状态，处理Markdown内容
                        if ((!TextUtils.isEmpty(message.content) && message.content.contains(
                                "**##&&stream_done&&##**"
                            )) || "text" == message.msgType
                        ) {
                            // The done marker is stripped from the displayed text before
                            // rendering, so it is never displayed.
                            val displayContent =
                                message.content.replace("**##&&stream_done&&##**", "");
                            Log.d("========>>end:", "stream_done")
                            // 使用Markdown渲染器处理流式结束的内容
                            markdownHelper.setMarkdown(
                                binding.tvContent,
                                displayContent,
                                object : MarkdownHelper.LinkClickListener {
                                    // Returning false for a string that URLUtil does not accept as
                                    // a URL leaves the click to MarkdownHelper's own handling.
                                    // Valid URLs open in WebActivity under the "url" extra.
                                    override fun onLinkClick(url: String): Boolean {
                                        // 检查URL是否有效
                                        if (!android.webkit.URLUtil.isValidUrl(url)) {
                                            return false
                                        }
                                        try {
                                            // 使用WebActivity打开链接
                                            val intent =
                                                android.content.Intent(
                                                    binding.tvContent.context,
                                                    WebActivity::class.java
                                                )
                                            // The context comes from a view and may not be an
                                            // Activity, and starting an activity from a
                                            // non-Activity context requires
                                            // FLAG_ACTIVITY_NEW_TASK.
                                            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("url", url)
                                            binding.tvContent.context.startActivity(intent)
                                            return true
                                        } catch (e: Exception) {
                                            Toast.makeText(
                                                binding.tvContent.context,
                                                "无法打开链接: $url",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            return true
                                        }
                                    }
                                },
                                object : MarkdownHelper.ImageClickListener {
                                    // Always returns true, even when startActivity throws, so an
                                    // image tap is reported as handled and any failure is silent.
                                    override fun onImageClick(imageUrl: String): Boolean {
                                        try {
                                            // 使用WebActivity打开图片链接
                                            val intent =
                                                android.content.Intent(
                                                    binding.tvContent.context,
                                                    WebActivity::class.java
                                                )
                                            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("url", imageUrl)
                                            binding.tvContent.context.startActivity(intent)
                                        } catch (e: Exception) {
                                            // 打开失败时静默处理
                                        }
                                        return true
                                    }
                                })

                            // 设置TextView属性以支持点击
                            binding.tvContent.setTextIsSelectable(true)
                            // These text settings are applied only on the Markdown path. Streaming
                            // text keeps whatever size and spacing the layout or an earlier bind
                            // left.
                            binding.tvContent.textSize = 15f
                            binding.tvContent.setLineSpacing(0f, 1.2f)
                        } else {
                            // Streaming text is still arriving, so it is shown as emoji spans
                            // without Markdown until the done marker appears.
                            Log.d("========>>end-1001:", "not stream_done")

                            // 确保显示普通文本，使用EmojiManager处理
                            val spannableString = EmojiManager.convertTextToSpannable(
                                binding.tvContent.context,
                                message.content
                            )
                            binding.tvContent.setText(spannableString)
                        }
                    }
                }

                "image" -> {
                    // A holder reused from a stream row could still have its dots visible or
                    // animating, so both are cleared before the image is shown.
                    binding.tvContent.visibility = View.GONE
                    binding.ivImage.visibility = View.VISIBLE
                    binding.layoutFile.visibility = View.GONE
                    binding.waveDotsView.visibility = View.GONE
                    binding.waveDotsView.stopAnimation()

                    // 优化图片加载，使用与发送消息相同的加载方式
                    val imagePath =
                        if (!message.remoteFileUrl.isNullOrEmpty()) message.remoteFileUrl else if (!message.localFilePath.isNullOrEmpty()) message.localFilePath else if (message.content.isNotEmpty() && !message.content.startsWith(
                                "["
                            ) && !message.content.contains("[图片]")
                        ) message.content else null

                    // Loads the image the same way as the sent bubble: same source order, same
                    // 300×300 size, same fallback drawable.
                    Glide.with(binding.ivImage.context)
                        .load(imagePath)
                        .placeholder(R.drawable.chat_loading_default)
                        .error(R.drawable.chat_loading_default)
                        .override(300, 300)
                        .into(binding.ivImage)

                    binding.ivImage.setOnClickListener {
                        listener?.onImageClick(message)
                    }
                }
            }
            // Set after the when block, so text, stream and image rows all report long presses.
            binding.root.setOnLongClickListener {
                listener?.onMessageLongClick(message)
                true
            }
        }

        fun clearState() {
            // 当ViewHolder被回收时，可以在这里执行一些清理操作
        }
    }

    // 发送语音消息ViewHolder
    inner class SentVoiceMessageViewHolder(private val binding: ItemVoiceMessageSentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * 启动语音波形动画
         */
        private fun startVoiceWaveAnimation() {
            // Always stops and resets first, so repeated calls never stack a second running
            // animation.
            Log.d("VoiceMessageAdapter", "🎵 开始发送语音动画")
            try {
                // 先停止动画，确保重置状态
                stopVoiceWaveAnimation()
                //白色动画
                binding.ivVoiceWave.setImageResource(R.drawable.voice_wave_fan_animation)
                // setImageResource builds a new drawable from the resource. It must be read back
                // from the view and checked before start() can be called. If the resource is not
                // an animation-list, the error is logged and the icon stays static.
                val drawable = binding.ivVoiceWave.drawable
                if (drawable is AnimationDrawable) {
                    Log.d("VoiceMessageAdapter", "🎵 启动发送语音动画成功")
                    drawable.start()
                } else {
                    Log.e(
                        "VoiceMessageAdapter",
                        "🎵 发送语音动画资源不是AnimationDrawable: ${drawable?.javaClass?.simpleName}"
                    )
                }
            } catch (e: Exception) {
                Log.e("VoiceMessageAdapter", "🎵 启动发送语音动画失败", e)
            }
        }

        /**
         * 停止语音波形动画
         */
        private fun stopVoiceWaveAnimation() {
            // Only stops the drawable if it is an AnimationDrawable, then always switches to the
            // static icon, so the result is the same whatever the current drawable is.
            Log.d("VoiceMessageAdapter", "⏹️ 停止发送语音动画")
            try {
                val drawable = binding.ivVoiceWave.drawable
                if (drawable is AnimationDrawable) {
                    drawable.stop()
                }
                // 切换到静态图标
                binding.ivVoiceWave.setImageResource(R.drawable.ic_voice_wave_fan_static)
            } catch (e: Exception) {
                Log.e("VoiceMessageAdapter", "⏹️ 停止发送语音动画失败", e)
            }
        }

        /**
         * 更新语音动画状态
         */
        private fun updateVoiceAnimation(position: Int) {
            // Called from both the full and the payload bind. Its result depends only on whether
            // the bound position matches currentPlayingPosition.
            Log.d(
                "VoiceMessageAdapter",
                "🔄 SentVoiceMessageViewHolder.updateVoiceAnimation: position=$position, currentPlayingPosition=$currentPlayingPosition"
            )
            if (position == currentPlayingPosition) {
                // 当前位置正在播放
                startVoiceWaveAnimation()
            } else {
                // 当前位置未播放
                stopVoiceWaveAnimation()
            }
        }

        /**
         * Sets the duration text, the click and long-press listeners, and then the animation state
         * last, so the playing state is correct for this position after any rebind.
         */
        fun bind(message: ChatMessage, position: Int) {
            Log.d(
                "VoiceMessageAdapter",
                "🔄 SentVoiceMessageViewHolder.bind: position=$position, voiceTime=${message.voiceTime}"
            )
            // 设置语音时长
            message.voiceTime?.let {
                // For example, voiceTime 4200 ms shows "4". A value under one second shows "2", as
                // formatDuration decides.
                val duration = formatDuration(it)
                binding.tvVoiceDuration.text = duration
                Log.d("VoiceMessageAdapter", "🎵 设置发送语音时长: $duration")
            } ?: run {
                // A null voiceTime clears the label, so a reused view does not show the previous
                // message's duration.
                binding.tvVoiceDuration.text = ""
                Log.w("VoiceMessageAdapter", "⚠️ 发送语音消息没有时长信息")
            }

            // 设置点击事件
            binding.layoutVoiceContent.setOnClickListener {
                // 调用MessageListener的onVoiceClick方法
                listener?.onVoiceClick(message)
            }

            // 设置长按监听
            binding.root.setOnLongClickListener {
                listener?.onMessageLongClick(message)
                true
            }

            // 根据播放状态更新动画
            updateVoiceAnimation(position)
        }

        /**
         * 清理状态，避免ViewHolder复用时状态错乱
         */
        fun clearState() {
            // 停止动画
            stopVoiceWaveAnimation()
        }

        /**
         * 支持部分更新的bind方法
         */
        fun bind(message: ChatMessage, payloads: List<Any>, position: Int) {
            // Payload bind. A state payload only toggles the animation. A progress-only payload
            // changes nothing visible. Anything else runs the full bind.
            Log.d(
                "VoiceMessageAdapter",
                "🔄 SentVoiceMessageViewHolder.bind with payloads: position=$position, payloads=$payloads"
            )

            when {
                // RecyclerView may merge several payloads into one list, so contains is used. If
                // both payloads are present, the state payload wins.
                payloads.contains("VOICE_STATE_CHANGED") -> {
                    Log.d("VoiceMessageAdapter", "🔄 处理VOICE_STATE_CHANGED payload - 只更新动画")
                    // 只更新动画状态，不影响其他UI元素
                    updateVoiceAnimation(position)
                }

                payloads.contains("VOICE_PROGRESS_CHANGED") -> {
                    Log.d("VoiceMessageAdapter", "🔄 处理VOICE_PROGRESS_CHANGED payload - 只更新进度，不影响动画")
                    // 进度变化不影响动画
                }

                else -> {
                    // Any other payload, such as "VOICE_UPDATE" from updateItem, falls back to the
                    // full bind.
                    Log.d("VoiceMessageAdapter", "🔄 其他payload，调用完整bind")
                    // 调用完整的bind方法
                    bind(message, position)
                    // 更新语音时长
                    message.voiceTime?.let { time ->
                        binding.tvVoiceDuration.text = formatDuration(time)
                    }
                }
            }
        }
    }

    // 接收语音消息ViewHolder
    inner class ReceivedVoiceMessageViewHolder(private val binding: ItemVoiceMessageReceivedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * 启动语音波形动画
         */
        private fun startVoiceWaveAnimation() {
            // Same sequence as the sent holder, but it uses the green animation resource.
            Log.d("VoiceMessageAdapter", "🎵 开始接收语音动画")
            try {
                // 先停止动画，确保重置状态
                stopVoiceWaveAnimation()
                binding.ivVoiceWave.setImageResource(R.drawable.voice_wave_fan_animation_green)
                val drawable = binding.ivVoiceWave.drawable
                if (drawable is AnimationDrawable) {
                    Log.d("VoiceMessageAdapter", "🎵 启动接收语音动画成功")
                    drawable.start()
                } else {
                    Log.e(
                        "VoiceMessageAdapter",
                        "🎵 接收语音动画资源不是AnimationDrawable: ${drawable?.javaClass?.simpleName}"
                    )
                }
            } catch (e: Exception) {
                Log.e("VoiceMessageAdapter", "🎵 启动接收语音动画失败", e)
            }
        }

        /**
         * 停止语音波形动画
         */
        private fun stopVoiceWaveAnimation() {
            Log.d("VoiceMessageAdapter", "⏹️ 停止接收语音动画")
            try {
                val drawable = binding.ivVoiceWave.drawable
                if (drawable is AnimationDrawable) {
                    drawable.stop()
                }
                // 切换到静态图标
                binding.ivVoiceWave.setImageResource(R.drawable.ic_voice_wave_fan_static)
                // Tints the static icon with wechat_green, so received bubbles show a green
                // resting icon even though they share the static resource with sent bubbles.
                binding.ivVoiceWave.setColorFilter(ContextCompat.getColor(itemView.context, R.color.wechat_green))
            } catch (e: Exception) {
                Log.e("VoiceMessageAdapter", "⏹️ 停止接收语音动画失败", e)
            }
        }

        /**
         * 更新语音动画状态
         */
        private fun updateVoiceAnimation(position: Int) {
            // Same rule as the sent holder: it animates only when this position equals
            // currentPlayingPosition.
            if (position == currentPlayingPosition) {
                // 当前位置正在播放
                startVoiceWaveAnimation()
            } else {
                // 当前位置未播放
                stopVoiceWaveAnimation()
            }
        }

        /**
         * Differs from the sent bind only by also loading the sender's avatar, using the same
         * headImage-or-kefuHeaderUrl rule and the same 5 dp rounded corners.
         */
        fun bind(message: ChatMessage, position: Int) {
            Log.d(
                "VoiceMessageAdapter",
                "🔄 ReceivedVoiceMessageViewHolder.bind: position=$position, voiceTime=${message.voiceTime}"
            )
            if (!message.headImage.isNullOrEmpty()) {
                Glide.with(binding.ivAvatar.context).load(message.headImage)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(ToolsUtils.dp2px(binding.ivAvatar.context, 5f))))
                    .into(binding.ivAvatar)
            } else {
                Glide.with(binding.ivAvatar.context).load(ChatActivity.kefuHeaderUrl)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(ToolsUtils.dp2px(binding.ivAvatar.context, 5f))))
                    .into(binding.ivAvatar)
            }

            // 设置语音时长
            message.voiceTime?.let {
                val duration = formatDuration(it)
                binding.tvVoiceDuration.text = duration
                Log.d("VoiceMessageAdapter", "🎵 设置接收语音时长: $duration")
            } ?: run {
                binding.tvVoiceDuration.text = ""
                Log.w("VoiceMessageAdapter", "⚠️ 接收语音消息没有时长信息")
            }
            // The tap is only reported through onVoiceClick. Playback and the animation change
            // only after the caller reports a new state through updateVoicePlayState.
            binding.layoutVoiceContent.setOnClickListener {
                listener?.onVoiceClick(message)
            }
            binding.root.setOnLongClickListener {
                listener?.onMessageLongClick(message)
                true
            }

            // 根据播放状态更新动画
            updateVoiceAnimation(position)
        }

        /**
         * 清理状态，避免ViewHolder复用时状态错乱
         */
        fun clearState() {
            // 停止动画
            stopVoiceWaveAnimation()
        }

        /**
         * 支持部分更新的bind方法
         */
        fun bind(message: ChatMessage, payloads: List<Any>, position: Int) {
            // Same payload handling as the sent holder: a state change toggles the animation,
            // progress is ignored, and anything else runs the full bind.
            when {
                payloads.contains("VOICE_STATE_CHANGED") -> {
                    // 只更新动画状态，不影响其他UI元素
                    updateVoiceAnimation(position)
                }

                payloads.contains("VOICE_PROGRESS_CHANGED") -> {
                    // 进度变化不影响动画
                }

                else -> {
                    // 调用完整的bind方法
                    bind(message, position)
                    // 更新语音时长
                    message.voiceTime?.let { time ->
                        binding.tvVoiceDuration.text = formatDuration(time)
                    }
                }
            }
        }
    }

    // 发送文件消息ViewHolder
    inner class SentFileMessageViewHolder(private val binding: ItemFileMessageSentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Whether to show a video thumbnail or a file name is decided only by the extension of
         * message.content, checked with isVideoFile.
         */
        fun bind(message: ChatMessage) {
            val content = message.content

            // For example, content ending in ".MP4" is lowercased to "mp4" and shows the video
            // preview, while ".pdf" shows the file row.
            if (isVideoFile(content)) {
                showVideoPreview(message)
            } else {
                showFileLayout(message)
            }
        }

        /**
         * Each layout mode hides the other container, because a reused holder may come from the
         * opposite mode.
         */
        private fun showVideoPreview(message: ChatMessage) {
            binding.layoutFileContent.visibility = View.GONE
            binding.layoutVideoPreview.visibility = View.VISIBLE

            // 加载视频缩略图
            loadVideoThumbnail(message.content, binding.ivVideoThumbnail)

            // 点击视频预览区域也触发文件点击
            binding.layoutVideoPreview.setOnClickListener {
                listener?.onFileClick(message)
            }
        }

        private fun showFileLayout(message: ChatMessage) {
            binding.layoutFileContent.visibility = View.VISIBLE
            binding.layoutVideoPreview.visibility = View.GONE

            // The file name shown comes from getSuffixAfterLastUnderscore applied to the whole
            // content string.
            binding.tvFileName.text = getSuffixAfterLastUnderscore(message.content)

            binding.layoutFileContent.setOnClickListener {
                listener?.onFileClick(message)
            }
        }

        /**
         * asBitmap with frame(60) asks Glide's video decoder for the frame at 60 microseconds,
         * cropped to 150×150 pixels. Any failure shows chat_loading_default.
         */
        private fun loadVideoThumbnail(videoUrl: String, imageView: ImageView) {
            // 使用Glide加载视频缩略图
            Glide.with(imageView.context)
                .asBitmap()
                .load(videoUrl)
                .placeholder(R.drawable.chat_loading_default)
                .error(R.drawable.chat_loading_default)
                .override(150, 150)
                .centerCrop()
                .frame(60)
                .into(imageView)
        }
    }

    // 接收文件消息ViewHolder
    inner class ReceivedFileMessageViewHolder(private val binding: ItemFileMessageReceivedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Loads the avatar first, using the same rule as the other received rows, then picks video
         * or file layout by extension. Unlike the sent file holder, it also registers a long-press
         * listener.
         */
        fun bind(message: ChatMessage) {
            // 加载头像
            if (!message.headImage.isNullOrEmpty()) {
                Glide.with(binding.ivAvatar.context).load(message.headImage)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(ToolsUtils.dp2px(binding.ivAvatar.context, 5f))))
                    .into(binding.ivAvatar)
            } else {
                Glide.with(binding.ivAvatar.context).load(ChatActivity.kefuHeaderUrl)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(ToolsUtils.dp2px(binding.ivAvatar.context, 5f))))
                    .into(binding.ivAvatar)
            }
            val content = message.content

            if (isVideoFile(content)) {
                showVideoPreview(message)
            } else {
                showFileLayout(message)
            }
            binding.root.setOnLongClickListener {
                listener?.onMessageLongClick(message)
                true
            }
        }

        /**
         * Same container switch as the sent holder: the file row is hidden, the preview shown, and
         * a tap is reported through onFileClick.
         */
        private fun showVideoPreview(message: ChatMessage) {
            binding.layoutFileContent.visibility = View.GONE
            binding.layoutVideoPreview.visibility = View.VISIBLE

            // 加载视频缩略图
            loadVideoThumbnail(message.content, binding.ivVideoThumbnail)

            // 点击视频预览区域也触发文件点击
            binding.layoutVideoPreview.setOnClickListener {
                listener?.onFileClick(message)
            }
        }

        private fun showFileLayout(message: ChatMessage) {
            binding.layoutFileContent.visibility = View.VISIBLE
            binding.layoutVideoPreview.visibility = View.GONE

            // The text is first cut to its last path segment and only then passed to
            // getSuffixAfterLastUnderscore. For "dir/123_report.pdf", the segment is
            // "123_report.pdf" and the label is "report.pdf".
            val fileName = message.content.substringAfterLast("/")
            binding.tvFileName.text = getSuffixAfterLastUnderscore(fileName)

            binding.layoutFileContent.setOnClickListener {
                listener?.onFileClick(message)
            }
        }

        /**
         * Unlike the sent holder, there is no asBitmap or frame here. The URL goes to Glide's
         * default loading at 200×200 pixels.
         */
        private fun loadVideoThumbnail(videoUrl: String, imageView: ImageView) {
            // 使用Glide加载视频缩略图
            Glide.with(imageView.context)
                .load(videoUrl) // 尝试直接加载，Glide会自动处理视频缩略图
                .placeholder(R.drawable.chat_loading_default)
                .error(R.drawable.chat_loading_default)
                .override(200, 200)
                .centerCrop()
                .into(imageView)
        }
    }

    // 时间分隔器ViewHolder
    inner class TimeSeparatorViewHolder(private val binding: ItemTimeSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the wrapper's prepared text as it is. No formatting is done here.
         */
        fun bind(timeSeparator: ChatMessageWrapper.TimeSeparator) {
            binding.tvTimeSeparator.text = timeSeparator.text
        }
    }

    // 系统消息ViewHolder
    inner class SystemMessageViewHolder(private val binding: ItemSystemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same emoji conversion as chat text, so system notices can contain emoji. The long press
         * is still reported for these rows.
         */
        fun bind(message: ChatMessage) {
            val spannableString = EmojiManager.convertTextToSpannable(
                binding.tvSystemMessage.context,
                message.content
            )
            binding.tvSystemMessage.text = spannableString

            binding.root.setOnLongClickListener {
                listener?.onMessageLongClick(message)
                true
            }
        }
    }

    // 卡片消息
    inner class ProductCardViewHolder(private val binding: ItemProductCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The card data comes from content parsed as JSON when content is non-empty, and from
         * message.card otherwise. Parse failure fills in fallback views and returns before the
         * long-press listener is set. A null parse result or a null card ends the bind without
         * touching any view.
         */
        fun bind(message: ChatMessage) {
            // 解析content字段中的JSON数据
            val productInfo: ChatOrderInfoBean = if (message.content.isNotEmpty()) {
                // The TypeToken's anonymous subclass carries the full generic Type that Gson needs
                // to build ChatOrderInfoBean.
                Log.d("=====****>>1001:", "" + message.content)
                try {
                    val gson = com.google.gson.Gson()
                    val type =
                        object : com.google.gson.reflect.TypeToken<ChatOrderInfoBean>() {}.type
                    gson.fromJson<ChatOrderInfoBean>(message.content, type) ?: return
                } catch (e: Exception) {
                    // JSON解析失败，使用默认数据
                    binding.tvProductTitle.text = message.content
                    // Fallback for content that is not valid card JSON: the raw content becomes
                    // the title, with a zero price and a generic photo. The click listener is
                    // cleared so a reused view cannot open an earlier card.
                    binding.tvProductDescription.visibility = View.GONE
                    binding.tvProductPrice.text = "¥0.00"
                    binding.ivProductImage.setImageResource(R.drawable.ic_photo)
                    binding.cardProduct.setOnClickListener(null)
                    return
                }
            } else {
                // An empty content string means the card comes from message.card. The elvis makes
                // that null-checked value the result of this branch.
                Log.d("=====****>>1002:", "" + com.google.gson.Gson().toJson(message.card))
                message.card ?: return
            }

            Log.d("=====****>>1003:", "" + com.google.gson.Gson().toJson(productInfo))
            try {


                // 设置标题
                binding.tvProductTitle.text = productInfo.productName ?: ""

                // 设置描述
                val description: String = productInfo.character ?: ""
                // An empty or null description hides its view, so the card has no blank line.
                if (description.isNotEmpty()) {
                    binding.tvProductDescription.text = description
                    binding.tvProductDescription.visibility = View.VISIBLE
                } else {
                    binding.tvProductDescription.visibility = View.GONE
                }

                // 设置价格
                binding.tvProductPrice.text = productInfo.price ?: "¥0.00"

                // 加载图片
                val imageUrl: String = productInfo.imageUrl ?: ""
                // An empty image URL shows ic_photo instead of starting a Glide load.
                if (imageUrl.isNotEmpty()) {
                    Glide.with(binding.ivProductImage.context).load(imageUrl)
                        .placeholder(R.drawable.chat_loading_default).error(R.drawable.chat_loading_default)
                        .into(binding.ivProductImage)
                } else {
                    binding.ivProductImage.setImageResource(R.drawable.ic_photo)
                }

                // 设置卡片点击事件
                binding.cardProduct.setOnClickListener {
                    // Passes the parsed bean, not the ChatMessage, so the click handler gets the
                    // product fields directly.
                    listener?.onProductCardClick(productInfo)
                }
            } catch (e: Exception) {
                // 出现异常时使用默认数据
                binding.tvProductTitle.text = message.content
                binding.tvProductDescription.visibility = View.GONE
                binding.tvProductPrice.text = "¥0.00"
                binding.ivProductImage.setImageResource(R.drawable.ic_photo)
            }

            // Set only when the bind gets this far. The early returns above skip it.
            binding.root.setOnLongClickListener {
                listener?.onMessageLongClick(message)
                true
            }
        }
    }

    // 解析语音消息内容（格式：音频地址|秒数）
    private fun parseVoiceMessage(content: String): Pair<String, Long> {
        return if (content.contains("|")) {
            val parts = content.split("|")
            val audioUrl = parts[0]
            val duration = parts.getOrNull(1)?.toLongOrNull() ?: 0L
            Pair(audioUrl, duration)
        } else {
            // 如果没有时长信息，返回默认值
            Pair(content, 0L)
        }
    }


    // 格式化语音时长显示（毫秒转换为秒数显示）
    private fun formatDuration(durationMs: Long): String {
        // Integer division drops the remainder. For example, 3999 ms gives "3", and anything under
        // 1000 ms, including 0 or negative values, shows "2".
        val seconds = (durationMs / 1000).toInt()
        return if (seconds > 0) "$seconds" else "2"
    }

    // 根据扩展名判断是否为视频文件
    private fun isVideoFile(url: String): Boolean {
        // Takes the text after the last dot, or "" when there is no dot, and lowercases it. It
        // then checks for an exact match against the list, so "a.MKV" counts as video and "noext"
        // does not.
        val extension = url.substringAfterLast(".", "").lowercase()
        val videoExtensions = listOf(
            "mp4",
            "avi",
            "mov",
            "mkv",
            "wmv",
            "flv",
            "webm",
            "m4v",
            "3gp",
            "m3u8"
        )
        return videoExtensions.contains(extension)
    }


    /**
     * ListAdapter uses this callback to diff each submitted list against the current one and
     * choose inserts, removes, moves or changes.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ChatMessageWrapper>() {
        /**
         * Identity is decided only by getId() on each wrapper, so two items with the same id are
         * treated as the same row even if they are of different kinds.
         */
        override fun areItemsTheSame(
            oldItem: ChatMessageWrapper,
            newItem: ChatMessageWrapper
        ): Boolean {
            return oldItem.getId() == newItem.getId()
        }

        /**
         * Matching kinds are compared field by field. Mixed kinds always count as changed.
         */
        override fun areContentsTheSame(
            oldItem: ChatMessageWrapper,
            newItem: ChatMessageWrapper
        ): Boolean {
            return when {
                oldItem is ChatMessageWrapper.TimeSeparator && newItem is ChatMessageWrapper.TimeSeparator -> {
                    // A separator counts as unchanged only if both its label and its timestamp are
                    // equal.
                    oldItem.text == newItem.text && oldItem.timestamp == newItem.timestamp
                }

                oldItem is ChatMessageWrapper.MessageItem && newItem is ChatMessageWrapper.MessageItem -> {
                    // If either side is a voice message, the item always counts as changed. No
                    // change payload is supplied, so every submitList fully rebinds voice rows,
                    // which resets their duration and animation from current state.
                    if (oldItem.message.msgType == "voice" || newItem.message.msgType == "voice") {
                        // 语音消息始终返回false，确保正确更新和动画
                        false
                    } else {
                        // Other messages are compared with equals, so the row is rebound only when
                        // that equality fails.
                        oldItem.message == newItem.message
                    }
                }

                else -> false
            }
        }
    }

    /**
     * For example, "file?name=doc.pdf" gives "doc.pdf" and "dir/123_report.pdf" gives
     * "report.pdf". "dir/report.pdf" has no underscore and gives "" because of the default
     * argument.
     */
    fun getSuffixAfterLastUnderscore(url: String): String {
        // 优先找参数中的 "="，适用于参数型 URL
        return if (url.contains("=")) {
            // Takes everything after the last "=", so a path is not cut at "/" when it contains
            // "=".
            url.substringAfterLast("=")
        } else {
            url.substringAfterLast("/").substringAfterLast("_", "")
        }
    }

    /**
     * 添加消息数据
     * @param items 要添加的消息列表
     * @param position 插入位置
     */
    fun addItems(items: List<ChatMessageWrapper>, position: Int) {
        // currentList from ListAdapter is read-only, so a mutable copy is changed and submitted.
        // From here on, the local name shadows the adapter property.
        val currentList = currentList.toMutableList()
        // addAll throws IndexOutOfBoundsException when position is negative or greater than the
        // list size.
        currentList.addAll(position, items)

        // 使用submitList提交新列表，插入由差异计算通知
        submitList(currentList) {
            // Runs after the diff is applied. The end check compares the insert position with the
            // old size. For example, 2 items inserted at 10 into a list of 10 gives 10 == 12 - 2.
            if (items.isNotEmpty()) {

                // 在末尾添加消息时的延迟回调，目前为空
                if (position == currentList.size - items.size) {
                    Handler(Looper.getMainLooper()).postDelayed({
                    }, 100)
                }
            }
        }
    }

    /**
     * 更新消息数据
     * @param item 新的消息数据
     * @param position 要更新的位置
     */
    fun updateItem(item: ChatMessageWrapper, position: Int) {
        // A position at or past the end is ignored, and nothing is submitted.
        val currentList = currentList.toMutableList()
        if (position < currentList.size) {
            // Replacing in place keeps the list length, so DiffCallback sees at most a change at
            // this index.
            currentList[position] = item
            // The callback runs once the new list is committed, so the extra notify refers to the
            // updated item.
            submitList(currentList) {
                // 检查是否为语音消息，如果是则使用payload更新
                if (item is ChatMessageWrapper.MessageItem &&
                    item.message.msgType == "voice"
                ) {
                    // The voice holders do not recognise "VOICE_UPDATE", so this payload leads to
                    // their full bind. Non-voice rows get a plain notify, which is also a full
                    // bind.
                    notifyItemChanged(position, "VOICE_UPDATE")
                } else {
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * 应用增量更新结果
     * @param updateResult 增量更新结果
     */
    fun applyIncrementalUpdate(updateResult: IncrementalUpdateHelper.UpdateResult) {
        // Sends each result kind to its matching path. FullUpdate replaces the whole list and lets
        // the diff work out the changes. AddItems and UpdateItem go through the helpers above.
        // NoChange does nothing.
        when (updateResult) {
            is IncrementalUpdateHelper.UpdateResult.FullUpdate -> {
                submitList(updateResult.messages)
            }

            is IncrementalUpdateHelper.UpdateResult.AddItems -> {
                addItems(updateResult.items, updateResult.position)
            }

            is IncrementalUpdateHelper.UpdateResult.UpdateItem -> {
                updateItem(updateResult.item, updateResult.position)
            }

            is IncrementalUpdateHelper.UpdateResult.NoChange -> {
                // 无变化，不需要更新
            }
        }
    }

    /**
     * 更新语音播放状态
     * @param messageId 消息ID
     * @param state 播放状态
     */
    fun updateVoicePlayState(messageId: String, state: VoicePlayerManager.PlayState) {
        // Maps a player state for one message onto currentPlayingPosition, then notifies only the
        // rows whose animation has to change, using the "VOICE_STATE_CHANGED" payload so just the
        // wave icon is refreshed.
        Log.d("VoiceMessageAdapter", "🔄 更新语音播放状态: messageId=$messageId, state=$state")

        // 找到对应的消息位置
        val messagePosition = currentList.indexOfFirst { wrapper ->
            wrapper is ChatMessageWrapper.MessageItem &&
                    wrapper.message.id.toString() == messageId
        }

        // The id is matched against each message's id as a string. An id that is not in the list
        // changes nothing, even if another row is currently animating.
        if (messagePosition == -1) {
            Log.w("VoiceMessageAdapter", "⚠️ 未找到messageId对应的消息: $messageId")
            return
        }

        // 更新当前播放位置
        val oldPlayingPosition = currentPlayingPosition
        // Only PLAYING moves the animation to this message. PREPARING keeps the current value.
        // Every other state clears it, even when the stopped message is not the one animating.
        val newPlayingPosition = when (state) {
            VoicePlayerManager.PlayState.PLAYING -> messagePosition
            VoicePlayerManager.PlayState.PAUSED,
            VoicePlayerManager.PlayState.STOPPED,
            VoicePlayerManager.PlayState.COMPLETED,
            VoicePlayerManager.PlayState.IDLE,
            VoicePlayerManager.PlayState.ERROR -> -1

            // Keeping the old value during PREPARING makes old and new equal, so the method
            // returns before any notify.
            VoicePlayerManager.PlayState.PREPARING -> currentPlayingPosition
        }

        Log.d(
            "VoiceMessageAdapter",
            "🔄 状态变化: messagePosition=$messagePosition, oldPlayingPosition=$oldPlayingPosition, newPlayingPosition=$newPlayingPosition, state=$state"
        )

        // 如果状态没有变化，不需要更新
        if (oldPlayingPosition == newPlayingPosition) {
            Log.d("VoiceMessageAdapter", "🔄 动画状态相同，无需更新")
            return
        }

        // Assigned before notifying, because the rebinding holders read currentPlayingPosition to
        // decide their state.
        currentPlayingPosition = newPlayingPosition

        // 精确更新：只刷新状态改变的项目，避免不必要的重绘
        if (oldPlayingPosition != -1 && oldPlayingPosition != newPlayingPosition) {
            // 停止之前的动画 - 使用payload避免完整重绘
            Log.d("VoiceMessageAdapter", "🔄 停止之前动画: position=$oldPlayingPosition")
            // For example, if row 4 is animating and PLAYING arrives for row 7, row 4 is notified
            // here and stops, because it no longer matches.
            notifyItemChanged(oldPlayingPosition, "VOICE_STATE_CHANGED")
        }

        if (newPlayingPosition != -1 && newPlayingPosition != oldPlayingPosition) {
            // 开始新的动画 - 使用payload避免完整重绘
            Log.d("VoiceMessageAdapter", "🔄 开始新动画: position=$newPlayingPosition")
            // Continuing that example, row 7 is notified here and starts. A PAUSED for row 7
            // afterwards sets the value to -1, so only the branch above runs, for row 7.
            notifyItemChanged(newPlayingPosition, "VOICE_STATE_CHANGED")
        }

        // 如果状态没有变化但动画状态需要更新，只更新当前位置
        if (oldPlayingPosition == newPlayingPosition && oldPlayingPosition == messagePosition) {
            Log.d("VoiceMessageAdapter", "🔄 同位置状态变化: position=$messagePosition")
            notifyItemChanged(messagePosition, "VOICE_STATE_CHANGED")
        }

        Log.d("VoiceMessageAdapter", "🔄 当前列表大小: ${currentList.size}")
    }

    /**
     * 更新语音播放进度
     * @param messageId 消息ID
     * @param progress 当前播放进度
     * @param duration 总时长
     */
    fun updateVoiceProgress(messageId: String, progress: Int, duration: Int) {
        // 找到对应的消息位置
        val messagePosition = currentList.indexOfFirst { wrapper ->
            wrapper is ChatMessageWrapper.MessageItem &&
                    wrapper.message.id.toString() == messageId
        }

        // Voice holders ignore a progress-only payload, so this notify redraws nothing for them. A
        // different holder type at that position would get a full bind.
        if (messagePosition != -1) {
            notifyItemChanged(messagePosition, "VOICE_PROGRESS_CHANGED")
        }
    }
}
