/*
 * Compound view showing an icon, a label and a numeric badge inside a RelativeLayout. The
 * constructor inflates the widget layout into this view and looks up the three children. It then
 * applies any XML attributes through the same public setters that code can call later.
 * setBadgeCount hides, sizes or caps the badge, then reapplies its layout params so the new size
 * is laid out.
 */
package com.ralmetro.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.util2.ScreenUtils
import com.lansalix.www.R

/**
 * 带角标图标 + 文本，并支持 badge
 */
class BadgeIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val labelView: TextView
    private val badgeView: TextView

    init {
        // Inflating with this as root and attachToRoot true makes the inflated content part of
        // this view, so the findViewById calls below can reach it.
        LayoutInflater.from(context)
            .inflate(R.layout.widget_badge_icon_text, this, true)

        iconView = findViewById(R.id.icon_image)
        labelView = findViewById(R.id.text_label)
        badgeView = findViewById(R.id.badge_view)

        // 读取自定义属性
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.BadgeIconTextView, 0, 0)
            try {
                // Zero means no iconSrc attribute, so the layout's own image is left alone.
                val resId = a.getResourceId(R.styleable.BadgeIconTextView_iconSrc, 0)
                if (resId != 0) setIcon(resId)

                val text = a.getString(R.styleable.BadgeIconTextView_labelText)
                if (!text.isNullOrEmpty()) setText(text)

                // Once attrs is present, color and size are always applied, falling back to the
                // library defaults when the attributes are absent.
                val color = a.getColor(
                    R.styleable.BadgeIconTextView_labelTextColor,
                    context.resources.getColor(com.lansalix.ylxcommonlib.R.color.flag_color_333333)
                )
                setTextColor(color)

                // getDimension already returns pixels, which is why setTextSize uses
                // COMPLEX_UNIT_PX instead of treating the value as sp.
                val textSize = a.getDimension(
                    R.styleable.BadgeIconTextView_labelTextSize,
                    context.resources.getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_13)
                )
                setTextSize(textSize)

                val badgeCount = a.getInt(R.styleable.BadgeIconTextView_badgeCount, 0)
                if (badgeCount > 0) setBadgeCount(badgeCount)

                // The integer goes through ScreenUtils.dp2px before becoming the right margin, and
                // 0 keeps the layout's margin. The cast needs the badge's params to be
                // RelativeLayout.LayoutParams.
                val badgeMarginRight =
                    a.getInt(R.styleable.BadgeIconTextView_badgeMarginRight, 0)
                if (badgeMarginRight != 0) {
                    val params = badgeView.layoutParams as LayoutParams
                    params.rightMargin = ScreenUtils.dp2px(context, badgeMarginRight)
                    badgeView.layoutParams = params
                }

            } finally {
                // In finally so the TypedArray is recycled even if reading an attribute throws.
                a.recycle()
            }
        }
    }

    fun getText(): String {
        return labelView.text.toString()
    }



    //-----------------------------------------------------
    // 功能方法
    //-----------------------------------------------------

    /**
     * 设置角标数量
     */
    fun setBadgeCount(count: Int) {
        // Zero or negative counts hide the badge.
        if (count <= 0) {
            badgeView.visibility = View.GONE
            return
        }

        if (count < 100) {
            badgeView.visibility = View.VISIBLE
            badgeView.text = count.toString()
            // 设置合适的宽度
            val width = if (count < 10) {
                context.resources.getDimensionPixelSize(com.lansalix.ylxcommonlib.R.dimen.qb_px_16)
            } else {
                context.resources.getDimensionPixelSize(com.lansalix.ylxcommonlib.R.dimen.qb_px_20)
            }
            badgeView.layoutParams.width = width
            badgeView.layoutParams.height = context.resources.getDimensionPixelSize(com.lansalix.ylxcommonlib.R.dimen.qb_px_16)
        } else {
            badgeView.visibility = View.VISIBLE
            badgeView.text = "99+"
            badgeView.layoutParams.width = context.resources.getDimensionPixelSize(com.lansalix.ylxcommonlib.R.dimen.qb_px_28)
            badgeView.layoutParams.height = context.resources.getDimensionPixelSize(com.lansalix.ylxcommonlib.R.dimen.qb_px_16)
        }

        // requestLayout 后生效
        val params = badgeView.layoutParams
        badgeView.layoutParams = params
    }

    /**
     * 设置主图标
     */
    fun setIcon(@DrawableRes res: Int) {
        iconView.setImageResource(res)
    }

    /**
     * 设置主图标（Drawable）
     */
    fun setIconDrawable(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
    }

    /**
     * 设置文字
     */
    fun setText(text: String?) {
        // A null value becomes an empty label.
        labelView.text = text ?: ""
    }

    /**
     * 设置字体颜色
     */
    fun setTextColor(@ColorInt color: Int) {
        labelView.setTextColor(color)
    }

    /**
     * 设置字体大小 px
     */
    fun setTextSize(sizePx: Float) {
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
    }
}
