/*
 * Counts down a caller-supplied millisecond duration, formatting each one-second tick with
 * DateUtils2.formatDurationMode in the caller's mode and ending on that mode's zero text.
 * startCountdown cancels the view's previous timer first. It then either starts a new timer,
 * registered in an optional SparseArray, or writes the zero text at once when the duration is zero
 * or negative. clearTimes stops a running timer from outside.
 */
package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;

public class ZMarketListTimeTextView extends AppCompatTextView {

    private long remainingMillis = 0;
    CountDownTimer timer = null;

    public ZMarketListTimeTextView(Context context) {
        super(context);
    }

    public ZMarketListTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 取消倒计时
    public void clearTimes() {
        if (timer != null) {
            timer.cancel();
        }
    }

    // 开始倒计时（使用剩余毫秒数和模式）
    public void startCountdown(final long timeMillis, final int mode, final SparseArray mSparseArray) {
        // This is set here and in the finish paths only; ticks read millisUntilFinished instead,
        // so the field holds the starting duration while the timer runs.
        this.remainingMillis = timeMillis;

        if (timer != null) {
            timer.cancel();
        }

        if (remainingMillis > 0) {
            timer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks pass whole seconds: 61,400 ms left becomes 61 before formatting.
                    String timeStr = DateUtils2.formatDurationMode(millisUntilFinished / 1000, mode);
                    setText(timeStr);
                }

                @Override
                public void onFinish() {
                    onCountdownFinished();
                    // remainingMillis still holds the starting value here, since ticks never
                    // update it, so it is reset to zero before the final text is shown.
                    remainingMillis = 0;
                    String finalStr = DateUtils2.formatDurationMode(remainingMillis, mode);
                    setText(finalStr);
                }
            }.start();
            if (mSparseArray != null) {
                // The timer is stored under this view's hash code, so each view has at most one
                // entry in the array.
                mSparseArray.put(ZMarketListTimeTextView.this.hashCode(), timer);
            }
            onCountdownStarted();
        } else {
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

    public void setOnCountFinishListener(MarketListCountFinishListener mListener) {

    }

    public interface MarketListCountFinishListener {
    }
}
