/*
 * Counts down to an end time and reports each second to an OnCountFinishListener instead of
 * writing text itself. The listener gets whole days plus an H:MM:SS string, a finish callback, or
 * a not-needed callback when the end has already passed. setCountDownTimer measures the remaining
 * time against server time and cancels this view's earlier timer. It stores the new timer in a
 * caller-owned SparseArray keyed by hashCode, so the caller can cancel many timers at once;
 * clearTimes cancels only this view's current one.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.DateUtil;

public class BUserDispatchTimeTextView extends AppCompatTextView {
    private String TAG = "BUserDispatchTimeTextView";
    private OnCountFinishListener mOnCountFinishListener;
    //类的成员变量
    CountDownTimer mCountDownTimer = null;
    private String mTimeStr = null;
    private long mBetweenDate = 0L;

    public BUserDispatchTimeTextView(Context context) {
        super(context);
    }

    public BUserDispatchTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The helpers split milliseconds: e.g. 90061000 gives day 1, hour 1, minute 1 and second 1.
     * Hours stay within 0–23 because whole days are reported separately.
     */
    private long getDay(long time) {
        return time / 86400000L;
    }

    private long getHour(long time) {
        return (time % 86400000L) / 3600000L;
    }

    private long getMinute(long time) {
        return (time % 3600000L) / 60000L;
    }

    private long getSecond(long time) {
        return (time % 60000L) / 1000L;
    }

    /**
     * Pads 0–9 with a leading zero; it is used for minutes and seconds only, so hours are not
     * padded, e.g. 1:01:01.
     */
    private String getTime(long time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return String.valueOf(time);
        }
    }

    /**
     * Stops only the timer this view holds; entries in a caller's map are left in place.
     */
    public void clearTimes() {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
    }

    public void setCountDownTimer(String divDate, SparseArray<CountDownTimer> countDownMap, String sellDivDate) {
        mTimeStr = divDate;
        Log.i(TAG, "setCountDownTimer :" + mTimeStr);
        /* 结束时间为sellDivDate，为空时由divDate推算*/
        long endDate = TextUtils.isEmpty(sellDivDate) ? DateUtil.parseToMillis(mTimeStr) + 60L * 86400000L : DateUtil.parseToMillis(sellDivDate);
        long currentTime = DateUtil.getServerDate().getTime();
        mBetweenDate = endDate - currentTime;
        // The previous timer is cancelled first, so rebinding this view does not leave its old
        // countdown running.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
        // Zero or negative remaining time starts no timer and only reports onUnNeedCount.
        if (mBetweenDate <= 0) {
            if (mOnCountFinishListener != null) {
                mOnCountFinishListener.onUnNeedCount(this);
            }
        } else {
            //初始化倒计时时间
            long day = getDay(mBetweenDate);
            long hour = getHour(mBetweenDate);
            long minute = getMinute(mBetweenDate);
            long second = getSecond(mBetweenDate);
            String showTime = hour + ":" + getTime(minute) + ":" + getTime(second);
            // Reports the starting value at once, before the timer is created.
            if (mOnCountFinishListener != null) {
                mOnCountFinishListener.onCountTick(this, day, showTime);
            }
            //每次递减1s
            mCountDownTimer = new CountDownTimer(mBetweenDate,
                    1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The listener is checked on every tick, so one set after start still receives
                    // later ticks.
                    if (mOnCountFinishListener != null) {
                        long day = getDay(millisUntilFinished);
                        long hour = getHour(millisUntilFinished);
                        long minute = getMinute(millisUntilFinished);
                        long second = getSecond(millisUntilFinished);
                        String showTime = hour + ":" + getTime(minute) + ":" + getTime(second);
                        mOnCountFinishListener.onCountTick(BUserDispatchTimeTextView.this, day, showTime);
                    }
                }

                @Override
                public void onFinish() {
                    if (mOnCountFinishListener != null) {
                        mOnCountFinishListener.onCountFinished(BUserDispatchTimeTextView.this);
                    }
                }
            }.start();
            // The map belongs to the caller; entries are keyed by this view's hashCode, so
            // rebinding the same view overwrites its own entry.
            if (null != countDownMap) {
                countDownMap.put(hashCode(), mCountDownTimer);
            }
        }
    }

    public void setOnCountFinishListener(OnCountFinishListener onCountFinishListener) {
        mOnCountFinishListener = onCountFinishListener;
    }

    public interface OnCountFinishListener {
        void onCountFinished(TextView view);

        void onCountTick(TextView view, long days, String showTime);

        void onUnNeedCount(TextView view);
    }

}
