package com.dalvario.mvp.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtils;

/**
 * A LinearLayoutManager that survives the list being changed under it (cleared on refresh, then
 * added to) between a change and its notify: the "Inconsistency detected" IndexOutOfBoundsException
 * of a layout pass is logged instead of crashing; the next pass lays out the new data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.logInfo("WrapContentLinearLayoutManager: " + e.getMessage());
        }
    }
}
