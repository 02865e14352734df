/*
 * Default FocusAnimator that drives one reused ValueAnimator from 0 to 1 and turns its events into
 * FocusAnimatorListener calls. A start becomes onStart and each frame becomes onProgress with the
 * animated fraction. A finish or a cancel becomes a single onEnd. The canceled flag links the
 * cancel and end callbacks, because the animator reports a cancel and then an end.
 */
package com.lansalix.ylxcommonlib.widgets.foucsurfaceview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

/**
 * 提供一个默认的可实现，用于实现自己的缩放动画。
 *
 */
public class ValueFocusAnimator implements FocusAnimator, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    /*动画监听器*/
    private FocusAnimatorListener listener = new FocusAnimatorListener() {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress( float fraction) {

        }

        @Override
        public void onEnd() {

        }
    };
    /*属性动画，驱动0到1的动画进度*/
    private ValueAnimator animator;
    /*本次动画是否已通过取消回调报告结束*/
    private boolean canceled;

    /**
     * 构造函数
     */
    public ValueFocusAnimator(Interpolator interpolator){
        // This object is registered for both lifecycle and per-frame events; every later start
        // call reuses this same animator.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setInterpolator(interpolator);
    }

    @Override
    public void setListener(FocusAnimatorListener listener) {
        // A null listener is ignored, so the no-op default stays in place and callbacks never hit
        // null.
        if(listener != null){
            this.listener = listener;
        }
    }

    @Override
    public  void cancel() {
        animator.cancel();
    }

    @Override
    public void start(long duration) {
        // A negative duration falls back to 150 ms; zero is kept as given.
        if(duration >= 0){
            animator.setDuration(duration);
        }else{
            animator.setDuration(150);
        }
        animator.start();

    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // After a cancel the animator still calls onAnimationEnd; the flag stops a second onEnd
        // here and is then cleared so the next run reports its end.
        if(!canceled){
            listener.onEnd();
        }
        canceled = false;
    }
    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
        listener.onEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        listener.onProgress(animation.getAnimatedFraction());
    }


}
