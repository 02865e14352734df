/*
 * A LinearLayout the user can drag around the screen, which snaps to the nearer left or right edge
 * on release. ACTION_DOWN records the touch point and the screen and view sizes. Each ACTION_MOVE
 * places the view from the raw touch point, clamped to the screen. ACTION_UP either treats the
 * gesture as a click or animates the view to an edge.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import app.util2.ScreenUtils;

/**
 * 可以移动位置的LinearLayout
 */

public class ZLinearlayoutCustomViews extends LinearLayout {

    /**
     * downX and downY are in view coordinates at ACTION_DOWN; the accumulated sums are cleared on
     * ACTION_UP.
     */
    private float downX, downY, accumulatedX = 0, accumulatedY = 0;

    private int viewWidth,viewHeight,screenWidth, screenHeight;

    public ZLinearlayoutCustomViews(Context context) {
        super(context, null);
    }

    public ZLinearlayoutCustomViews(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ZLinearlayoutCustomViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Caches the sizes that bound dragging after the view has drawn. A layout without a
     * background skips onDraw, so a touch down caches them too.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenHeight = ScreenUtils.getScreenHeight(getContext());
        viewWidth = canvas.getWidth();
        viewHeight = canvas.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://事件按下
                this.clearAnimation();//清除动画
                this.downX = event.getX();
                this.downY = event.getY();
                screenWidth = ScreenUtils.getScreenWidth(getContext());
                screenHeight = ScreenUtils.getScreenHeight(getContext());
                viewWidth = getWidth();
                viewHeight = getHeight();
                break;
            case MotionEvent.ACTION_MOVE://滑动事件
                // Any nonzero offset on any move event makes a sum positive, so the release is
                // then not treated as a click.
                accumulatedX += Math.abs(this.downX - event.getX());
                accumulatedY += Math.abs(this.downY - event.getY());
                // 计算移动（横坐标、纵坐标）
                float moveDX = event.getRawX() - this.downX;
                float moveDY = event.getRawY() - this.downY;
                if (moveDX < 0) {
                    moveDX = 0;
                } else if (this.viewWidth + moveDX > this.screenWidth) {
                    moveDX = this.screenWidth - this.viewWidth;
                }
                if (moveDY < 0) {
                    moveDY = 0;
                } else if (this.viewHeight + moveDY > this.screenHeight) {
                    moveDY = this.screenHeight - this.viewHeight;
                }
                this.setX(moveDX);
                this.setY(moveDY);
                break;
            case MotionEvent.ACTION_UP://事件抬起
                if (accumulatedX == 0 && accumulatedY == 0) {
                    performClick();
                }
                accumulatedX = 0;
                accumulatedY = 0;
                // 松手后贴靠最近的左右边缘
                if (this.getX()+(this.viewWidth / 2) > (this.screenWidth / 2)) {
                    this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(this.screenWidth - this.viewWidth - this.getX()).start(); //贴边
                } else {
                    this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(0f).start();
                }
                break;
            default:
                // Actions not handled above go to the parent. Handled ones return true, so the
                // rest of the gesture keeps arriving here.
                return super.onTouchEvent(event);
        }
        return true;
    }



}
