/*
 * Plays one voice message at a time through a single MediaPlayer and reports its state and
 * progress to one listener, keyed by message id. playVoice either toggles pause and resume for the
 * current id or builds a fresh player, sets its source and prepares it asynchronously. The
 * prepared, completion and error callbacks start the player, end it and release it. The flags
 * isPlaying, isPaused, currentPlayingId and currentState are shared by every method and always
 * change together. Progress is polled on the main looper every 100 ms while playing.
 */
package com.lansalix.chatsdk.utils

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File

/**
 * 语音播放管理器
 * 单例模式，管理语音播放的生命周期
 */
class VoicePlayerManager private constructor() {

    /**
     * 播放状态回调接口
     */
    interface PlaybackListener {
        /**
         * 播放状态改变
         */
        fun onPlayStateChanged(messageId: String, state: PlayState)

        /**
         * 播放进度更新
         */
        fun onPlayProgressChanged(messageId: String, currentPosition: Int, totalDuration: Int, progress: Int)

        /**
         * 播放完成
         */
        fun onPlayCompleted(messageId: String)

        /**
         * 播放错误
         */
        fun onPlayError(messageId: String, error: String)
    }

    /**
     * 播放状态
     */
    enum class PlayState {
        /**
         * getPlayState returns IDLE for any id other than the current one. STOPPED, COMPLETED and
         * ERROR stay in currentState after currentPlayingId has been cleared.
         */
        IDLE,       // 空闲
        PREPARING,  // 准备中
        PLAYING,    // 播放中
        PAUSED,     // 暂停
        STOPPED,    // 停止
        COMPLETED,  // 完成
        ERROR       // 错误
    }

