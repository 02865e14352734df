/*
 * LinearLayoutManager whose scrolling can be switched off per axis. If an axis flag is false, that
 * axis reports it cannot scroll; if it is true, the answer comes from LinearLayoutManager and
 * depends on its orientation.
 */
package com.lansalix.ylxcommonlib.widgets.expand;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollLinearLayoutManager extends LinearLayoutManager{
    private boolean verticalScrollEnabled = false;
    private boolean horizontalScrollEnabled = false;
    /**
     * Uses the default vertical orientation, so passing horizontal true still gives no horizontal
     * scrolling unless setOrientation changes it.
     */
    public NoScrollLinearLayoutManager(Context context , boolean vertical , boolean horizontal){
        super(context);
        this.horizontalScrollEnabled = horizontal;
        this.verticalScrollEnabled = vertical;
    }
    @Override
    public boolean canScrollHorizontally() {
        if(horizontalScrollEnabled == false){
            return  false;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if(verticalScrollEnabled == false){
            return  false;
        }else return super.canScrollVertically();
    }

}
