/*
 * Draws a download progress bar as two rounded rectangles on one view. setProgress clamps and
 * stores a percentage, then invalidates. onMeasure fixes the height at 8dp unless the parent's
 * spec decides otherwise. onDraw paints the full track and then the filled part over it from the
 * left.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The new-version download's progress bar: a rounded grey track filled from the left up to the
 * percentage downloaded.
 */
public class DownLoadProcessed extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public DownLoadProcessed(Context context) {
        this(context, null);
    }

    public DownLoadProcessed(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#C8A063"));
    }

    /** Percent downloaded, 0 to 100. */
    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 draws as 100 and -5 as 0; invalidate then
        // schedules onDraw with the new value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 8dp (16px at density 2) unless the height spec is EXACTLY, or AT_MOST
        // with a smaller size.
        int height = resolveSize((int) (8 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The same rect is reused with only its right edge moved: at width 300 and progress 40,
        // right becomes 120. The radius stays half the height, so both ends of the fill stay
        // rounded.
        rect.right = getWidth() * progress / 100f;
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
