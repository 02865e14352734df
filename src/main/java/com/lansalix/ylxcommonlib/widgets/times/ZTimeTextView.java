/*
 * Displays a per-second clock countdown toward one time string, optionally prefixed. It falls back
 * to DateUtils2.formatYearShortDateTimeUtc text when no countdown applies or once the countdown
 * ends. setCountDownTimer normalises the prefix and delegates to startCountdown, which derives
 * remaining and total values with getRemainingMillis and getTimeOfDayCst. startCountdown then
 * cancels the previous timer and either starts a new one or shows the date. cancelTimer stops a
 * running timer without clearing the field.
 */
package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;

public class ZTimeTextView extends AppCompatTextView {


    CountDownTimer timer = null;
    private String timeString = null;
    private long remainingMillis = 0;
    private long totalMillis = 0;
    private String prefix = "";

    public ZTimeTextView(Context context) {
        super(context);
    }


    public ZTimeTextView(Context context, AttributeSet attrs) {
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

        if (timer != null) {
            timer.cancel();
        }

        if (remainingMillis > 0) {
            // Only a positive remaining value below totalMillis starts ticking; zero, negative, or
            // equal-or-larger values show the date straight away.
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
                    // The timer is keyed by this view's hash code, so the array keeps one timer
                    // per view.
                    mSparseArray.put(ZTimeTextView.this.hashCode(), timer);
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
        // The final text never carries the prefix, even when the ticks did.
        String formattedDate = DateUtils2.formatYearShortDateTimeUtc(timeString);
        setText(formattedDate);
    }

    private void onCountdownStarted() {
        // 倒计时开始回调
    }

    private void onCountdownFinished() {
        // 倒计时结束回调
    }

    // 设置前缀后开始倒计时
    public void setCountDownTimer(String timeString, SparseArray sparseArray, String prefix) {
        this.prefix = prefix;
        // A non-empty prefix gets two trailing spaces, so "Ends" makes ticks read "Ends  "
        // followed by the clock; a null or empty prefix leaves no prefix at all.
        if (!TextUtils.isEmpty(prefix)) {
            this.prefix = prefix + "  ";
        } else {
            this.prefix = "";
        }
        startCountdown(timeString, sparseArray);
    }

    public void setOnCountFinishListener(TimeCountFinishListener mListener) {

    }

    public interface TimeCountFinishListener {
    }
}
