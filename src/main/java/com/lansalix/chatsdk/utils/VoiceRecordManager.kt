/*
 * Records microphone audio into an AAC/MPEG-4 file and reports progress to one listener.
 * startRecord gets a file from FileUtils, then configures, prepares and starts a MediaRecorder. It
 * then sets isRecording and the start time and posts a main-thread Runnable that reads the
 * amplitude every 100 ms, reports volume and elapsed time, and stops the recording once 60 s is
 * reached. stopRecord and cancelRecord both stop that loop before stopping the recorder, and
 * release the recorder in a finally block. stopRecord keeps the file only if it lasted at least 1
 * s and is non-empty, while cancelRecord deletes it. release cancels any active recording and
 * drops the listener.
 */
package com.lansalix.chatsdk.utils

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File

/**
 * 录音管理器
 * 使用MediaRecorder进行音频录制，支持录音控制、音量监控、时长计算
 */
class VoiceRecordManager(private val context: Context) {

    /**
     * All times are milliseconds and are compared against differences of System.currentTimeMillis
     * values.
     */
    companion object {
        private const val TAG = "VoiceRecordManager"

        /** 最大录音时长（毫秒）- 1分钟 */
        private const val MAX_RECORD_TIME = 60_000L

        /** 最小录音时长（毫秒）- 1秒 */
        private const val MIN_RECORD_TIME = 1_000L

        /** 音量监控更新间隔（毫秒） */
        private const val VOLUME_UPDATE_INTERVAL = 100L
    }

    /** 录音状态枚举 */
    enum class RecordState {
        IDLE,           // 空闲状态
        RECORDING,      // 录音中
        STOPPED,        // 已停止
        ERROR          // 错误状态
    }

    /** 录音监听器接口 */
    interface RecordingListener {
        /** 录音状态改变 */
        fun onRecordStateChanged(state: RecordState)

        /** 录音时长更新 */
        fun onTimeChanged(duration: Long)

        /** 音量更新（0-100） */
        fun onVolumeChanged(volume: Int)

        /** 录音完成 */
        fun onRecordCompleted(file: File, duration: Long)

        /** 录音错误 */
        fun onRecordError(error: String)

        /** 录音太短 */
        fun onRecordTooShort()
    }

    // 录音器实例
    private var mediaRecorder: MediaRecorder? = null

    // 当前录音文件
    private var currentRecordFile: File? = null

    // 录音开始时间
    private var recordStartTime = 0L

    // 是否正在录音
    var isRecording = false
        /**
         * Callers can read this but only this class sets it; it gates every public method, so a
         * second startRecord returns false and stop or cancel while idle do nothing.
         */
        private set

    // 监听器
    private var recordingListener: RecordingListener? = null

    // 音量监控Runnable
    private var volumeMonitorRunnable: Runnable? = null

    // 主线程Handler，投递与移除音量监控须使用同一实例
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 设置录音监听器
     */
    fun setRecordingListener(listener: RecordingListener?) {
        recordingListener = listener
    }

