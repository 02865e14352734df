/*
 * Draws three dots in a centred row that grow and brighten one after another in a repeating
 * one-second cycle. One ValueAnimator writes per-dot scale and alpha arrays on each frame and
 * invalidates the view, and onDraw only reads those arrays. The animation starts on attach, and on
 * detach it is cancelled and reset to small, faint dots.
 */
package com.lansalix.chatsdk.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class WaveLoadingDotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    // 初始化3个小黑点的状态（大小和透明度）
    private val dotScales = floatArrayOf(0.2f, 0.2f, 0.2f) // 初始较小
    private val dotAlphas = intArrayOf(50, 50, 50) // 初始较透明
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000 // 一次完整动画周期时间
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // 计算每个点的相位偏移（错开动画效果）
            dotScales[0] = 0.2f + 0.8f * (maxOf(0f, minOf(1f, (progress - 0.0f) * 3)))
            dotScales[1] = 0.2f + 0.8f * (maxOf(0f, minOf(1f, (progress - 0.3f) * 3)))
            dotScales[2] = 0.2f + 0.8f * (maxOf(0f, minOf(1f, (progress - 0.6f) * 3)))

            // 透明度也改变（跟随大小变化）
            dotAlphas[0] = (50 + 205 * dotScales[0]).toInt() // 透明度随着size变化 (50~255)
            dotAlphas[1] = (50 + 205 * dotScales[1]).toInt()
            dotAlphas[2] = (50 + 205 * dotScales[2]).toInt()

            invalidate() // 触发重绘
        }
    }

    /**
     * 重置动画状态
     */
    private fun resetDots() {
        // 1. 重置圆点大小
        dotScales.fill(0.2f)

        // 2. 重置透明度
        dotAlphas.fill(50)

        // 3. 请求View重绘
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        // For a 200×40 view, radius 4 gives spacing 16 and a total of 40, so startX = 84 and the
        // centres are 84, 100 and 116. The spacing assumes full-size dots with 8 px gaps.
        val radius = minOf(width, height) / 10f
        val spacing = radius * 2 + 8f // 每个点之间留一点空隙
        val totalDotsWidth = radius * 2 * 3 + 8f * 2 // 总宽度
        val startX = (width - totalDotsWidth) / 2 + radius // 第一个点起始X，整体居中

        for (i in 0..2) {
            // One Paint is shared, so alpha must be set before each circle.
            dotPaint.alpha = dotAlphas[i]
            canvas.drawCircle(startX + i * spacing, cy, radius * dotScales[i], dotPaint)
        }
    }

    fun startAnimation() {
        animator.start()
    }

    fun stopAnimation() {
        // cancel leaves the arrays at their last animated values, so resetDots restores the small,
        // faint state before the next start.
        animator.cancel()
        resetDots() // 停止时重置状态，避免残留
    }
}
