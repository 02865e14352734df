/*
 * Shows a ListAdapter's views side by side in a horizontally scrolling row. The adapter fills one
 * horizontal LinearLayout, the scroll view's single child. fillRow runs when the adapter is set
 * and whenever the adapter reports a change or invalidation. It hands each existing child back to
 * getView for reuse, then trims any children left over.
 */
package com.dalvario.mvp.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A list laid out in one scrolling row: each of the adapter's views, left to right. The row is
 * rebuilt (reusing the views it holds) whenever the adapter's data changes.
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private ListAdapter adapter;
    /**
     * Both events rebuild the whole row, since the row keeps no per-item state.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Wrap-content width lets the row grow past the screen, and that overflow is what the
        // scroll view scrolls.
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering first stops the old adapter's later changes from rebuilding this row.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Rebuilds at once; with a null adapter the count is 0, so every child is removed.
        fillRow();
    }

    private void fillRow() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The child already at position i is offered as the convertView; a view returned
            // unchanged stays where it is.
            View old = i < row.getChildCount() ? row.getChildAt(i) : null;
            View view = adapter.getView(i, old, row);
            if (view != old) {
                if (old != null) {
                    row.removeViewAt(i);
                }
                row.addView(view, i);
            }
        }
        // Drops the surplus children: with 5 children and a new count of 3, the two from index 3
        // on are removed.
        if (row.getChildCount() > count) {
            row.removeViews(count, row.getChildCount() - count);
        }
    }
}
