/*
 * setData copies the list, shows item 0 and posts turn. turn advances current modulo the list
 * size, shows that item and posts itself again while there are at least two items. stopHandlerTime
 * removes any pending turn. It is called by setData and on detach, so at most one turn is queued.
 * current is shared between turn and the click listener, and the single TextView child is reused
 * for every item.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice ticker (the home pages' headlines): shows one item at a time and turns to the
 * next every few seconds. An item text "tag@&&title" shows the tag in red before the title. A tap
 * reports the index of the item shown. Subclasses say how an item becomes text.
 */
public abstract class BaseScollTextView<T> extends ViewFlipper {
    /**
     * Delay between turns in milliseconds, three seconds.
     */
    private static final long INTERVAL = 3000L;
    private static final String TAG_SEPARATOR = "@&&";

    /**
     * Bound to the main looper, so turn runs on the UI thread and can touch the TextView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> datas = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Index into datas of the item shown, kept in range by the modulo in turn and reset to 0 by
     * setData.
     */
    private int current;

    public interface OnItemClickListener {
        void onItemClick(int index, TextView text);
    }

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With one item, turn neither changes anything nor posts itself again, so the ticker
            // stays on item 0. With three items, current goes 0, 1, 2, 0 and so on.
            if (datas.size() > 1) {
                current = (current + 1) % datas.size();
                showItem(current);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public BaseScollTextView(Context context) {
        this(context, null);
    }

    public BaseScollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check keeps the listener from being called while datas is empty, when
                // current is 0 and size is 0.
                if (itemClickListener != null && current < datas.size()) {
                    itemClickListener.onItemClick(current, (TextView) v);
                }
            }
        });
    }

    /**
     * Returned text may be null or may contain "@&&" to mark a tag; showItem handles both.
     */
    public abstract String getItemText(List<T> datas, int postion);

    public void setData(List<T> list) {
        // Removing first means the post below leaves exactly one pending turn. Without it, each
        // setData would add another turn and speed up the ticker.
        stopHandlerTime();
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        current = 0;
        if (!datas.isEmpty()) {
            showItem(0);
            handler.postDelayed(turn, INTERVAL);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Stops turning (the page is leaving or the data is about to change). */
    public void stopHandlerTime() {
        handler.removeCallbacks(turn);
    }

    private void showItem(int index) {
        String text = getItemText(datas, index);
        // Child 0 is the TextView added in the constructor, the only child this class adds.
        TextView textView = (TextView) getChildAt(0);
        // A null text gives split -1 and is set as is. Only the first separator splits the text.
        int split = text == null ? -1 : text.indexOf(TAG_SEPARATOR);
        if (split < 0) {
            textView.setText(text);
            return;
        }
        String tag = text.substring(0, split);
        // For example, "Hot@&&Sale starts" becomes "Hot Sale starts", with the red span on indexes
        // 0 to 3 covering "Hot".
        SpannableString shown = new SpannableString(tag + " " + text.substring(split + TAG_SEPARATOR.length()));
        shown.setSpan(new ForegroundColorSpan(Color.parseColor("#E33C3C")), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(shown);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps turn from being posted again after the view has left the window.
        stopHandlerTime();
        super.onDetachedFromWindow();
    }
}
