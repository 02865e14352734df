/*
 * Supplies CrossView with one single-line, centered, gray-backed TextView for each string in a
 * list, and reports taps by position to an optional TagClickListener. The list is held by
 * reference, so getViewCounts and getCrossView read whatever it contains at the moment CrossView
 * asks.
 */
package com.lansalix.www.publickui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lansalix.www.R;
import com.lansalix.www.publickui.view.CrossView;

import java.util.List;

public class HotTagAdapter extends CrossView.CrossViewAdapter {
    private Context context;
    /**
     * Raw list whose elements are cast to CharSequence when shown; a null list gives a count of
     * zero.
     */
    private List tags;
    private TagClickListener listener;

    public HotTagAdapter(Context context, List tags) {
        this.context = context;
        this.tags = tags;
    }

    public void setTagClickListener(TagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getCrossView(final int position) {
        TextView textView = createTagView();
        textView.setText((CharSequence) tags.get(position));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the views are built still
                // receives clicks.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return textView;
    }

    @Override
    public int getViewCounts() {
        return tags != null ? tags.size() : 0;
    }

    /**
     * 创建标签视图
     */
    private TextView createTagView() {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setMaxLines(1);
        // Overlong tag text is cut to one line ending in an ellipsis.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.text_gray_bg);
        textView.setTextColor(context.getResources().getColor(R.color.search_edite_hint_color));
        return textView;
    }

    public interface TagClickListener {
        void onItemClick(int position);
    }

}
