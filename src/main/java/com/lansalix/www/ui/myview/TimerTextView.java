/*
 * Shows a countdown that ticks once a second on the view's own message queue, in one of two
 * phases. With isStart true it counts down to a start moment in a single status text. On reaching
 * zero it loads the remaining time from setEndTime and switches to the hour, minute and second
 * boxes, until that also reaches zero and the view shows an empty status. setTimes, and setEndTime
 * for the two-phase case, must be called before beginRun. Each tick runs computeTime, then
 * setTime, then the phase branch.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansalix.www.R;

/**
 * 倒计时组件
 */

public class TimerTextView extends LinearLayout implements Runnable {
    private int mhour;
    private int mmin;
    private int msecond;
    private boolean run = false;
    private TextView hour_view, min_view, second_view, start_status_time;
    private String hour, min, sencod;
    private int mDay;//天數
    private LinearLayout mll_parent;
    private boolean isStart = false;
    private long endTime;//距离结束剩余毫秒数

    public TimerTextView(Context context) {
        super(context);
        initView(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Splits milliseconds into fields, and hours are not wrapped at 24. For 3,725,000 ms: 3725 s %
     * 60 gives 5 s, 62 min % 60 gives 2 min, and the hour field is 1.
     */
    public void setTimes(long time, boolean ifStart) {
        isStart = ifStart;
        msecond = ((int) (time / 1000)) % 60;
        mmin = (int) ((time / (1000 * 60)) % 60);
        mhour = (int) ((time / (1000 * 60 * 60)));
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.text_time, null);
        mll_parent = view.findViewById(R.id.mll_parent);
        hour_view = (TextView) view.findViewById(R.id.hour_view);
        min_view = (TextView) view.findViewById(R.id.min_view);
        second_view = (TextView) view.findViewById(R.id.second_view);
        start_status_time = view.findViewById(R.id.start_status_time);
        addView(view);
    }

    /**
     * 开始计时
     */
    public void beginRun() {
        run = true;
        // Drops any tick already posted, so repeated calls don't queue two runnables and count
        // twice as fast. run() then decrements at once, so the first value shown is one second
        // below what setTimes stored.
        removeCallbacks(this);
        run();
    }

    /**
     * 停止计时
     */
    public void stopRun() {
        // Only clears the flag. A tick already posted still fires, sees run false and removes the
        // remaining callbacks.
        run = false;
    }


    @Override
    public void run() {
        if (run) {
            computeTime();
            setTime();
            //结束倒计时
            if (!isStart) {
                if (mhour == 0 && mmin == 0 && msecond == 0) {
                    //倒计时结束
                    mll_parent.setVisibility(GONE);
                    start_status_time.setVisibility(VISIBLE);
                    start_status_time.setText("");
                    stopRun();

                } else {
                    //倒计时中
                    start_status_time.setVisibility(GONE);
                    mll_parent.setVisibility(VISIBLE);
                    hour_view.setText(hour);
                    min_view.setText(min);
                    second_view.setText(sencod);
                    postDelayed(this, 1000);
                }
            }
            //开始倒计时
            else {
                // 开始倒计时结束，转入结束倒计时
                if (mhour == 0 && mmin == 0 && msecond == 0) {
                    start_status_time.setText(hour + ":" + min + ":" + sencod + " 开始");
                    // The start phase is finished, so the fields are reloaded from endTime and
                    // isStart is dropped, and the next tick takes the end countdown branch.
                    // computeTime here takes off one second.
                    setTimes(endTime, false);
                    computeTime();
                    postDelayed(this, 1000);
                }
                //距开始倒计时中
                else {
                    start_status_time.setVisibility(VISIBLE);
                    mll_parent.setVisibility(GONE);
                    start_status_time.setText(hour + ":" + min + ":" + sencod + " 开始");
                    postDelayed(this, 1000);
                }
            }


        } else {
            removeCallbacks(this);
        }
    }

    /**
     * 剩余时间减少一秒
     */
    private void computeTime() {
        // At zero the fields stay zero, so the zero checks in run() keep matching. Borrowing goes
        // from seconds to minutes to hours, so 1:00:00 becomes 0:59:59.
        if (mhour == 0 && mmin == 0 && msecond == 0) return;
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

    public void setTime() {
        hour = String.valueOf(mhour);
        min = String.valueOf(mmin);
        sencod = String.valueOf(msecond);
        if (hour.length() <= 1) hour = "0" + mhour;
        if (min.length() <= 1) min = "0" + mmin;
        if (sencod.length() <= 1) sencod = "0" + msecond;
        // Pads to two digits and turns zero into "00": 5 becomes "05" and 12 stays "12".
        hour = mhour > 0 ? hour : "00";
        min = mmin > 0 ? min : "00";
        sencod = msecond > 0 ? sencod : "00";
    }


    // 设置时间倒计时剩余时间
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * 判断是否运行
     */
    public boolean isRun() {
        return run;
    }

    /**
     * 显示结束页面
     */
    public void showStopView() {
        mll_parent.setVisibility(GONE);
        start_status_time.setVisibility(VISIBLE);
        start_status_time.setText("");
        stopRun();
    }

    /**
     * 显示开始页面
     */
    public void setShowStartView(long time) {
        setTime();
        mll_parent.setVisibility(GONE);
        start_status_time.setVisibility(VISIBLE);
    }

    /**
     * 显示倒计时页面
     */
    public void setShowStopView() {
        mll_parent.setVisibility(VISIBLE);
        start_status_time.setVisibility(GONE);
    }
}
