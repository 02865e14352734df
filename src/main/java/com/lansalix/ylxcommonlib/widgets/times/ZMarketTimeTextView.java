/*
 * Runs a mode-formatted countdown that survives the view being detached and reattached.
 * startCountdown records the end as an elapsedRealtime deadline and mirrors each tick into
 * remainingMillis. onDetachedFromWindow cancels the timer and marks it paused if time was left,
 * and onAttachedToWindow restarts it from the deadline, so detached time still counts down. Ticks
 * and the finish text both go through DateUtils2.formatDurationMode with the saved mode.
 */
package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;

/**
 * Millisecond countdown with a caller-chosen mode. It has no cancel method, so a new
 * startCountdown call or detaching from the window is what stops the running timer.
 */
public class ZMarketTimeTextView extends AppCompatTextView {

    private long remainingMillis = 0;
    CountDownTimer timer = null;
    private int countdownMode;
    /**
     * This is true only between a detach that stopped a running countdown and the next attach or
     * startCountdown.
     */
    private boolean pausedOnDetach = false;
    private long endAtMillis;

    public ZMarketTimeTextView(Context context) {
        super(context);
    }

    public ZMarketTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 开始倒计时（使用剩余毫秒数和模式）
    public void startCountdown(final long timeMillis, final int mode) {
        this.remainingMillis = timeMillis;
        this.countdownMode = mode;
        this.pausedOnDetach = false;
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // deadline holds across a long detach.
        this.endAtMillis = SystemClock.elapsedRealtime() + timeMillis;

        if (timer != null) {
            timer.cancel();
        }

        if (remainingMillis > 0) {
            timer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // This is kept current so that a detach can tell whether any time remains;
                    // after onFinish sets it to zero, a detach no longer marks a pause.
                    remainingMillis = millisUntilFinished;
                    String timeStr = DateUtils2.formatDurationMode(millisUntilFinished / 1000, mode);
                    setText(timeStr);
                }

                @Override
                public void onFinish() {
                    onCountdownFinished();
                    // The countdown has ended, so a zero duration is shown.
                    remainingMillis = 0;
                    String finalStr = DateUtils2.formatDurationMode(0L, mode);
                    setText(finalStr);
                }
            }.start();
            onCountdownStarted();
        } else {
            this.remainingMillis = 0;
            String finalStr = DateUtils2.formatDurationMode(0L, mode);
            setText(finalStr);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedOnDetach) {
            pausedOnDetach = false;
            // The countdown resumes from the deadline. For example, started with 60,000 ms,
            // detached after 10 s and reattached 20 s later, it restarts with 30,000. A deadline
            // that has already passed gives zero or less, which shows the zero text.
            startCountdown(endAtMillis - SystemClock.elapsedRealtime(), countdownMode);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
            pausedOnDetach = remainingMillis > 0;
        }
    }

    private void onCountdownStarted() {
        // 倒计时开始回调
    }

    private void onCountdownFinished() {
        // 倒计时结束回调
    }

    public void setOnCountFinishListener(MarketCountFinishListener mListener) {

    }

    public interface MarketCountFinishListener {
    }
}
