/*
 * A countdown shown as HH : MM : SS that ticks once a second by posting itself, as a Runnable, to
 * its own view. setTimes loads the remaining milliseconds and the isStart flag. beginRun starts
 * ticking. Each run call subtracts a second, reformats, then either reposts itself or calls
 * stopRun, which hides the time layout. The run flag ties these together: clearing it makes the
 * next pending tick cancel itself.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.www.R;

public class TimerTextNewView extends LinearLayout implements Runnable {

    private int mDay;
    private int mhour;
    private int mmin; // 分
    private int msecond;// 秒
    private String hour, min, sencod;
    private TextView mTimeTxt;
    private long endTime;

    private LinearLayout mTimeLayout;
    private boolean isStart = false;
    private boolean run = false;
    private Context mContext;

    public TimerTextNewView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public TimerTextNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.text_time_two, null);
        mTimeTxt = (TextView) view.findViewById(R.id.m_time_txt);

        mTimeLayout = (LinearLayout) view.findViewById(R.id.m_time_layout);
        addView(view);
    }

    /**
     * Removing pending callbacks first keeps two ticks from being queued at once, which would
     * count down twice per second. run() is called at once, so the first value shown is one second
     * below the loaded time: 90000 ms shows 00 : 01 : 29.
     */
    public void beginRun() {
        run = true;
        removeCallbacks(this);
        mTimeLayout.setVisibility(VISIBLE);
        run();
    }

    /**
     * Decrements with borrowing: seconds below 0 wrap to 59 and take a minute, and minutes below 0
     * wrap to 59 and take an hour. So 1:00:00 becomes 0:59:59, and 0:00:00 becomes -1:59:59, which
     * run treats as finished.
     */
    private void computeTime() {
        msecond--;
        if (msecond < 0) {
            mmin--;
            msecond = 59;
            if (mmin < 0) {
                mmin = 59;
                mhour--;
            }
        }

    }

    public boolean isRun() {
        return run;
    }

    @Override
    public void run() {
        if (run) {
            computeTime();
            setTime();
            // When isStart is true the view stops after the first decrement without updating the
            // text.
            if (!isStart) {
                // Reaching exactly 0:0:0 stops before setText, so the last text written is 00 : 00
                // : 01, and the layout is then hidden.
                if (mhour < 0 || (mhour == 0 && mmin == 0 && msecond == 0)) {
                    stopRun();
                } else {
                    //00:55:30
                    mTimeTxt.setText(hour + " : " + min + " : " + sencod);
                    postDelayed(this, 1000);
                }
            } else {
                stopRun();
            }
        } else {
            removeCallbacks(this);
        }
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * The argument is ignored. The call only refreshes the formatted strings and does not change
     * the displayed text.
     */
    public void setShowStartView(long goLiveTime) {
        setTime();
    }

    /**
     * Pads each part to two digits, then shows any value of 0 or below as "00". For example, mhour
     * 5 gives "05", 123 hours stays "123", and -1 gives "00".
     */
    public void setTime() {
        hour = String.valueOf(mhour);
        min = String.valueOf(mmin);
        sencod = String.valueOf(msecond);
        if ((hour.length()) <= 1) {
            hour = "0" + mhour;
        }
        if ((min.length()) <= 1) {
            min = "0" + mmin;
        }
        if ((sencod.length()) <= 1) {
            sencod = "0" + msecond;
        }
        hour = (mhour > 0) ? hour : "00";
        min = (mmin > 0) ? min : "00";
        sencod = (msecond > 0) ? sencod : "00";
    }

    public void setTimes(long goLiveTime, boolean isStart) {
        this.isStart = isStart;
        // Splits milliseconds into parts, with hours unbounded: 3725000 ms gives 1 h, 2 min, 5 s.
        msecond = (int) (goLiveTime / 1000) % 60;
        mmin = (int) ((goLiveTime / (1000 * 60)) % 60);
        mhour = (int) (goLiveTime / (1000 * 60 * 60));
    }

    public void showStopView() {
        stopRun();
    }

    /**
     * Only clears the flag and hides the layout. A tick already posted then sees run false and
     * removes its callbacks.
     */
    public void stopRun() {
        run = false;
        mTimeLayout.setVisibility(INVISIBLE);
    }

}
