/*
 * Renders one time string either as a per-second clock countdown or as date text produced by
 * StringUtils2.formatDateTimeUtc. startCountdown derives remaining and total millisecond values
 * with DateUtils2 and cancels any timer the view holds. It then either starts a CountDownTimer
 * that writes prefix plus formatClock output every second, or shows the date text directly. The
 * timer's onFinish shows the same date text, so both paths end in one state.
 */
package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

public class ZCardTimeTextView extends AppCompatTextView {


    CountDownTimer timer = null;
    private String timeString = null;
    private long remainingMillis = 0;
    private long totalMillis = 0;
    private String prefix = "";

    public ZCardTimeTextView(Context context) {
        super(context);
    }


    public ZCardTimeTextView(Context context, AttributeSet attrs) {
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

        remainingMillis = DateUtils2.getCountdownAdjusted(this.timeString);
        totalMillis = DateUtils2.getTimeOfDay(this.timeString);

        // Cancelling before the branches below means two timers never write into the same view,
        // even when this call ends in the date text.
        if (timer != null) {
            timer.cancel();
        }

        if (remainingMillis > 0) {
            // The countdown path needs remainingMillis strictly below totalMillis; equal values
            // fall through to the date text.
            if (remainingMillis < totalMillis) {
                timer = new CountDownTimer(remainingMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 1000;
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
                    // The caller's SparseArray gets the timer under this view's hash code,
                    // replacing any entry this view put there before.
                    mSparseArray.put(ZCardTimeTextView.this.hashCode(), timer);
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
        // Unlike the tick text, this carries no prefix, and timeString is passed through without
        // an emptiness check.
        String formattedDate = StringUtils2.formatDateTimeUtc(timeString);
        setText(formattedDate);
    }

    private void onCountdownStarted() {
        // 倒计时开始回调
    }

    private void onCountdownFinished() {
        // 倒计时结束回调
    }

    public void setOnCountFinishListener(CardCountFinishListener mListener) {

    }

    public interface CardCountFinishListener {
    }
}
