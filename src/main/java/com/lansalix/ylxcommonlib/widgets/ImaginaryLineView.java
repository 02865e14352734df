package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 虚线：沿视图较长的一边画一条居中的虚线。
 */
public class ImaginaryLineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ImaginaryLineView(Context context) {
        this(context, null);
    }

    public ImaginaryLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        setLineStyle(0xFFCCCCCC, 2f, null);
    }

    /**
     * @param color  line color
     * @param width  dash length and gap, in pixels; the stroke is as thick as the view
     * @param effect dash pattern; null draws dashes and gaps of the given width
     */
    public void setLineStyle(int color, float width, @Nullable PathEffect effect) {
        mPaint.setColor(color);
        mPaint.setPathEffect(effect != null ? effect : new DashPathEffect(new float[]{width, width}, 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        int w = getWidth(), h = getHeight();
        if (w >= h) {
            mPaint.setStrokeWidth(h);
            mPath.moveTo(0, h / 2f);
            mPath.lineTo(w, h / 2f);
        } else {
            mPaint.setStrokeWidth(w);
            mPath.moveTo(w / 2f, 0);
            mPath.lineTo(w / 2f, h);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
