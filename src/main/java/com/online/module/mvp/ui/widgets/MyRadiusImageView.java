/*
 * Draws an image clipped to a rounded rectangle whose corners all share one radius, inset from the
 * left and right edges by mPadding. Field initializers set a default radius and padding from
 * dimension resources for every constructor; the (Context, int, int) constructor replaces both and
 * rebuilds the radii array. getRect separately computes where the drawable would sit centered in
 * the canvas clip, shrunk by the view padding.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lansalix.ylxcommonlib.R;

public class MyRadiusImageView extends AppCompatImageView {

    private float mRadus = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_4);
    /**
     * Eight values, an x and a y radius for each of the four corners, as Path.addRoundRect
     * expects.
     */
    private float[] rids = {mRadus, mRadus, mRadus, mRadus, mRadus, mRadus, mRadus, mRadus};
    private int mPadding = (int) getResources().getDimension(R.dimen.qb_px_0);

    public MyRadiusImageView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * mRadus here is a dimension resource id that is resolved to pixels, while mPadding is used as
     * a raw pixel value.
     */
    public MyRadiusImageView(Context context, int mRadus, int mPadding) {
        super(context);
        this.mRadus = getContext().getResources().getDimensionPixelSize(mRadus);
        this.mPadding = mPadding;
        // corner radii follow the radius given here
        float radius = this.mRadus;
        rids = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    public MyRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadiusImageView(Context context) {
        super(context);
    }

    Rect getRect(Canvas canvas) {
        Rect clip = canvas.getClipBounds();
        int surfaceWidth = clip.right - clip.left;
        int surfaceHeight = clip.bottom - clip.top;

        // copyBounds returns a copy, so the edits below do not move the drawable itself.
        Rect bounds = getDrawable().copyBounds();
        int intrinsicWidth = bounds.right - bounds.left;
        int intrinsicHeight = bounds.bottom - bounds.top;
        bounds.left = (surfaceWidth - intrinsicWidth) / 2;
        bounds.top = (surfaceHeight - intrinsicHeight) / 2;
        bounds.right = bounds.left + intrinsicWidth;
        bounds.bottom = bounds.top + intrinsicHeight;

        if (intrinsicHeight > intrinsicWidth) {
            float mulriple = (float) intrinsicWidth / (float) intrinsicHeight;
            int rightGap = (int) (getPaddingRight() * mulriple);
            int leftGap = (int) (getPaddingLeft() * mulriple);
            bounds.bottom -= getPaddingBottom();
            bounds.right -= rightGap;
            bounds.left += leftGap;
            bounds.top += getPaddingTop();
        } else if (intrinsicWidth > intrinsicHeight) {
            float mulriple = (float) intrinsicHeight / (float) intrinsicWidth;
            int topGap = (int) (getPaddingTop() * mulriple);
            int bottomGap = (int) (getPaddingBottom() * mulriple);
            bounds.bottom -= bottomGap;
            bounds.right -= getPaddingRight();
            bounds.left += getPaddingLeft();
            bounds.top += topGap;
        } else {
            bounds.bottom -= getPaddingBottom();
            bounds.right -= getPaddingRight();
            bounds.left += getPaddingLeft();
            bounds.top += getPaddingTop();
        }
        return bounds;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int width = this.getWidth();
        int height = this.getHeight();

        // The inset applies only horizontally; the rectangle spans the full height.
        RectF rectf = new RectF(mPadding, 0, width - mPadding, height);

        path.addRoundRect(rectf, rids, Path.Direction.CW);
        // Clipping before super.onDraw makes the image itself draw inside the rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);

    }

    /**
     * Replaces the radii used from the next draw on; addRoundRect needs the array to hold at least
     * eight values.
     */
    public void setRids(float[] rids) {
        this.rids = rids;
    }

}
