/*
 * Draws an image span centred on the vertical centre of the surrounding text. getSize reshapes the
 * line's font metrics around the paint's text centre to fit the drawable's height, and draw shifts
 * the drawable so that its centre lands on that same centre. Both methods get the drawable through
 * a weakly held cache, which is filled from ImageSpan's getDrawable.
 */
package com.lansalix.chatsdk.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CenterImageSpan : ImageSpan {
    /**
     * Because this is a weak reference, the drawable can be garbage collected; getCachedDrawable
     * then fetches it again from the parent class.
     */
    private var mDrawableRef: WeakReference<Drawable>? = null

    constructor(drawable: Drawable) : super(drawable)

    constructor(drawable: Drawable, source: String) : super(drawable, source)

    private fun getCachedDrawable(): Drawable {
        var d = mDrawableRef?.get()
        if (d == null) {
            d = getDrawable() // 安卓原生方法：从父类获取 Drawable
            mDrawableRef = WeakReference(d)
        }
        return d ?: throw IllegalStateException("Drawable cannot be null")
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getCachedDrawable()
        canvas.save()

        // 1. 获取字体指标（垂直居中核心）
        val fm = paint.fontMetricsInt
        // 文字中心线 = 基线 y + (descent + ascent) / 2
        val baseline = y + (fm.descent + fm.ascent) / 2

        // 2. 计算图片需要偏移的 Y 坐标，让图片中心对准字体中心
        val drawableHeight = drawable.bounds.bottom - drawable.bounds.top
        // Example: y=40, ascent=-30 and descent=8 give a centre of 40+(-22)/2=29, so a 20px image
        // gets transY 19 and spans 19 to 39.
        val transY = baseline - drawableHeight / 2

        // 3. 平移到目标位置
        canvas.translate(x, transY.toFloat())
        // 4. 绘制图片
        drawable.draw(canvas)

        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = getCachedDrawable()
        val bounds = drawable.bounds

        // 关键：让表情图垂直居中
        if (fm != null) {
            val paintFm = paint.fontMetricsInt
            val centerY = (paintFm.descent + paintFm.ascent) / 2
            val h = bounds.bottom - bounds.top

            // Metrics are relative to the baseline, so centreY is usually negative; ascent -30,
            // descent 8 and h 20 give centre -11, ascent -21 and descent -1.
            fm.ascent = centerY - h / 2
            fm.descent = centerY + h / 2
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }

        // The width is taken from bounds.right, so it matches the drawn width only when the bounds
        // start at left 0, as EmojiManager sets them.
        return bounds.right
    }
}
