/*
 * Lays out every item of a ListAdapter as a direct child, without recycling, and reports clicks by
 * position. setAdapter clears the old children and builds one view per adapter position, and
 * onClick reads the position back from the child's id.
 */
package com.lansalix.www.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class ViewGroupForListView extends LinearLayout implements View.OnClickListener {

    private ListAdapter mAdapter = null;
    private OnItemClickListener mListener = null;


    public ViewGroupForListView(Context context) {
        // Without attributes, the orientation is left at LinearLayout's default, horizontal.
        super(context);
    }


    public ViewGroupForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    protected void bindData() {
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // No convertView or parent is passed, so the adapter makes a fresh view for each
            // position.
            View itemView = mAdapter.getView(i, null, null);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setOnClickListener(this);
            // 以位置作为 id，点击时据此取回位置
            itemView.setId(i);
            addView(itemView, i);
        }
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The id set in bindData is the index, so the second item reports position 1.
            mListener.onItemClick(v.getId(), mAdapter);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        if (getChildCount() != 0)
            removeAllViews();
        bindData();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ListAdapter adapter);
    }
}
