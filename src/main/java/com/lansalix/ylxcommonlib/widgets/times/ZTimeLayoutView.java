/*
 * Shows a countdown as separate hour, minute and second text views inside an inflated layout, with
 * an optional tenths digit near the end. startCountdown sets the tick mode and runs a
 * CountDownTimer that calls setCountDownTime on every tick. Mode 1 ticks every 100 ms and shows
 * the tenths digit in the last ten seconds; any other mode ticks every second. When the timer
 * finishes, the registered listener receives onCountFinish.
 */
package com.lansalix.ylxcommonlib.widgets.times;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public class ZTimeLayoutView extends LinearLayoutCompat {


    CountDownTimer timer = null;

    private TimeLayoutCountFinishListener listener;

    private LinearLayoutCompat timeLayout;
    private ZMTextView titleView,  secondDotView,hmView,firstDotView,hourView,minuteView,secondView,toDotView;


    //毫秒的最大有效值
    private int tenthsDigit = 9;

    //0 正常显示 需要设置 hour minute second
    //1 整个时间为00:00:03:6的格式  主要是显示毫秒
    private int tickMode = 0;

    public ZTimeLayoutView(Context context) {
        this(context, null);
    }

    public ZTimeLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated without attaching and added below, so its root becomes a child of
        // this view and the lookups can run on it before it is added.
        View mView = LayoutInflater.from(context).inflate(R.layout.ztime_detail_layout_layout, this, false);
        timeLayout = (LinearLayoutCompat) mView.findViewById(R.id.mTimeLayout);
        titleView = (ZMTextView) mView.findViewById(R.id.mTimeTitleTxt);
        firstDotView = (ZMTextView) mView.findViewById(R.id.mTimeFirstDotTxt);
        secondDotView = (ZMTextView) mView.findViewById(R.id.mTimeSecondDotTxt);
        hourView = (ZMTextView) mView.findViewById(R.id.m_hour_txt);
        minuteView = (ZMTextView) mView.findViewById(R.id.m_minute_txt);
        secondView = (ZMTextView) mView.findViewById(R.id.m_second_txt);
        toDotView = (ZMTextView) mView.findViewById(R.id.m_to_dot_text);
        hmView = (ZMTextView) mView.findViewById(R.id.m_hm_txt);
        addView(mView);
    }

    /**
     * leftSecond holds milliseconds, which is why each part divides by 1000 first. For example,
     * 3,725,400 becomes 3725 seconds, shown as 01, 02 and 05.
     */
    private void setCountDownTime(long leftSecond) {
        long hour = (leftSecond / 1000) / 3600;
        long minute = (leftSecond / 1000) % 3600 / 60;
        long second = (leftSecond / 1000) % 60;

        // In mode 1 the tenths digit and its dot appear once fewer than ten whole seconds remain,
        // for example at 9,800 ms. Otherwise both are hidden, but only when hmView is visible, so
        // hmView's state governs both views.
        if (hour == 0 && minute == 0 && second < 10 && tickMode == 1) {
            toDotView.setVisibility(VISIBLE);
            hmView.setVisibility(VISIBLE);
        } else {
            if (hmView.getVisibility() == VISIBLE) {
                toDotView.setVisibility(GONE);
                hmView.setVisibility(GONE);
            }
        }

        String hourStr = hour + "";
        String minuteStr = minute + "";
        String secondStr = second + "";

        // Only one-digit values are padded, so 100 hours shows as 100.
        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }
        if (minuteStr.length() == 1) {
            minuteStr = "0" + minuteStr;
        }
        if (secondStr.length() == 1) {
            secondStr = "0" + secondStr;
        }
        if (tickMode == 1) {
            // The digit is a counter, not derived from millisUntilFinished. It starts at 9 and is
            // decremented before display, so the first tick shows 8; it wraps from 0 to 9 and
            // stays at 0 once the clock reads 00:00:00. It keeps its value between startCountdown
            // calls.
            if (hour == 0 && minute == 0 && second == 0 && tenthsDigit == 0) {
                tenthsDigit = 0;
            } else {
                if (tenthsDigit > 0) {
                    tenthsDigit = tenthsDigit - 1;
                } else {
                    tenthsDigit = 9;
                }
            }

            hmView.setText(String.valueOf(tenthsDigit));
        }
        hourView.setText(hourStr);
        minuteView.setText(minuteStr);
        secondView.setText(secondStr);
    }

    // 取消倒计时
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void startCountdown(long countMillis, int mTickMode) {
        tickMode = mTickMode;
        // Mode 1 needs ten ticks per second so the tenths counter steps about once per 100 ms.
        int tickMillis = mTickMode == 1 ? 100 : 1000;
        // 取消之前的定时器
        if (timer != null) {
            // A new timer is created whatever countMillis is; a value of 0 or less makes
            // CountDownTimer finish at once, which notifies the listener immediately.
            timer.cancel();
        }

        // 创建新的倒计时器
        timer = new CountDownTimer(countMillis, tickMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每次计时更新显示
                setCountDownTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Ticks stop before zero, so mode 0 writes 00:00:00 here, while mode 1 keeps
                // whatever its last 100 ms tick showed.
                if (tickMode != 1) {
                    setCountDownTime(0);
                }
                if (listener != null) {
                    listener.onCountFinish();
                }
                if (timer != null) {
                    timer.cancel();
                }
            }
        }.start();
    }

    public void setItemBg(int colorType) {
        // Only colorType 1 changes anything; other values leave the colors set by the layout.
        if (colorType == 1) {
            timeLayout.setBackgroundColor(Color.WHITE);
            titleView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.flag_color_333333));
            firstDotView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.flag_color_333333));
            secondDotView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.flag_color_333333));
        }
    }

    public void setOnCountFinishListener(final TimeLayoutCountFinishListener listener) {
        this.listener = listener;
    }

    public interface TimeLayoutCountFinishListener {
        void onCountFinish();
    }
}
