/*
 * A RecyclerView holder that caches child views by id in a SparseArray, so findViewById runs once
 * per id for each holder.
 */
package com.online.module.mvp.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用SparseArray缓冲控件View模型
 * 展示每个item
 */
class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;

    RecyclerViewHolder(View itemView) {
        super(itemView);

        mViews = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is not found caches null, which reads back as "not cached", so that lookup is
        // repeated each time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails only where the caller uses the
        // result.
        return (T) view;
    }

}
