/*
 * Draws a circular progress indicator: a background ring, an arc from 12 o'clock that sweeps
 * clockwise in proportion to progress/max, and, in ring style only, a centred whole percent.
 * setProgress clamps the value and asks for a redraw, and onDraw derives every shape from the
 * view's width, height and the fields read from XML.
 */
package com.lansalix.ylxcommonlib.widgets.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lansalix.ylxcommonlib.R;

/**
 * 圆形加载进度：底圈、按进度扫过的弧和居中的百分比。
 * style 0 draws the progress as a ring (STROKE), 1 as a filled sector (FILL).
 */
public class RoundProgressViewBar extends View {

    /**
     * Values of the style attribute; any other value draws like STROKE, except that the percent
     * text is hidden.
     */
    public static final int STROKE = 0;
    public static final int FILL = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int roundColor;
    private int roundProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    /**
     * Read from XML with a default of 100; a max of 0 or less draws no arc and shows 0%.
     */
    private int max;
    private int progress;
    private boolean textIsDisplayable;
    private int style;

    public RoundProgressViewBar(Context context) {
        this(context, null);
    }

    public RoundProgressViewBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressViewBar);
        roundColor = a.getColor(R.styleable.RoundProgressViewBar_roundColor, 0x66FFFFFF);
        roundProgressColor = a.getColor(R.styleable.RoundProgressViewBar_roundProgressColor, 0xFFFFFFFF);
        textColor = a.getColor(R.styleable.RoundProgressViewBar_textTxtColor, 0xFFFFFFFF);
        textSize = a.getDimension(R.styleable.RoundProgressViewBar_textTxtSize, 12 * getResources().getDisplayMetrics().scaledDensity);
        roundWidth = a.getDimension(R.styleable.RoundProgressViewBar_roundWidth, 3 * getResources().getDisplayMetrics().density);
        max = a.getInteger(R.styleable.RoundProgressViewBar_max, 100);
        textIsDisplayable = a.getBoolean(R.styleable.RoundProgressViewBar_textIsDisplayable, true);
        style = a.getInt(R.styleable.RoundProgressViewBar_style, STROKE);
        a.recycle();
    }

    /**
     * @param progress 0..max; values outside are clamped
     */
    public synchronized void setProgress(int progress) {
        // Clamps to 0..max, e.g. 150 with max 100 becomes 100. postInvalidate lets a loader call
        // this from a background thread.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        // The radius is taken from the width alone so that the stroke fits: a width of 100 with a
        // 6-pixel ring gives centre 50 and radius 47, whose outer edge reaches 100.
        float radius = centre - roundWidth / 2;

        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        canvas.drawCircle(centre, getHeight() / 2f, radius, paint);

        oval.set(centre - radius, getHeight() / 2f - radius, centre + radius, getHeight() / 2f + radius);
        paint.setColor(roundProgressColor);
        // For example, progress 25 of 100 sweeps 90 degrees, from the top to 3 o'clock.
        float sweep = max > 0 ? 360f * progress / max : 0;
        if (style == FILL) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // With the centre included, the arc is drawn as a filled sector; nothing is drawn at
            // zero progress.
            if (progress != 0) canvas.drawArc(oval, -90, sweep, true, paint);
        } else {
            canvas.drawArc(oval, -90, sweep, false, paint);
        }

        if (textIsDisplayable && style == STROKE) {
            // The percent is truncated: progress 1 of 3 shows 33%.
            int percent = max > 0 ? (int) (progress * 100f / max) : 0;
            // The paint is shared, so its stroke, style and colour are reset before the text is
            // drawn.
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            String text = percent + "%";
            float textWidth = paint.measureText(text);
            // The baseline sits a third of the text size below the centre, which puts the digits
            // close to the vertical middle.
            canvas.drawText(text, centre - textWidth / 2, getHeight() / 2f + textSize / 3, paint);
        }
    }
}
