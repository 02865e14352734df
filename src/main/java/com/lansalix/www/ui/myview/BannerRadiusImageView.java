/*
 * Image view for banners that clips its drawing to a rounded rectangle. onDraw builds a path inset
 * horizontally by the qb_px_12 dimension on each side and spanning the full height, with every
 * corner rounded by the px5 dimension. It clips the canvas to that path and then lets the image
 * view draw. getRect separately computes a drawable rectangle centred in the canvas clip, with
 * padding applied.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lansalix.ylxcommonlib.R;

public class BannerRadiusImageView extends AppCompatImageView {
    /**
     * Field initializers run after the superclass constructor, so getContext() is already
     * available here.
     */
    private float mRadus = getContext().getResources().getDimensionPixelSize(R.dimen.px5);
    /**
     * Eight values, an x and y radius for each corner, as Path.addRoundRect expects.
     */
    private float[] rids = new float[]{mRadus,mRadus,mRadus,mRadus,mRadus,mRadus,mRadus,mRadus};

    public BannerRadiusImageView(Context context) {
        super(context);
    }

    public BannerRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * dip转换px
     */
    private int dp2px(float dip) {
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }


    Rect getRect(Canvas canvas) {
        Rect clip = canvas.getClipBounds();
        int cw = clip.right - clip.left;
        int ch = clip.bottom - clip.top;

        Rect bound = getDrawable().copyBounds();
        int bw = bound.right - bound.left;
        int bh = bound.bottom - bound.top;

        // 1. Center to canvas
        bound.left = (cw - bw) / 2;
        bound.top = (ch - bh) / 2;
        bound.right = bound.left + bw;
        bound.bottom = bound.top + bh;

        // 2. Apply padding to the rect
        if (bh > bw) {
            // Tall image: apply same ratio of horizontal padding to vertical
            float bpRatio = (float) bw / bh;
            // In this tall branch the right and left paddings are scaled by width/height, while
            // top and bottom padding are subtracted unscaled.
            int pv = (int) (getPaddingRight() * bpRatio);
            int ph = (int) (getPaddingLeft() * bpRatio);
            bound.bottom -= getPaddingBottom();
            bound.right -= pv;
            bound.left += ph;
            bound.top += getPaddingTop();
        } else if (bw > bh) {
            // Fat image: apply same ratio of vertical padding to horizontal
            float bpRatio = (float) bh / bw;
            // Here the top and bottom paddings are scaled by height/width, and left and right are
            // applied unscaled; with a ratio of 0.5, a top padding of 20 moves top by 10.
            int pv = (int) (getPaddingTop() * bpRatio);
            int ph = (int) (getPaddingBottom() * bpRatio);
            bound.bottom -= ph;
            bound.right -= getPaddingRight();
            bound.left += getPaddingLeft();
            bound.top += pv;
        } else {
            // Square image: apply padding as is
            bound.bottom -= getPaddingBottom();
            bound.right -= getPaddingRight();
            bound.left += getPaddingLeft();
            bound.top += getPaddingTop();
        }
        return bound;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int width = (int) getResources().getDimension(R.dimen.qb_px_12);
        int left = width;
        // Example: a view 1080 wide with a 36px inset clips to x 36..1044, so image content in the
        // side strips is not drawn.
        int right = getWidth() - width;
        int height = getHeight();
        RectF rectF = new RectF(left, 0, right, height);
        path.addRoundRect(rectF,rids, Path.Direction.CW);
        // Clipping must happen before super.onDraw so that the image itself is cut to the rounded
        // shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