    companion object {
        private const val TAG = "VoicePlayerManager"

        /**
         * Volatile makes an instance written inside the lock visible to threads that read it on
         * the unlocked first check.
         */
        @Volatile
        private var INSTANCE: VoicePlayerManager? = null

        /**
         * 获取单例实例
         */
        fun getInstance(): VoicePlayerManager {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: VoicePlayerManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * Only one listener is held, so setting a new one replaces the old one for every message.
     */
    private var playingListener: PlaybackListener? = null
    private var mediaPlayer: MediaPlayer? = null
    private var currentPlayingId: String? = null
    private var currentState: PlayState = PlayState.IDLE
    /**
     * isPlaying and isPaused are never both true. Both are false while PREPARING and after
     * playback ends.
     */
    private var isPlaying: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Holds the caller's duration in milliseconds, or the player's own duration when the caller
     * passed zero or less.
     */
    private var totalDuration: Int = 0
    /**
     * Kept so stopProgressUpdate can remove the exact task that was posted.
     */
    private var progressUpdateRunnable: Runnable? = null

    // 进度更新共用同一个Handler，removeCallbacks 才能移除已投递的任务
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 设置播放监听器
     */
    fun setPlaybackListener(listener: PlaybackListener?) {
        playingListener = listener
    }

    /**
     * 播放语音
     * @param messageId 消息ID
     * @param filePath 文件路径（本地路径或URL）
     * @param duration 语音时长（毫秒），用于计算进度
     */
    fun playVoice(
        messageId: String,
        filePath: String,
        duration: Int = 0
    ): Boolean {
        return try {
            Log.d(TAG, "🎵 开始播放语音: messageId=$messageId, path=$filePath")

            // 如果正在播放其他语音，先停止
            if ((isPlaying || isPaused) && currentPlayingId != messageId) {
                // Switching to another message stops the old one with a STOPPED event. While the
                // old one is still preparing, neither flag is set, so only createMediaPlayer's
                // release ends it, and no event is sent.
                stopPlay()
            }

            // 如果是同一个消息，判断是暂停还是继续播放
            if (currentPlayingId == messageId) {
                // Only a playing or paused message toggles. A message that is preparing or
                // finished falls through and restarts from scratch.
                when {
                    isPlaying -> {
                        // 正在播放，暂停
                        pausePlay()
                        return true
                    }
                    isPaused -> {
                        // 已暂停，继续播放
                        resumePlay()
                        return true
                    }
                }
            }

            // 创建新的MediaPlayer
            createMediaPlayer()

            // 设置当前播放ID
            currentPlayingId = messageId

            // 保存总时长
            totalDuration = duration

            // 设置数据源
            if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                // 网络URL
                mediaPlayer?.setDataSource(filePath)
            } else {
                // 本地文件路径
                val file = java.io.File(filePath)
                // Only local paths are checked. A missing file reports an error and returns false
                // before any PREPARING event.
                if (!file.exists()) {
                    playingListener?.onPlayError(messageId, "语音文件不存在")
                    releaseMediaPlayer()
                    currentPlayingId = null
                    return false
                }
                mediaPlayer?.setDataSource(filePath)
            }

            // 设置准备完成监听器
            mediaPlayer?.setOnPreparedListener { mp ->
                Log.d(TAG, "✅ 语音准备完成，开始播放")

                // 获取实际时长
                if (totalDuration <= 0) {
                    // For example, a call with duration 0 and a file whose player reports 5300
                    // sets totalDuration to 5300.
                    totalDuration = mp.duration
                }

                // 开始播放
                mp.start()
                isPlaying = true
                isPaused = false
                currentState = PlayState.PLAYING

                playingListener?.onPlayStateChanged(messageId, currentState)

                // 开始进度更新
                startProgressUpdate()
            }

            mediaPlayer?.setOnCompletionListener { mp ->
                Log.d(TAG, "🎵 语音播放完成")
                // Progress polling stops first, so no progress event arrives after completion.
                stopProgressUpdate()

                isPlaying = false
                isPaused = false
                currentState = PlayState.COMPLETED

                playingListener?.onPlayStateChanged(messageId, currentState)
                playingListener?.onPlayCompleted(messageId)

                // 释放MediaPlayer
                releaseMediaPlayer()
                // Clearing the id makes later getPlayState calls for this message return IDLE
                // while currentState stays COMPLETED.
                currentPlayingId = null
            }

            mediaPlayer?.setOnErrorListener { mp, what, extra ->
                Log.e(TAG, "❌ 语音播放错误: what=$what, extra=$extra")
                stopProgressUpdate()

                isPlaying = false
                isPaused = false
                currentState = PlayState.ERROR

                playingListener?.onPlayStateChanged(messageId, currentState)
                playingListener?.onPlayError(messageId, "播放出错 (code: $what-$extra)")

                // 释放MediaPlayer
                releaseMediaPlayer()
                currentPlayingId = null

                // Returning true from the error listener keeps MediaPlayer from also calling the
                // completion listener.
                true // 返回true表示已处理错误
            }

            // 更新状态为准备中
            currentState = PlayState.PREPARING
            // Listeners see PREPARING before prepareAsync starts. PLAYING arrives later from the
            // prepared callback.
            playingListener?.onPlayStateChanged(messageId, currentState)

            // 准备播放
            mediaPlayer?.prepareAsync()

            // True only means preparation was started. Later failures come through the error
            // listener instead.
            true
        } catch (e: Exception) {
            // Catches exceptions thrown by player creation, setDataSource or prepareAsync, then
            // drops the player and the id.
            Log.e(TAG, "❌ 播放语音失败", e)
            playingListener?.onPlayError(messageId, "播放失败: ${e.message}")
            releaseMediaPlayer()
            currentPlayingId = null
            false
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlay(): Boolean {
        return try {
            // Pausing needs an active playing player. In any other state it returns false and
            // changes nothing.
            if (isPlaying && mediaPlayer != null && currentPlayingId != null) {
                mediaPlayer?.pause()
                isPlaying = false
                isPaused = true
                stopProgressUpdate()

                currentState = PlayState.PAUSED
                playingListener?.onPlayStateChanged(currentPlayingId!!, currentState)

                Log.d(TAG, "⏸️ 暂停播放")
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ 暂停播放失败", e)
            false
        }
    }

    /**
     * 继续播放
     */
    fun resumePlay(): Boolean {
        return try {
            // Resuming works only from the paused state, and progress polling restarts with it.
            if (isPaused && mediaPlayer != null && currentPlayingId != null) {
                mediaPlayer?.start()
                isPlaying = true
                isPaused = false
                startProgressUpdate()

                currentState = PlayState.PLAYING
                playingListener?.onPlayStateChanged(currentPlayingId!!, currentState)

                Log.d(TAG, "▶️ 恢复播放")
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ 恢复播放失败", e)
            false
        }
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        try {
            // Does nothing while a message is only preparing, because neither flag is set then.
            if ((isPlaying || isPaused) && currentPlayingId != null) {
                Log.d(TAG, "⏹️ 停止播放")

                stopProgressUpdate()

                // STOPPED is sent while currentPlayingId still holds the stopped message's id.
                currentState = PlayState.STOPPED
                playingListener?.onPlayStateChanged(currentPlayingId!!, currentState)

                isPlaying = false
                isPaused = false

                releaseMediaPlayer()
                currentPlayingId = null
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ 停止播放失败", e)
        }
    }

    /**
     * 获取当前播放的消息ID
     */
    fun getCurrentPlayingId(): String? {
        return currentPlayingId
    }

    /**
     * 获取当前播放状态
     */
    fun getCurrentState(): PlayState {
        return currentState
    }

    /**
     * 获取指定消息的播放状态
     */
    fun getPlayState(messageId: String): PlayState {
        return if (currentPlayingId == messageId) {
            currentState
        } else {
            PlayState.IDLE
        }
    }

    /**
     * 判断是否正在播放
     */
    fun isPlaying(messageId: String): Boolean {
        return isPlaying && currentPlayingId == messageId
    }

    /**
     * 判断是否已暂停
     */
    fun isPaused(messageId: String): Boolean {
        return isPaused && currentPlayingId == messageId
    }

    /**
     * 释放资源
     */
    fun release() {
        // stopPlay covers playing or paused messages. The extra releaseMediaPlayer also frees a
        // player that is still preparing. Clearing INSTANCE makes the next getInstance build a new
        // manager.
        stopPlay()
        releaseMediaPlayer()
        playingListener = null
        INSTANCE = null
    }

    /**
     * 创建 MediaPlayer
     */
    private fun createMediaPlayer() {
        // Releasing first keeps at most one MediaPlayer alive.
        releaseMediaPlayer()

        mediaPlayer = MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    /**
     * 释放 MediaPlayer
     */
    private fun releaseMediaPlayer() {
        try {
            // stop can throw on a player that was never prepared; finally still releases it and
            // clears the field, so a released player is never reused.
            mediaPlayer?.stop()
            mediaPlayer?.reset()
        } catch (e: Exception) {
            Log.e(TAG, "❌ 释放MediaPlayer失败", e)
        } finally {
            // Runs even when stop or reset throws, so the player is always released and the field
            // nulled.
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * 开始进度更新
     */
    private fun startProgressUpdate() {
        // Removing any earlier task keeps a single polling chain.
        stopProgressUpdate()

        progressUpdateRunnable = object : Runnable {
            override fun run() {
                try {
                    // Once playback is no longer active, the task stops rescheduling itself and
                    // polling ends.
                    if (isPlaying && mediaPlayer != null && currentPlayingId != null) {
                        val currentPosition = mediaPlayer!!.currentPosition
                        val duration = if (totalDuration > 0) totalDuration else mediaPlayer!!.duration
                        // For example, position 2500 of 5000 gives 50. A position of 5200 against
                        // a supplied 5000 gives 104, which is clamped to 100.
                        val progress = if (duration > 0) {
                            ((currentPosition * 100) / duration).coerceIn(0, 100)
                        } else {
                            0
                        }

                        playingListener?.onPlayProgressChanged(currentPlayingId!!, currentPosition, duration, progress)

                        // 每100ms更新一次进度
                        mainHandler.postDelayed(this, 100)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "❌ 更新播放进度失败", e)
                }
            }
        }

        // The first run is posted right away. Each later run re-posts itself 100 ms after the
        // previous one.
        mainHandler.post(progressUpdateRunnable!!)
    }

    /**
     * 停止进度更新
     */
    private fun stopProgressUpdate() {
        progressUpdateRunnable?.let {
            // This only works because the task was posted on this same mainHandler.
            mainHandler.removeCallbacks(it)
        }
        progressUpdateRunnable = null
    }
}
