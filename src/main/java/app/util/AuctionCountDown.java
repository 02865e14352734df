package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown of a lot's end shown in a text view as "HH:mm:ss" (days first when longer: "2天 03:04:05").
 * At the end the view shows the end time and the listener is told.
 */
public class AuctionCountDown extends CountDownTimer {

    public interface OnFinishListener {
        void onFinish();
    }

    private final TextView textView;
    private final String endAt;
    private final OnFinishListener listener;

    public AuctionCountDown(long millisInFuture, long countDownInterval, TextView textView, String endAt, OnFinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.endAt = endAt;
        this.listener = listener;
    }

    public static String format(long millis) {
        long s = Math.max(0, millis / 1000);
        long days = s / 86400;
        String hms = String.format(Locale.US, "%02d:%02d:%02d", (s % 86400) / 3600, (s % 3600) / 60, s % 60);
        return days > 0 ? days + "天 " + hms : hms;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            textView.setText(format(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setText(endAt);
        }
        if (listener != null) {
            listener.onFinish();
        }
    }
}
