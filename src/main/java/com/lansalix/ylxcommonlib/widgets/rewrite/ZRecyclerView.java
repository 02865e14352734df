/*
 * RecyclerView subclass that adds nothing of its own; its three constructors pass the context,
 * attributes and default style attribute straight to RecyclerView, covering both creation in code
 * and inflation from layouts.
 */
package com.lansalix.ylxcommonlib.widgets.rewrite;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ZRecyclerView extends RecyclerView {

    public ZRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ZRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
