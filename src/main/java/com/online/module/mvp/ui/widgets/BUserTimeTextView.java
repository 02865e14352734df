/*
 * Text view that counts down to an end time string, either writing the remaining time itself or
 * handing each tick to an OnCountFinishListener. setCountDownTimer gets the remaining milliseconds
 * from DateUtils2, cancels any earlier timer on this view, shows the first value at once, and then
 * starts a one-second CountDownTimer. Each tick and the finish read the listener field afresh, but
 * the listener must be set before setCountDownTimer for the first value and the nothing-to-count
 * case to reach it. Timers can be registered in a SparseArray owned by the caller so they can be
 * cancelled later.
 */
package com.online.module.mvp.ui.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DateUtils2;
import com.lansalix.ylxcommonlib.R;

public class BUserTimeTextView extends AppCompatTextView {

    private String TAG = "BTimeTextView";

    public BUserTimeTextView(Context context) {
        super(context);

    }

    /**
     * 结束时 回调
     */
    public interface OnCountFinishListener {
        void onCountFinished(TextView textTimeView);

        void onSecondTick(TextView textTimeView, String timeStr);

        void onMinuteTick(TextView textTimeView,String timeStr);

        void onHourTick(TextView textTimeView,String timeStr);

        void onDayTick(TextView textTimeView,String timeStr);

        /**
         * Called on every tick with millisUntilFinished, a count in milliseconds.
         */
        void onTimeTick(TextView textTimeView,long seconds);

        void onUnNeedCount(TextView textTimeView);
    }

    /**
     * The running timer, if any, kept so a new setCountDownTimer call can cancel it before
     * starting another.
     */
    CountDownTimer mCountDownTimer = null;
    private String mTimeStr = null;
    private long mBetweenDate = 0;
    private long mCurrentDayZero = 0;
    private String finishText;
    private OnCountFinishListener mOnCountFinishListener;

    /**
     * Whole days in a millisecond span; the helpers below take the remainder under each larger
     * unit. Example: 93,784,000 ms gives 1 day, 2 hours, 3 minutes and 4 seconds. The 86,400,000
     * divisor still fits in an int.
     */
    private long getDay(long betweenTime) {
        return (betweenTime / (1000 * 60 * 60 * 24));
    }

    private long getHour(long betweenTime) {
        return (betweenTime % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
    }

    private long getMinute(long betweenTime) {
        return (betweenTime % (1000 * 60 * 60)) / (1000 * 60);
    }

    private long getSecond(long betweenTime) {
        return (betweenTime % (1000 * 60)) / 1000;
    }


    /**
     * A remaining time of zero or less starts no timer and goes straight to onUnNeedCount or the
     * finish text, while a positive one is shown at once and then counted down.
     */
    public void setCountDownTimer(String endTimeStr, String finishTxt, SparseArray<CountDownTimer> listSparseArray) {

        mTimeStr = endTimeStr;
        finishText = finishTxt;
        mBetweenDate = DateUtils2.getRemainingMillis(mTimeStr);
        mCurrentDayZero = DateUtils2.getTimeOfDayCst(mTimeStr);

        // Cancelling first stops an earlier countdown on this view from still writing into it.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mBetweenDate > 0) {
            if (mOnCountFinishListener != null) {
                long day = getDay(mBetweenDate);
                long hour = getHour(mBetweenDate);
                long minute = getMinute(mBetweenDate);
                long second = getSecond(mBetweenDate);
                // Only the largest non-zero unit is reported: 90,061,000 ms gives "1天", 3,661,000
                // ms gives "1小时", and 59,000 ms falls through to "59秒".
                if (day > 0) {
                    mOnCountFinishListener.onMinuteTick(this,day+"天");
                }else if (hour > 0){
                    mOnCountFinishListener.onMinuteTick(this,hour+"小时");
                }else if (minute > 0){
                    mOnCountFinishListener.onMinuteTick(this,minute+"分钟");
                }else {
                    mOnCountFinishListener.onSecondTick(this,second+"秒");
                }
            } else {
                // Without a listener the view writes the remaining whole seconds as formatted by
                // DateUtils2.formatClock.
                setText(DateUtils2.formatClock(mBetweenDate / 1000L));
            }
            // Counts down the whole remaining span with a one-second interval; onTick repeats the
            // same unit choice as above with the time left.
            mCountDownTimer = new CountDownTimer(mBetweenDate, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (mOnCountFinishListener != null) {
                        mOnCountFinishListener.onTimeTick(BUserTimeTextView.this, millisUntilFinished);
                        long days = getDay(millisUntilFinished);
                        long hours = getHour(millisUntilFinished);
                        long minutes = getMinute(millisUntilFinished);
                        long seconds = getSecond(millisUntilFinished);
                        if (days > 0) {
                            mOnCountFinishListener.onMinuteTick(BUserTimeTextView.this,days+"天");
                        }else if (hours > 0){
                            mOnCountFinishListener.onMinuteTick(BUserTimeTextView.this,hours+"小时");
                        }else if (minutes > 0){
                            mOnCountFinishListener.onMinuteTick(BUserTimeTextView.this,minutes+"分钟");
                        }else {
                            mOnCountFinishListener.onSecondTick(BUserTimeTextView.this,seconds+"秒");
                        }
                    } else {
                        setText(DateUtils2.formatClock(millisUntilFinished / 1000L));
                    }
                }

                @Override
                public void onFinish() {
                    // At the end the listener gets onCountFinished; otherwise the view shows
                    // finishText in the flag_color_FA5555 color, the same result as for an end
                    // time already passed.
                    if (mOnCountFinishListener != null) {
                        mOnCountFinishListener.onCountFinished(BUserTimeTextView.this);
                    } else {
                        setText(finishText);
                        setTextColor(getContext().getResources().getColor(R.color.flag_color_FA5555));
                    }
                }
            };
            mCountDownTimer.start();

            if (listSparseArray != null) {
                // The timer is stored under this view's hashCode, so a later put from the same
                // view replaces its entry and the caller can cancel every stored timer through the
                // array.
                listSparseArray.put(hashCode(), mCountDownTimer);
            }
        } else {
            if (mOnCountFinishListener != null) {
                mOnCountFinishListener.onUnNeedCount(this);
            } else {
                setText(finishText);
                setTextColor(getContext().getResources().getColor(R.color.flag_color_FA5555));
            }
        }
    }


    /**
     * The timer reads this field on every tick, so setting or clearing it mid-count changes how
     * later ticks are shown.
     */
    public void setOnCountFinishListener(OnCountFinishListener listener) {
        mOnCountFinishListener = listener;
    }

    public BUserTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
