/*
 * Builds a horizontal settings row with a title on the left and, on the right, either a toggle
 * switch or a status label, chosen by displayMode. The init block reads XML attributes into
 * fields, then createViews builds the child views from those fields and attachViews adds them.
 * setDisplayMode repeats those two steps. Toggle events are passed on to an optional
 * OnSwitchChangeListener. onDraw draws a line along the top edge and a line under the title whose
 * length follows the title's text width.
 */
package com.ralmetro.mvp.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lansalix.www.R

class MarketMesgSwitchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private lateinit var titleTextView: TextView

    private lateinit var toggleSwitch: CustomToggleSwitch

    /**
     * The initial checked state from XML, applied when the switch is created.
     */
    private var switchChecked = false
    private val separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var separatorColor = Color.parseColor("#F0F0F0")

    /**
     * Measured in pixels and used both as the paint's stroke width and to offset the lines, so
     * each stroke stays inside the view's bounds.
     */
    private var separatorHeight = 1f
    private var titleText = ""

    private var displayMode = DisplayMode.SWITCH_MODE
    private var statusText = ""
    private var statusTextColor = Color.parseColor("#999999")
    /**
     * The 13 here is in sp, but setupAttributes and setStatusTextSize store a pixel value, which
     * createViews divides back into sp.
     */
    private var statusTextSize = 13f

    /**
     * Only created in TEXT_MODE, so setters check isInitialized before touching it.
     */
    private lateinit var statusTextView: TextView

    interface OnSwitchChangeListener {
        fun onSwitchChanged(isChecked: Boolean)
    }


    private fun drawSeparators(canvas: Canvas) {
        val paddingHorizontal = 16 * resources.displayMetrics.density
        // Draws the top line across the full width.
        canvas.drawLine(0f, 0f, width.toFloat(), separatorHeight / 2, separatorPaint)

        // 标题下方的分割线，长度与标题文字宽度相同
        val textBounds = Rect()
        val textPaint = titleTextView.paint
        textPaint.getTextBounds(titleText, 0, titleText.length, textBounds)
        // The end x is the 16dp inset plus the title's measured text width: with density 2 and a
        // 100px-wide title, the line runs from x=32 to x=132.
        val middleSeparatorStartX = paddingHorizontal + textBounds.width()

        canvas.drawLine(
            paddingHorizontal,
            height - separatorHeight / 2,
            middleSeparatorStartX,
            height - separatorHeight / 2,
            separatorPaint
        )

    }

    private fun createViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        // Applied as left and right padding of 15dp.
        val verticalPadding = (15 * resources.displayMetrics.density).toInt()
        setPadding(verticalPadding, 0, verticalPadding, 0)

        // 创建标题
        titleTextView = TextView(context).apply {
            text = titleText
            textSize = 14f  // 默认14sp
            setTextColor(Color.parseColor("#444444"))
            // Zero width with weight 1 gives the title all the leftover space, which pushes the
            // switch or status label to the right edge.
            layoutParams = LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,
                1f
            )
            gravity = Gravity.CENTER_VERTICAL
        }

        // 根据模式创建相应的视图
        when (displayMode) {
            DisplayMode.SWITCH_MODE -> {
                toggleSwitch = CustomToggleSwitch(context).apply {
                    setChecked(switchChecked, false)
                    val width =
                        (60 * resources.displayMetrics.density).toInt() // 将宽度转换为像素,即60dp
                    val height =
                        (30 * resources.displayMetrics.density).toInt() // 将高度转换为像素,即30dp

                    layoutParams = LayoutParams(width, height)

                    setOnCheckedChangeListener(object : CustomToggleSwitch.OnCheckedChangeListener {
                        override fun onCheckedChanged(
                            switch: CustomToggleSwitch?,
                            isChecked: Boolean
                        ) {
                            // The listener field is read when each event fires, so a listener set
                            // after construction still receives events.
                            onSwitchChangeListener?.onSwitchChanged(isChecked)
                        }
                    })

                }
            }

            DisplayMode.TEXT_MODE -> {
                statusTextView = TextView(context).apply {
                    text = statusText
                    // TextView.setTextSize(float) takes sp, so the stored pixel size is divided by
                    // scaledDensity: 26px at scaledDensity 2 gives back 13sp.
                    setTextSize(statusTextSize / resources.displayMetrics.scaledDensity)
                    setTextColor(statusTextColor)
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }
        // 准备画笔
        separatorPaint.apply {
            color = separatorColor
            strokeWidth = separatorHeight
        }
    }

    /**
     * Declared before the init block, so it is already null when createViews builds the switch
     * callback.
     */
    private var onSwitchChangeListener: OnSwitchChangeListener? = null
    private fun attachViews() {
        addView(titleTextView)
        // Must match the branch createViews took, because only the view for the current mode has
        // been initialized.
        when (displayMode) {
            DisplayMode.SWITCH_MODE -> addView(toggleSwitch)
            DisplayMode.TEXT_MODE -> addView(statusTextView)
        }
    }


    enum class DisplayMode {
        SWITCH_MODE, TEXT_MODE
    }


    private fun setupAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.MarketMesgSwitchLayout
        ).apply {
            try {
                titleText = getString(R.styleable.MarketMesgSwitchLayout_titleText) ?: ""
                switchChecked =
                    getBoolean(R.styleable.MarketMesgSwitchLayout_isSwitchChecked, false)
                separatorColor = getColor(
                    R.styleable.MarketMesgSwitchLayout_separatorColor, separatorColor
                )
                separatorHeight = getDimension(
                    R.styleable.MarketMesgSwitchLayout_separatorHeight, separatorHeight
                )

                // 获取显示模式，默认是开关模式(0)
                val modeInt = getInt(R.styleable.MarketMesgSwitchLayout_displayMode, 0)
                // 0 maps to SWITCH_MODE and 1 maps to TEXT_MODE. Any other value throws, and the
                // finally block still recycles the TypedArray.
                displayMode = DisplayMode.values()[modeInt]

                // 获取文本相关属性
                statusText = getString(R.styleable.MarketMesgSwitchLayout_statusText) ?: ""
                statusTextColor = getColor(
                    R.styleable.MarketMesgSwitchLayout_statusTextColor, statusTextColor
                )
                // The fallback is converted to pixels, so both XML values and the default end up
                // as pixel sizes.
                statusTextSize = getDimension(
                    R.styleable.MarketMesgSwitchLayout_statusTextSize,
                    statusTextSize * this@MarketMesgSwitchLayout.resources.displayMetrics.scaledDensity
                )

            } finally {
                recycle()
            }
        }
    }

    fun getDisplayMode(): DisplayMode = displayMode

    fun getStatusText(): String = statusText

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 在super.onDraw()之后绘制分割线
        drawSeparators(canvas)
    }

    /**
     * Rebuilds every child from the stored fields, including the title view, and does nothing if
     * the mode is unchanged.
     */
    fun setDisplayMode(mode: DisplayMode) {
        if (displayMode != mode) {
            displayMode = mode
            removeAllViews()
            createViews()
            attachViews()
        }
    }

    fun setSeparatorColor(color: Int) {
        separatorColor = color
        separatorPaint.color = color
        invalidate()
    }

    fun setStatusText(text: String) {
        // In SWITCH_MODE the call is ignored and the text is not kept, unlike color and size,
        // which are always stored.
        if (displayMode == DisplayMode.TEXT_MODE && ::statusTextView.isInitialized) {
            statusText = text
            statusTextView.text = text
        }
    }

    fun setStatusTextColor(color: Int) {
        statusTextColor = color
        if (displayMode == DisplayMode.TEXT_MODE && ::statusTextView.isInitialized) {
            statusTextView.setTextColor(color)
        }
    }

    fun setStatusTextSize(size: Float) {
        // size is in sp. It is stored in pixels for a later rebuild and applied directly in sp to
        // the current view.
        statusTextSize = size * resources.displayMetrics.scaledDensity
        if (displayMode == DisplayMode.TEXT_MODE && ::statusTextView.isInitialized) {
            statusTextView.textSize = size
        }
    }

    fun setTitleText(text: String) {
        titleText = text
        titleTextView.text = text
        // Redraws because the length of the line under the title depends on the title's width.
        invalidate()
    }

    fun setOnSwitchChangeListener(listener: OnSwitchChangeListener) {
        this.onSwitchChangeListener = listener
    }

    /**
     * Placed after all property initializers so the paint and defaults exist. Attributes must be
     * read before createViews uses them, and attachViews needs the views createViews initializes.
     */
    init {
        setupAttributes(attrs)
        createViews()
        attachViews()
    }


}
