/*
 * Turns one time string into either a per-second clock countdown or the date text from
 * DateUtils2.formatYearShortSlashUtc. startCountdown reads the remaining time with
 * getRemainingMillis and the comparison value with getTimeOfDayCst, then cancels any existing
 * timer. It starts a new one only when the remaining time is positive and below that value. When
 * the timer finishes, onFinish switches to the date text, the same text shown when no countdown
 * starts.
 */
package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;

public class ZHomeTimeTextView extends AppCompatTextView {


    CountDownTimer timer = null;
    private String timeString = null;
    private long remainingMillis = 0;
    private long totalMillis = 0;
    private String prefix = "";

    public ZHomeTimeTextView(Context context) {
        super(context);
    }


    public ZHomeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 取消倒计时
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    // 开始倒计时
    public void startCountdown(String timeString, final SparseArray mSparseArray) {
        this.timeString = timeString;

        remainingMillis = DateUtils2.getRemainingMillis(this.timeString);
        totalMillis = DateUtils2.getTimeOfDayCst(this.timeString);

        // This is cancelled before the branches so that a call ending in the date text also stops
        // an earlier countdown, which would otherwise overwrite that text on its next tick.
        if (timer != null) {
            timer.cancel();
        }

        if (remainingMillis > 0) {
            if (remainingMillis < totalMillis) {
                timer = new CountDownTimer(remainingMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 1000;
                        // 5,999 ms truncates to 5 seconds before formatClock sees it.
                        String timeStr = DateUtils2.formatClock(seconds);
                        setText(prefix + timeStr);
                    }

                    @Override
                    public void onFinish() {
                        onCountdownFinished();
                        showFinalText();
                    }
                }.start();
                if (mSparseArray != null) {
                    // The timer is registered under this view's hash code, so a holder of the
                    // array can cancel it from outside the view.
                    mSparseArray.put(ZHomeTimeTextView.this.hashCode(), timer);
                }
                onCountdownStarted();
            } else {
                showFinalText();
            }
        } else {
            showFinalText();
        }
    }

    // 显示最终文本
    private void showFinalText() {
        String formattedDate = DateUtils2.formatYearShortSlashUtc(timeString);
        setText(formattedDate);
    }

    private void onCountdownStarted() {
        // 倒计时开始回调
    }

    private void onCountdownFinished() {
        // 倒计时结束回调
    }

    public void setOnCountFinishListener(HomeCountFinishListener mListener) {

    }

    public interface HomeCountFinishListener {
    }
}
