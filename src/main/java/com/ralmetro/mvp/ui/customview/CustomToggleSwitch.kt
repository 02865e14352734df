/*
 * Draws a pill-shaped on/off switch: a rounded track colored by state and a circular thumb with a
 * blurred, offset shadow. Sizes are derived from the view's width and height in onSizeChanged. The
 * thumb's X is set directly by updateThumbPosition, or interpolated from animationFraction during
 * a 200 ms ValueAnimator. A touch release calls toggle, which flips and animates the state and
 * then notifies the OnCheckedChangeListener; setChecked on its own never notifies. Colors start
 * from XML attributes with built-in defaults and can be replaced through the setters.
 */
package com.ralmetro.mvp.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.lansalix.www.R
import app.util2.LogUtils

class CustomToggleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 轨道尺寸相关
    private var trackWidth = 0f
    private var trackHeight = 0f
    private var trackRadius = 0f // 圆角半径

    // 滑块相关
    private var thumbRadius = 0f
    /**
     * Center X of the thumb in view pixels; written only by updateThumbPosition and
     * updateThumbDuringAnimation, and read by drawThumb.
     */
    private var thumbX = 0f // 滑块X坐标

    private var centerY = 0f // 垂直中心Y坐标

    // 状态相关
    private var checked = false
    private var animator: ValueAnimator? = null

    // 动画进度 (0-1)
    private var animationFraction = 0f

    // 阴影参数
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var shadowBlur = 0f

    // 画笔
    private val trackPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var trackOffColor = Color.parseColor("#FF6B6B") // 关闭状态颜色
    private var trackOnColor = Color.parseColor("#4ECDC4") // 开启状态颜色
    private var thumbColor = Color.WHITE // 滑块颜色
    private var shadowColor = Color.parseColor("#20000000") // 阴影颜色

    // 监听器
    private var listener: OnCheckedChangeListener? = null

    init {
        setupAttributes(attrs)
        initPaints()
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToggleSwitch)
        try {
            checked = typedArray.getBoolean(R.styleable.CustomToggleSwitch_switchChecked, false)
            // animationFraction is matched to the initial state so the first animation starts from
            // the correct end.
            animationFraction = if (checked) 1f else 0f
            trackOffColor =
                typedArray.getColor(R.styleable.CustomToggleSwitch_trackOffColor, trackOffColor)
            trackOnColor =
                typedArray.getColor(R.styleable.CustomToggleSwitch_trackOnColor, trackOnColor)
            thumbColor = typedArray.getColor(R.styleable.CustomToggleSwitch_thumbColor, thumbColor)
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    private fun initPaints() {
        trackPaint.style = Paint.Style.FILL
        trackPaint.isAntiAlias = true
        trackPaint.isDither = true

        thumbPaint.style = Paint.Style.FILL
        // This reads thumbColor, so setupAttributes must run first, as the init block orders it.
        thumbPaint.color = thumbColor
        thumbPaint.isAntiAlias = true
        thumbPaint.isDither = true

        // 清除滑块画笔自带的阴影（阴影由 shadowPaint 绘制）
        thumbPaint.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

        // 添加阴影画笔
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.color = shadowColor
        shadowPaint.isAntiAlias = true
        shadowPaint.isDither = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateDimensions()
    }

    private fun updateDimensions() {
        // 根据视图大小计算各项参数
        trackHeight = height * 0.7f
        trackWidth = width * 0.8f
        trackRadius = trackHeight / 2
        thumbRadius = trackRadius * 0.9f
        centerY = height / 2f

        // 设置阴影相关的尺寸
        shadowDx = 2f // 阴影X偏移
        shadowDy = 2f // 阴影Y偏移
        shadowBlur = 4f // 阴影模糊半径

        // 设置阴影模糊效果
        shadowPaint.maskFilter = BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL)

        // 更新滑块位置
        updateThumbPosition()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算轨道位置
        val left = (width - trackWidth) / 2
        val top = (height - trackHeight) / 2

        // 绘制轨道
        drawTrack(canvas, left, top)

        // 绘制滑块
        drawThumb(canvas)

    }

    private fun drawTrack(canvas: Canvas, left: Float, top: Float) {
        // 根据状态设置轨道颜色
        val trackColor = if (checked) trackOnColor else trackOffColor
        trackPaint.color = trackColor
        // 绘制轨道背景
        val rect = RectF(left, top, left + trackWidth, top + trackHeight)
        canvas.drawRoundRect(rect, trackRadius, trackRadius, trackPaint)
    }

    private fun drawThumb(canvas: Canvas) {
        // 先绘制阴影
        shadowPaint.maskFilter = BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL)
        // The shadow is drawn first, offset by shadowDx and shadowDy, so the thumb circle covers
        // most of it.
        canvas.drawCircle(thumbX + shadowDx, centerY + shadowDy, thumbRadius, shadowPaint)
        // 再绘制滑块
        thumbPaint.setColor(thumbColor)
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint)
    }

    private fun updateThumbPosition() {
        // The stops are inset by thumbRadius from the track ends plus 2dp; in the 100×40 example
        // at density 2, the off stop is 10 + 12.6 + 4 = 26.6 and the on stop is 90 − 12.6 − 4 =
        // 73.4.
        val viewCenterX = (width - trackWidth) / 2 + thumbRadius
        val endX = (width - trackWidth) / 2 + trackWidth - thumbRadius
        val padding = 2 * resources.displayMetrics.density // 2dp padding

        thumbX = if (checked) {
            endX - padding
        } else {
            viewCenterX + padding
        }
    }

    /**
     * This uses the same two stops as updateThumbPosition, so fractions 0 and 1 match the static
     * layout; fraction 0.5 in the example gives 50.
     */
    private fun updateThumbDuringAnimation() {
        val viewCenterX = (width - trackWidth) / 2 + thumbRadius
        val padding = 2 * resources.displayMetrics.density // 2dp padding
        val startX = viewCenterX + padding
        val endX = (width - trackWidth) / 2 + trackWidth - thumbRadius - padding

        thumbX = startX + (endX - startX) * animationFraction
    }

    private fun toggle() {
        // setChecked runs first, so the listener receives the already flipped state.
        setChecked(!checked, true)
        LogUtils.logInfo("===============>> 执行了" + checked)
        if (listener != null) {
            listener!!.onCheckedChanged(this, checked)
        }
    }

    private fun startAnimation() {
        // The old animator is cancelled first, and the new one starts from the current
        // animationFraction, so reversing mid-way continues from where the thumb is instead of
        // jumping.
        animator?.cancel()

        animator =
            ValueAnimator.ofFloat(animationFraction, if (checked) 1f else 0f)
                .apply {
                    duration = 200
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animation ->
                        animationFraction = animation.animatedValue as Float
                        updateThumbDuringAnimation()
                        invalidate()
                    }
                    start()
                }
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        // A same-state call returns before touching the animator or redrawing.
        if (this.checked == checked) return

        this.checked = checked
        if (animate) {
            startAnimation()
        } else {
            // Any running animator is cancelled so its updates cannot move the thumb after it
            // jumps to the final position.
            animator?.cancel()
            animationFraction = if (checked) 1f else 0f
            updateThumbPosition()
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on ACTION_DOWN is what makes the view receive the later ACTION_UP.
            MotionEvent.ACTION_DOWN -> return true

            MotionEvent.ACTION_UP -> {
                // Each ACTION_UP toggles once; every other action falls through to View's own
                // handling.
                toggle()
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    // 公开方法
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun setThumbColor(color: Int) {
        this.thumbColor = color
        thumbPaint.color = color
        invalidate()
    }

    fun setTrackOffColor(color: Int) {
        // Only a redraw is needed because drawTrack reads the color fields on every draw.
        this.trackOffColor = color
        invalidate()
    }

    fun setTrackOnColor(color: Int) {
        this.trackOnColor = color
        invalidate()
    }

    // 清理资源
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach stops update callbacks from moving the thumb and invalidating a
        // detached view.
        animator?.cancel()
    }

    // 监听器接口
    interface OnCheckedChangeListener {
        /**
         * Called only from toggle, after the state has already changed.
         */
        fun onCheckedChanged(toggleSwitch: CustomToggleSwitch?, isChecked: Boolean)
    }
}
