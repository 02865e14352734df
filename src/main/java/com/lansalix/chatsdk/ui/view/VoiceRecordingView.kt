/*
 * A floating overlay that stays hidden until startRecording shows an icon, an animated image and a
 * hint. updateRecordingState switches it between a send look and a cancel look, and stopRecording
 * hides it again. The isRecording flag turns repeated start or stop calls into no-ops and makes
 * state updates do nothing while not recording. The frame animation runs only in the send state,
 * where the animated image is visible.
 */
package com.lansalix.chatsdk.ui.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lansalix.chatsdk.R

/**
 * 语音录制浮层视图
 * 显示录制状态和录制动画
 */
class VoiceRecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var recordIcon: ImageView
    private lateinit var recordAnimation: ImageView
    private lateinit var recordHint: TextView
    /**
     * Holds the running animation so that stopAnimation can stop it; it is null when nothing is
     * playing.
     */
    private var animationDrawable: AnimationDrawable? = null

    private var isRecording = false
    private var isCancelMode = false

    init {
        // inflate with attachToRoot true returns this FrameLayout, so view is this overlay and the
        // params set below apply to the overlay itself.
        val view = LayoutInflater.from(context).inflate(R.layout.voice_recording_popup, this, true)
        recordIcon = view.findViewById(R.id.ivRecordIcon)
        recordAnimation = view.findViewById(R.id.ivRecordAnimation)
        recordHint = view.findViewById(R.id.tvRecordHint)
        
        // 确保LayoutParams使用正确的margin
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params
        
        // 默认隐藏
        this.visibility = View.GONE
    }

    /**
     * 开始录制，显示浮层
     */
    fun startRecording() {
        if (isRecording) return
        // The flag must be set before updateRecordingState, which returns early while not
        // recording.
        isRecording = true
        isCancelMode = false
        this.visibility = View.VISIBLE
        updateRecordingState(false)
        startAnimation()
    }

    /**
     * 停止录制，隐藏浮层
     */
    fun stopRecording() {
        if (!isRecording) return
        isRecording = false
        isCancelMode = false
        stopAnimation()
        this.visibility = View.GONE
    }

    /**
     * 更新录制状态（正常发送 / 取消）
     */
    fun updateRecordingState(cancelMode: Boolean) {
        // In cancel mode, the animated image is hidden and its animation stopped. In send mode, it
        // is made visible before startAnimation runs, because startAnimation checks visibility.
        if (!isRecording) return
        isCancelMode = cancelMode
        if (cancelMode) {
            recordIcon.setImageResource(R.drawable.ykfsdk_kf_cancel)
            recordAnimation.visibility = View.GONE
            recordHint.text = "松开手指 取消发送"
            stopAnimation()
        } else {
            recordIcon.setImageResource(R.drawable.ykfsdk_recorder)
            recordAnimation.visibility = View.VISIBLE
            recordHint.text = "手指上滑 取消发送"
            // 确保动画在恢复正常状态时重新开始
            startAnimation()
        }
    }

    fun updateVolume(volume: Int) {
    }

    fun updateRecordingTime(timeStr: String) {
    }

    private fun startAnimation() {
        // Nothing starts while the image is hidden. If the resource is not an AnimationDrawable,
        // the safe cast leaves animationDrawable null.
        if (recordAnimation.visibility == View.VISIBLE) {
            // 确保动画资源已正确设置
            recordAnimation.setImageResource(R.drawable.voice_recording_animation)
            // 获取AnimationDrawable并播放
            animationDrawable = recordAnimation.drawable as? AnimationDrawable
            animationDrawable?.start()
        }
    }

    private fun stopAnimation() {
        // Clearing the reference makes a repeated stop do nothing.
        animationDrawable?.stop()
        animationDrawable = null
    }
}
