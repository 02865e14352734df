package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;

/**
 * Millisecond countdown with a caller-chosen mode. It has no cancel method, so a new
 * startCountdown call is what stops the running timer.
 */
public class ZMarketTimeTextView extends AppCompatTextView {

    private long remainingMillis = 0;
    CountDownTimer timer = null;

    public ZMarketTimeTextView(Context context) {
        super(context);
    }

    public ZMarketTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 开始倒计时（使用剩余毫秒数和模式）
    public void startCountdown(final long timeMillis, final int mode) {
        this.remainingMillis = timeMillis;

        // Cancel first, so two timers never write the same text.
        if (timer != null) {
            timer.cancel();
        }

        if (remainingMillis > 0) {
            timer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds are passed: 2,999 ms becomes 2.
                    String timeStr = DateUtils2.formatDurationMode(millisUntilFinished / 1000, mode);
                    setText(timeStr);
                }

                @Override
                public void onFinish() {
                    onCountdownFinished();
                    // remainingMillis still equals the starting value, because ticks never change
                    // it.
                    String finalStr = DateUtils2.formatDurationMode(remainingMillis, mode);
                    setText(finalStr);
                }
            }.start();
            onCountdownStarted();
        } else {
            // Non-positive input becomes 0 and is shown as a zero duration, with no timer.
            this.remainingMillis = 0;
            String finalStr = DateUtils2.formatDurationMode(0L, mode);
            setText(finalStr);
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
