/*
 * Shows either a live clock countdown or a formatted date for one time string, chosen each time
 * startCountdown runs. startCountdown turns the string into two millisecond values through
 * DateUtils2, cancels the view's current timer, and starts a one-second CountDownTimer only when
 * the remaining value falls inside the accepted range. Otherwise, and again when that timer
 * finishes, showFinalText writes the date form.
 */
package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;

public class ZCardHomeTimeTextView extends AppCompatTextView {


    CountDownTimer timer = null;
    private String timeString = null;
    private long remainingMillis = 0;
    private long totalMillis = 0;
    private String prefix = "";

    public ZCardHomeTimeTextView(Context context) {
        super(context);
    }


    public ZCardHomeTimeTextView(Context context, AttributeSet attrs) {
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

        if (timer != null) {
            timer.cancel();
        }

        // A timer starts only when 0 < remainingMillis < totalMillis. For example, 3,600,000
        // against a total of 86,400,000 counts down, while 90,000,000 against that total, or any
        // value of 0 or less, shows the date at once.
        if (remainingMillis > 0) {
            if (remainingMillis < totalMillis) {
                timer = new CountDownTimer(remainingMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 5,999 ms left is shown as 5 seconds.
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
                    // The timer is keyed by this view's hash code, so a repeat call on the same
                    // view overwrites its earlier entry instead of adding a second one.
                    mSparseArray.put(ZCardHomeTimeTextView.this.hashCode(), timer);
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
        // On a null or empty string setText is skipped, so the view keeps its previous text, such
        // as the last tick.
        if (TextUtils.isEmpty(timeString)) {
            return;
        }
        String formattedDate = DateUtils2.formatToDate(timeString);
        setText(formattedDate);
    }

    private void onCountdownStarted() {
        // 倒计时开始回调
    }

    private void onCountdownFinished() {
        // 倒计时结束回调
    }

    public void setOnCountFinishListener(CardHomeCountFinishListener mListener) {

    }

    public interface CardHomeCountFinishListener {
    }
}
