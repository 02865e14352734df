/*
 * Counts down a plain millisecond duration rather than a time string. It writes prefix plus
 * DateUtils2.formatSecondsDuration output once per second, and a fixed zero text at the end. The
 * only handle on the timer is the field, and each setCountDownTimer call cancels it before
 * starting anew, so only the newest duration is shown.
 */
package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;

public class ZCountdownTimeTextView extends AppCompatTextView {

    CountDownTimer timer = null;
    private long totalMillis = 0;
    private String prefix = "";

    public ZCountdownTimeTextView(Context context) {
        super(context);
    }

    public ZCountdownTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimer(long totalMillis) {
        this.totalMillis = totalMillis;

        // 取消之前的计时器
        if (timer != null) {
            timer.cancel();
        }

        if (this.totalMillis > 0) {
            // 创建新的倒计时器：从totalMillis开始，每1000ms（1秒）触发一次
            timer = new CountDownTimer(this.totalMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 将毫秒转为秒，再调用工具类进行格式化
                    long seconds = millisUntilFinished / 1000;
                    // For a 90,500 ms start, the first tick passes about 90,500, which becomes 90
                    // seconds before formatting.
                    String formattedTime = DateUtils2.formatSecondsDuration(seconds);
                    setText(prefix + formattedTime);
                }

                @Override
                public void onFinish() {
                    // 倒计时结束时的处理，比如显示"00时00分"
                    onCountdownFinished();
                    // CountDownTimer stops ticking before reaching zero, so this call is what puts
                    // the zero text on screen.
                    showZeroTime();
                }
            }.start();

            onCountdownStarted();
        } else {
            // 如果初始时间就小于等于0，直接显示零时间
            showZeroTime();
        }
    }

    // 显示零时间
    private void showZeroTime() {
        setText("00时00分");
    }

    private void onCountdownStarted() {
        // 倒计时开始回调
    }

    private void onCountdownFinished() {
        // 倒计时结束回调
    }

    public void setOnCountFinishListener(CountdownCountFinishListener mListener) {

    }

    public interface CountdownCountFinishListener {
    }
}