    /**
     * 开始录音
     * @return 是否成功开始
     */
    fun startRecord(): Boolean {
        if (isRecording) {
            Log.w(TAG, "已在录音中，忽略开始录音请求")
            return false
        }

        // An exception from configuration, prepare or start lands in the catch, which releases the
        // half-built recorder so the next attempt starts with mediaRecorder null.
        try {
            // 创建录音文件
            currentRecordFile = createRecordFile()
            // createRecordFile turns a FileUtils exception into null, and no recorder exists yet,
            // so returning here needs no cleanup.
            if (currentRecordFile == null) {
                recordingListener?.onRecordError("创建录音文件失败")
                return false
            }

            // 初始化MediaRecorder
            mediaRecorder = MediaRecorder().apply {
                // 设置音频源：麦克风
                setAudioSource(MediaRecorder.AudioSource.MIC)

                // 设置输出格式：AAC/MPEG4
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)

                // 设置音频编码器：AAC
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                // 设置输出文件
                setOutputFile(currentRecordFile!!.absolutePath)

                // 设置音频采样率：44100Hz
                setAudioSamplingRate(44100)

                // 设置音频比特率：128kbps
                setAudioEncodingBitRate(128000)

                // 设置音频通道数：单声道
                setAudioChannels(1)
            }
            // prepare must come after every setter and before start, otherwise MediaRecorder
            // throws IllegalStateException, which the catch turns into onRecordError.
            mediaRecorder?.prepare()

            // 开始录音
            mediaRecorder?.start()
            // The flag is set only after start succeeded, so a failed start leaves it false and
            // the catch need not reset it.
            isRecording = true
            recordStartTime = System.currentTimeMillis()

            recordingListener?.onRecordStateChanged(RecordState.RECORDING)

            // 开始监控音量
            startVolumeMonitor()

            Log.d(TAG, "开始录音: ${currentRecordFile?.absolutePath}")
            return true

        } catch (e: Exception) {
            Log.e(TAG, "开始录音失败", e)
            releaseRecorder()
            recordingListener?.onRecordError("录音启动失败: ${e.message}")
            return false
        }
    }

    /**
     * 停止录音
     * @return 有效的录音文件，失败或太短时为null
     */
    fun stopRecord(): File? {
        if (!isRecording) {
            Log.w(TAG, "未在录音中，忽略停止录音请求")
            return null
        }

        try {
            // 停止录音
            stopVolumeMonitor()
            // The monitor is removed first so no pending tick reads maxAmplitude from a recorder
            // that is stopping.
            mediaRecorder?.stop()

            // 计算录音时长
            val duration = System.currentTimeMillis() - recordStartTime

            isRecording = false
            // STOPPED is reported before the length check, so listeners see it followed by exactly
            // one of onRecordTooShort, onRecordCompleted or onRecordError.
            recordingListener?.onRecordStateChanged(RecordState.STOPPED)

            // 检查录音时长
            if (duration < MIN_RECORD_TIME) {
                // 录音太短，删除文件
                currentRecordFile?.delete()
                recordingListener?.onRecordTooShort()
                Log.w(TAG, "录音时长太短: ${duration}ms")
                return null
            }

            // 检查文件是否存在且有效
            val file = currentRecordFile
            // A file that exists but has zero bytes is treated as invalid.
            if (file?.exists() == true && file.length() > 0) {
                Log.d(TAG, "录音完成: ${file.absolutePath}, 时长: ${duration}ms, 大小: ${file.length()}字节")
                recordingListener?.onRecordCompleted(file, duration)
                return file
            } else {
                Log.e(TAG, "录音文件无效")
                recordingListener?.onRecordError("录音文件无效")
                return null
            }

        } catch (e: Exception) {
            // MediaRecorder.stop throws a RuntimeException when no valid data was captured; this
            // path deletes the file and reports an error without sending STOPPED.
            Log.e(TAG, "停止录音失败", e)
            isRecording = false
            currentRecordFile?.delete()
            recordingListener?.onRecordError("停止录音失败: ${e.message}")
            return null
        } finally {
            // The finally block runs after every return inside the try, so the recorder is always
            // reset, released and nulled once stopping begins.
            releaseRecorder()
        }
    }

    /**
     * 取消录音
     */
    fun cancelRecord() {
        if (!isRecording) return

        try {
            stopVolumeMonitor()
            mediaRecorder?.stop()

            // 删除录音文件
            currentRecordFile?.delete()

            isRecording = false
            // Cancelling reports IDLE rather than STOPPED, and on both the success and the
            // exception path it never calls onRecordCompleted or onRecordError.
            recordingListener?.onRecordStateChanged(RecordState.IDLE)

            Log.d(TAG, "取消录音")

        } catch (e: Exception) {
            Log.e(TAG, "取消录音失败", e)
            currentRecordFile?.delete()
            isRecording = false
            recordingListener?.onRecordStateChanged(RecordState.IDLE)
        } finally {
            releaseRecorder()
        }
    }

    /**
     * 获取当前录音时长
     */
    fun getCurrentDuration(): Long {
        // Returns zero whenever not recording, including after a stop.
        return if (isRecording) {
            System.currentTimeMillis() - recordStartTime
        } else {
            0L
        }
    }

    /**
     * 创建录音文件
     */
    private fun createRecordFile(): File? {
        return try {
            // 使用FileUtils的工具方法
            FileUtils.createVoiceFile(context)
        } catch (e: Exception) {
            Log.e(TAG, "创建录音文件失败", e)
            null
        }
    }

    /**
     * 开始音量监控
     */
    private fun startVolumeMonitor() {
        // The Runnable reschedules itself on mainHandler; stopVolumeMonitor removes it through the
        // same handler and instance.
        volumeMonitorRunnable = object : Runnable {
            override fun run() {
                // Ends the loop if recording stopped or the recorder was released between ticks.
                if (!isRecording || mediaRecorder == null) return

                try {
                    // 获取当前最大振幅
                    val maxAmplitude = mediaRecorder!!.maxAmplitude

                    // 转换为0-100的音量值
                    // 32767是short的最大值
                    val volume = if (maxAmplitude > 0) {
                        ((20 * Math.log10(maxAmplitude / 32767.0) + 60) / 60 * 100).toInt().coerceIn(0, 100)
                    } else {
                        0
                    }

                    recordingListener?.onVolumeChanged(volume)

                    // 更新录音时长
                    val duration = getCurrentDuration()
                    recordingListener?.onTimeChanged(duration)

                    // 检查是否超过最大录音时长
                    if (duration >= MAX_RECORD_TIME) {
                        Log.w(TAG, "录音时长达到上限，自动停止")
                        Handler(Looper.getMainLooper()).post {
                            stopRecord()
                        }
                        return
                    }

                    // 继续监控
                    mainHandler.postDelayed(this, VOLUME_UPDATE_INTERVAL)

                } catch (e: Exception) {
                    // Because an exception skips the postDelayed call, the loop ends while
                    // recording continues without further volume or time updates.
                    Log.e(TAG, "音量监控出错", e)
                }
            }
        }

        // The first tick runs immediately; the field keeps the instance so it can be removed
        // later.
        mainHandler.post(volumeMonitorRunnable!!)
    }

    /**
     * 停止音量监控
     */
    private fun stopVolumeMonitor() {
        volumeMonitorRunnable?.let {
            mainHandler.removeCallbacks(it)
        }
        volumeMonitorRunnable = null
    }

    /**
     * 释放录音器资源
     */
    private fun releaseRecorder() {
        try {
            mediaRecorder?.apply {
                // Exceptions from reset or release are only logged, and the finally block nulls
                // the field either way so later calls see no recorder.
                reset()
                release()
            }
        } catch (e: Exception) {
            Log.e(TAG, "释放录音器失败", e)
        } finally {
            mediaRecorder = null
        }
    }

    /**
     * 释放所有资源
     */
    fun release() {
        // Cancelling first deletes any file in progress and reports IDLE while the listener is
        // still attached. The following two calls do nothing once cancel has cleared both fields.
        if (isRecording) {
            cancelRecord()
        }
        stopVolumeMonitor()
        releaseRecorder()
        recordingListener = null
    }
}
