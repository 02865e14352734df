/*
 * Base adapter in which every row allows swiping unless a subclass overrides the per-position
 * check.
 */
package com.lansalix.www.mui.library;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {
    public boolean getSwipEnableByPosition(int position) {
        return true;
    }
}
