package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;

/**
 * Like the prefixed countdown views, but the tick text is the bare clock.
 */
public class ZNewTimeTextView extends AppCompatTextView {


    CountDownTimer timer = null;
    private String timeString = null;
    private long remainingMillis = 0;
    private long totalMillis = 0;

    public ZNewTimeTextView(Context context) {
        super(context);
    }

    public ZNewTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 取消倒计时
    public void clearTimes() {
        if (timer != null) {
            timer.cancel();
        }
    }

    // 开始倒计时
    public void startCountdown(String timeString, final SparseArray mSparseArray) {
        this.timeString = timeString;

        // The clock runs only when 0 < remainingMillis < totalMillis. Otherwise the date is shown
        // directly.
        remainingMillis = DateUtils2.getRemainingMillis(this.timeString);
        totalMillis = DateUtils2.getTimeOfDayCst(this.timeString);

        // Cancel the previous timer so it cannot overwrite this countdown's text.
        if (timer != null) {
            timer.cancel();
        }

        if (remainingMillis > 0) {
            if (remainingMillis < totalMillis) {
                // Ticks every second with truncated seconds, e.g. 1,999 ms shows 1.
                timer = new CountDownTimer(remainingMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long seconds = millisUntilFinished / 1000;
                        String timeStr = DateUtils2.formatClock(seconds);
                        setText(timeStr);
                    }

                    @Override
                    public void onFinish() {
                        onCountdownFinished();
                        // Reads the field through the outer instance, so the date uses whatever
                        // timeString the view holds when the timer finishes.
                        String formattedDate = DateUtils2.formatYearShortDateTimeUtc(ZNewTimeTextView.this.timeString);
                        setText(formattedDate);
                    }
                }.start();
                if (mSparseArray != null) {
                    // Registered under this view's hashCode. Restarting replaces the entry, and a
                    // null map is skipped.
                    mSparseArray.put(ZNewTimeTextView.this.hashCode(), timer);
                }
                onCountdownStarted();
            } else {
                String formattedDate = DateUtils2.formatYearShortDateTimeUtc(this.timeString);
                setText(formattedDate);
            }
        } else {
            String formattedDate = DateUtils2.formatYearShortDateTimeUtc(this.timeString);
            setText(formattedDate);
        }
    }

    private void onCountdownStarted() {
        // 倒计时开始回调
    }

    private void onCountdownFinished() {
        // 倒计时结束回调
    }

    public void setOnCountFinishListener(NewCountFinishListener mListener) {

    }

    public interface NewCountFinishListener {
    }
}
