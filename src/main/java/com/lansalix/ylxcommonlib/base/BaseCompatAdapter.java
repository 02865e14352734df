/*
 * Base list adapter over BaseQuickAdapter, where T is the item type and K its view holder;
 * constructors pass a layout and an optional list.
 */
package com.lansalix.ylxcommonlib.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

abstract public class BaseCompatAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T,K> {

    {

    }

    public BaseCompatAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseCompatAdapter(int layoutResId) {
        super(layoutResId);
    }
}
